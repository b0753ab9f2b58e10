/*
 * Holds one billing record read from JSON through the SerializedName keys, and is parcelable so it
 * can be passed between screens in a Bundle.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BillingDetailBean(
    @SerializedName("TradeAmount")
    var tradeAmount: String = "", //交易金额
    @SerializedName("OrderType")
    val orderType: Int = 0, //订单类型
    @SerializedName("InPayType")
    val inPayType: Int = 0,
    @SerializedName("OrderCode")
    val orderCode: String = "", //订单Code
    @SerializedName("TradeTime")
    val tradeTime: Long = 0,
    @SerializedName("UpdateTime")
    val updateTime: Long = 0, //最后变动时间
    @SerializedName("TradeAction")
    val tradeAction: Int = 0, //交易类型
    @SerializedName("TradeDesc")
    val tradeDesc: String = "" //描述
) : BasicBean(), Parcelable {

    /**
     * Appends 元 to the raw string with no formatting, so "12.5" reads "12.5元" and an empty amount
     * reads just "元".
     */
    val amount
        get() = "${tradeAmount}元"
}
