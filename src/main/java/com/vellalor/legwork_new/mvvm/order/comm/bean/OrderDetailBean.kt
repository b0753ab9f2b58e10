/*
 * Holds one order's details, filled by Gson from JSON keys named in the SerializedName annotations
 * and passed between Android components as a Parcelable generated by Parcelize. Each property has
 * a default, so a key missing from the JSON keeps that default. The computed properties and
 * getters turn raw codes into flags, and then into the time, start text, remarks and amount shown
 * on screen.
 */
package com.vellalor.legwork_new.mvvm.order.comm.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * 代表性的订单的实体类
 * */
@Parcelize
data class OrderDetailBean(
    @SerializedName("OrderStatusCode")
    val orderStatusCode: String = "0",
    @SerializedName("OrderDateTime")
    val orderDateTime: Long = 0,
    @SerializedName("OrderStartLat")
    val orderStartLat: Double = 0.0,
    @SerializedName("OrderEnd")
    val orderEnd: String = " ",
    @SerializedName("OrderRemark")
    val orderRemark: String = " ",
    @SerializedName("OrderIsPic")
    val orderIsPic: Int = 0,
    @SerializedName("OrderEndLng")
    val orderEndLng: Double = 0.0,
    @SerializedName("OrderMemberPhone")
    val orderMemberPhone: String = " ",
    @SerializedName("OrderSenderPhone")
    val orderSenderPhone: String = " ",
    @SerializedName("OrderReceiverPhone")
    val orderReceiverPhone: String = " ",
    @SerializedName("OrderIsCancel")
    val orderIsCancel: Int = 0,
    @SerializedName("OrderTypeName")
    val orderTypeName: String = " ",
    @SerializedName("OrderEndLat")
    val orderEndLat: Double = 0.0,
    @SerializedName("OrderStart")
    val orderStart: String = " ",
    @SerializedName("OrderRedBag")
    val orderRedBag: String = "0",
    @SerializedName("OrderIsSms")
    val orderIsSms: Int = 0,
    @SerializedName("OrderType")
    val orderType: Int = 0,    //订单类型（代购为2003）

    @SerializedName("OrderStartDes")
    val orderStartDes: String = "",
    @SerializedName("OrderMoney")
    var orderMoney: String = "0",    //订单总费用：在前端显示的时候显示OrderIncome
    @SerializedName("OrderDistributionName")
    val orderDistributionName: String = "",    //配送方式
    @SerializedName("OrderDistributionType")
    val orderDistributionType: String = "",    //配送方式
    @SerializedName("OrderIncome")
    var orderIncome: String = "0",    //实价

    @SerializedName("OrderStartLng")
    val orderStartLng: Double = 0.0,
    @SerializedName("OrderDistance")
    val orderDistance: Double = 0.0,
    @SerializedName("OrderTags")
    val orderTags: List<String> = arrayListOf(),
    @SerializedName("ReserveOrder")
    val reserveOrder: Int = 0,
    @SerializedName("OrderGoodsName")
    val orderGoodsName: String = "",
    @SerializedName("INeedHeatBox")
    val iNeedHeatBox: Int = 0,    //需要保温箱
    @SerializedName("OrderEndDes")
    val orderEndDes: String = "",
    @SerializedName("AppointmentTime")
    val appointmentTime: Long = 0,
    @SerializedName("OrderBuyNear")
    val orderBuyNear: Int = 0,    //0为就近购买
    @SerializedName("RunmanRemark")
    val runmanRemark: String = "",    //骑手的备注
    @SerializedName("CancelType")
    val cancelType: Int = 0,    //取消类型
    /**
     * 小程序备注，取消订单是填写的备注
     */
    @SerializedName("CancelReason")
    var cancelReason: String = "",
    //跑男处理订单时长
    @SerializedName("ServiceTotalTime")
    var serviceTotalTime: String = "",

    @SerializedName("LineUpTime")
    var queueDuration: String = "",
    @SerializedName("StartQueueTime")
    var startQueueTime: Long = 0
) : BasicBean(), Parcelable {

    // Any type other than 2003 is false, including the default 0.
    val isBuy get() = orderType == 2003

    // A missing OrderBuyNear keeps the default 0, so the order counts as near-buy and startText
    // then shows the fixed label instead of an address.
    val isNearBuy get() = orderBuyNear == 0

    // Any value except exactly 1 counts as reserve, including the default 0. So a bean without
    // ReserveOrder takes its time from appointmentTime.
    val isReserve get() = reserveOrder != 1

    // Only exactly 1 allows cancelling; the default 0 and any other code give false.
    val isCanCancel get() = orderIsCancel == 1

    /**
     * 获取时间
     */
    val time: Long get() {
        // Example: reserveOrder 1 returns orderDateTime, while reserveOrder 0 or 2 returns
        // appointmentTime, which is 0 if that key was absent.
        return if (isReserve) {
            appointmentTime
        } else {
            orderDateTime
        }
    }

    /**
     * 获取开始地址
     */
    val startText: String get() {
        // The two parts are joined with no separator: "A" and "B" give "AB", and the defaults " "
        // and "" give " ".
        return if (isNearBuy) {
            "就近购买"
        } else {
            "${orderStart}${orderStartDes}"
        }
    }

    /**
     * 获取备注
     */
    fun getRemarkText(): String {
        // The check is isEmpty, not isBlank, so the default single space is returned as it is.
        // Only an explicitly empty string gets the placeholder.
        return if (orderRemark.isEmpty()) "未填写" else orderRemark
    }

    /**
     * 获取跑男备注
     */
    fun getRunRemarkText(): String {
        // runmanRemark defaults to "", so a missing RunmanRemark key gets the placeholder.
        return if (runmanRemark.isEmpty()) "未填写" else runmanRemark
    }

    /**
     * 订单总费用：在前端显示的时候显示OrderIncome
     */
    fun getOrderTotalAmount(): String {
        // orderMoney is never read here, even though both fields are mutable strings defaulting to
        // "0".
        return orderIncome
    }
}
