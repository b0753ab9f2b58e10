/*
 * Payment settings read from JSON, with each value kept as a raw string, so callers must parse or
 * compare the switch and amount values themselves.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayConfigBean(
    @SerializedName("AliPaySwitch")
    val aliPaySwitch: String = "",
    @SerializedName("LowestRechargeAmount")
    val lowestRechargeAmount: String = "",
    @SerializedName("WechatPaySwitch")
    val wechatPaySwitch: String = ""
) : BasicBean(), Parcelable
