/*
 * Holds an order total as text and a nullable FeeItemItem list, so callers must check feeItem for
 * null before iterating.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderFeeDetailNew(
    @SerializedName("OrderTotalAmount")
    val orderTotalAmount: String = "",
    @SerializedName("FeeItem")
    val feeItem: List<FeeItemItem>?
) : BasicBean()
