/*
 * Models one order row mapped from PascalCase JSON keys and made parcelable. Its methods turn raw
 * fields into display values: getTime chooses which queue duration to show, and getStartText swaps
 * the start address for a fixed label when isNearBuy holds. The two queue-duration fields are var,
 * so they can be reassigned after parsing.
 */
package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * 我的订单
 */
@Parcelize
data class MyOrderBean(
        @SerializedName("OrderId")
        val orderId: String,
        @SerializedName("OrderType")
        val orderType: String,
        @SerializedName("OrderTypeName")
        val orderTypeName: String,
        @SerializedName("OrderStart")
        val orderStart: String,
        @SerializedName("OrderEnd")
        val orderEnd: String,
        @SerializedName("Status")
        val status: String,
        @SerializedName("ParentStatus")
        val parentStatus: String,
        @SerializedName("OrderTime")
        val orderTime: Long,
        @SerializedName("OrderMoney")
        val orderMoney: String,
        @SerializedName("GoodsName")
        val goodsName: String,
        @SerializedName("LineUpTime")
        var queueDuration: String = "",
        @SerializedName("TotalQueueDuration")
        var totalQueueDuration: String = "",
        @SerializedName("OrderBuyNear")
        val orderBuyNear: Int = 0
) : BasicBean() {
    /**
     * Only when orderType is 2004 and parentStatus is "205" does this return totalQueueDuration
     * divided by 60 with integer truncation, for example "150" becomes "2". Otherwise it returns
     * queueDuration unchanged. A non-numeric orderType or totalQueueDuration, including the empty
     * default, throws NumberFormatException.
     */
    fun getTime(): String {
        return if (orderType.toInt() == 2004 && parentStatus == "205") totalQueueDuration.toLong().div(
            60
        ).toString() else queueDuration
    }

    /**
     * Only an orderBuyNear of exactly 0 counts as near-buy, and 0 is also the constructor default.
     */
    fun isNearBuy(): Boolean {
        return orderBuyNear == 0
    }

    /**
     * When isNearBuy() is true, orderStart is ignored and the fixed label is returned instead.
     */
    fun getStartText(): String {
        return if (isNearBuy()) "就近购买" else orderStart
    }
}
