/*
 * Holds one named fee with its price, read from JSON and parcelable, with both fields defaulting
 * to empty strings.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeeItemItem(
    @SerializedName("Price")
    val price: String = "",
    @SerializedName("Name")
    val name: String = ""
) : BasicBean(), Parcelable
