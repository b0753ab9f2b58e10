package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

/**
 * 开启超距规则时里程的计价规则  （bean）
 */
@Parcelize
data class AboveRulesItem(
    @SerializedName("charge") val charge: String = "",
    @SerializedName("above_range") val aboveRange: String = "",
    @SerializedName("each_range") val eachRange: String = ""
) : BasicBean()
