/*
 * Holds one order read from JSON through the serialized field names, and is Parcelable so it can
 * travel between Android components. Display helpers turn raw fields into text: order type 2004
 * shows a queue estimate as its end text, and the near-buy flag replaces the start address with a
 * fixed label.
 */
package com.vellalor.legwork_new.mvvm.main.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReceivingOrderBean(
    @SerializedName("OrderDateTime") val orderDateTime: Long = 0,
    @SerializedName("OrderEnd") val orderEnd: String = "",
    @SerializedName("OrderTypeName") val orderTypeName: String = "",
    @SerializedName("OrderByTime") val orderByTime: Long = 0,
    @SerializedName("OrderStart") val orderStart: String = "",
    @SerializedName("OrderId") val orderId: String = "",
    @SerializedName("OrderRedBag") val orderRedBag: String = "",
    @SerializedName("OrderType") val orderType: Int = 0,
    @SerializedName("OrderMoney") val orderMoney: String = "",
    @SerializedName("OrderDistributionName") val orderDistributionName: String = "",
    @SerializedName("OrderDistance") val orderDistance: Double = 0.0,
    @SerializedName("OrderTags") val orderTags: List<String>?,
    @SerializedName("ReserveOrder") val reserveOrder: Int = 0,
    @SerializedName("INeedHeatBox") val iNeedHeatBox: Int = 0,
    @SerializedName("OrderGoodsName") val orderGoodsName: String = "",
    //预约订单返回，Reserve
    @SerializedName("AppointmentTime") val appointmentTime: Long = 0,
    //就近购买 0-是
    @SerializedName("OrderBuyNear") val orderBuyNear: Int = 0,
    //排队预计耗时
    @SerializedName("LineUpTime") var queueDuration: String = ""
) : BasicBean(), Parcelable {

    /**
     * Only a value of 1 yields false, so the default 0 and any other number count as reserve.
     */
    val isReserve get() = reserveOrder != 1

    /**
     * Each branch returns orderDistributionName, so the result is the same for every orderType.
     */
    fun orderDistributionText(): String {
        return when (orderType) {
            2001 -> {
                orderDistributionName
            }
            2002 -> {
                orderDistributionName
            }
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
    }

    fun orderEndText(): String {
        // Example: type 2004 with queueDuration "15" gives "预计排队15分". Since queueDuration is a
        // var, this text follows later assignments.
        return if (orderType == 2004) {
            "预计排队${queueDuration}分"
        } else {
            orderEnd
        }
    }

    fun getStartText(): String {
        // The near-buy check comes first, so orderStart is ignored whenever isNearBuy is true.
        return if (isNearBuy) {
            "就近购买"
        } else {
            orderStart
        }
    }

    /**
     * 就近购买, 0-是
     */
    val isNearBuy: Boolean get() {
        // Zero means near-buy, so the constructor default of 0 also counts as near-buy.
        return orderBuyNear == 0
    }

}
