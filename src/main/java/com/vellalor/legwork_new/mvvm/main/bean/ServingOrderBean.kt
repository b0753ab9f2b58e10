/*
 * Holds one order parsed by Gson using the SerializedName keys, and can be passed between Android
 * components as a Parcelable. Besides the raw fields, it derives display flags and labels from the
 * integer codes: whether the order is a reservation, whether it is a near-buy, and which start and
 * end text to show.
 */
package com.vellalor.legwork_new.mvvm.main.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * 订单数据
 */
@Parcelize
data class ServingOrderBean(
    @SerializedName("OrderStatusCode")
    val orderStatusCode: String = "0",
    @SerializedName("OrderByTime")
    val orderByTime: Long = 0L,
    @SerializedName("OrderTime")
    val orderDateTime: Long = 0L,
    @SerializedName("OrderEnd")
    val orderEnd: String = "",
    @SerializedName("OrderTypeName")
    val orderTypeName: String = "",
    @SerializedName("OrderStart")
    val orderStart: String = "",
    @SerializedName("OrderId")
    val orderId: String = "",
    @SerializedName("OrderRedBag")
    val orderRedBag: String = "",
    @SerializedName("OrderType")
    val orderType: Int = 0,
    @SerializedName("OrderMoney")
    val orderMoney: String = "",
    @SerializedName("OrderDistributionName")
    val orderDistributionName: String = "",
    @SerializedName("OrderDistance")
    val orderDistance: Double = 0.0,
    @SerializedName("OrderTags")
    val orderTags: List<String>?,
    @SerializedName("INeedHeatBox")
    val iNeedHeatBox: Int = 0,
    @SerializedName("ReserveOrder")
    val reserveOrder: Int = 0, //预约单标记：不为1时视为预约单
    @SerializedName("OrderGoodsName")
    val orderGoodsName: String = "",
    @SerializedName("OrderBuyNear")
    val orderBuyNear: Int = 0, //是否就近购买：0为就近购买
    @SerializedName("LineUpTime")
    var queueDuration: String = "" //排队预计时间，单位是分钟

) : BasicBean() {

    /**
     * An order whose ReserveOrder key is missing keeps the default 0, so it counts as a
     * reservation.
     */
    val isReserve: Boolean get() {
        return reserveOrder != 1
    }

    fun orderDistributionText(): String = when (orderType) {
        2001, 2002,
        2003 -> {
            orderDistributionName
        }
        2004, 2005 -> {
            orderDistributionName
        }
        else -> {
            orderDistributionName
        }
    }

    /**
     * For order type 2004, the end label shows the queue wait instead of the address. For example,
     * queueDuration "15" gives "预计排队15分".
     */
    @Suppress("IntroduceWhenSubject")
    fun orderEndText(): String = if (orderType == 2004) {
        "预计排队${queueDuration}分"
    } else {
        orderEnd
    }


    /**
     * If OrderBuyNear is missing, the default 0 makes isNearBuy true, so the fixed near-buy label
     * replaces orderStart.
     */
    fun getStartText(): String = if (isNearBuy) "就近购买" else orderStart

    val isNearBuy get() = orderBuyNear == 0
}
