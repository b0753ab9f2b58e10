/*
 * Carries the payment order fields that Gson maps from snake_case JSON keys into camelCase
 * properties; @Parcelize writes each constructor property so the bean can travel between Android
 * components.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * Every property is a non-null String with no default, so each one must be given when the bean is
 * built in Kotlin; the JSON key package maps to packageX because package is a Kotlin keyword.
 */
@Parcelize
data class WxPayInfoBean(
    @SerializedName(value = "appid")
    val appid: String,
    @SerializedName(value = "mch_id")
    val mchId: String,
    @SerializedName(value = "nonce_str")
    val nonceStr: String,
    @SerializedName(value = "prepay_id")
    val prepayId: String,
    @SerializedName(value = "result_code")
    val resultCode: String,
    @SerializedName(value = "return_code")
    val returnCode: String,
    @SerializedName(value = "return_msg")
    val returnMsg: String,
    @SerializedName(value = "sign")
    val sign: String,
    @SerializedName(value = "trade_type")
    val tradeType: String,
    @SerializedName(value = "timestamp")
    val timestamp: String,
    @SerializedName(value = "package")
    val packageX: String
) : BasicBean()
