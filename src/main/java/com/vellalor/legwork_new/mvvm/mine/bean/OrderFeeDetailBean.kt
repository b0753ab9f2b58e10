/*
 * Holds an order's total fee as text and a nullable ItemlistItem list, read from the TotalFee and
 * Itemlist keys.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderFeeDetailBean(
    @SerializedName("TotalFee")
    val totalFee: String = "",
    @SerializedName("Itemlist")
    val itemlist: List<ItemlistItem>?
) : BasicBean()
