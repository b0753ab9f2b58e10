/*
 * Parcelable bean whose price is read from the JSON field Amount and defaults to the string "0".
 */
package com.vellalor.legwork_new.mvvm.order.queue.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddQueuePriceBean(
    @SerializedName("Amount") val price: String = "0"
) : BasicBean(), Parcelable
