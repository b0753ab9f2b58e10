/*
 * Pairs an info fee with a receipt QR value, both read from JSON and parcelable, and neither field
 * has a default.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoAndQRBean(
    @SerializedName("InfoFee")
    val infoFee: String,
    @SerializedName("ReceiptQR")
    val receiptQR: String
) : BasicBean(), Parcelable
