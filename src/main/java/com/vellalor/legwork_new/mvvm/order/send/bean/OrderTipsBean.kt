/*
 * Holds an order's payment, timeout, appraisal and status details, which Gson fills from the JSON
 * keys named in each annotation; the bean is Parcelable.
 */
package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

/**
 * Only orderTimeOut and differTotalAmount have no default, so every Kotlin constructor call must
 * pass them; amounts and the status code are kept as strings.
 */
@Parcelize
data class OrderTipsBean(
    @SerializedName("OrderPayStatus")
    val orderPayStatus: Int = 0,
    @SerializedName("OrderTips")
    val orderTips: String = "",
    @SerializedName("DifferTobePay")
    val differTobePay: String = "0",
    @SerializedName("OrderIsOverTime")
    val orderIsOverTime: Int = 0, // 0: unlimited , 1: not Out, 2:over time
    @SerializedName("OrderTimeOut")
    val orderTimeOut: Long,
    @SerializedName("DifferTotalAmount")
    val differTotalAmount: String,
    @SerializedName("AppraiseStatus")
    val appraiseStatus: Int = 0,
    @SerializedName("OrderStatusCode")
    val orderStatusCode: String = "0",
) : BasicBean() {
    /**
     * Values to compare with orderIsOverTime, for example orderIsOverTime == ALREADY_OVER_TIME for
     * the expired case.
     */
    companion object {
        // 0: unlimited , 1: not Out, 2:over time
        const val UNLIMITEDT_TIME = 0
        const val NOT_OVER_TIME = 1
        const val ALREADY_OVER_TIME = 2
    }
}
