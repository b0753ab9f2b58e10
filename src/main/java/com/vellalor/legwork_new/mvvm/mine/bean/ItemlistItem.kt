/*
 * Describes one cost item by name, code, amount and description, read from JSON and parcelable,
 * with every field defaulting to empty.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

/**
 * Amounts stay text, so sums need parsing.
 */
@Parcelize
data class ItemlistItem(
    @SerializedName("CostItemName")
    val costItemName: String = "",
    @SerializedName("CostItemCode")
    val costItemCode: String = "",
    @SerializedName("CostAmount")
    val costAmount: String = "",
    @SerializedName("CostDesc")
    val costDesc: String = ""
) : BasicBean(), Parcelable
