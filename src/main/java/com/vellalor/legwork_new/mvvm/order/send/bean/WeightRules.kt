package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * Class: [WeightRules]重量计费规则
 */
@Parcelize
data class WeightRules(
    //起步费用
    @SerializedName("start_charge")
    val startCharge: String = "",
    //起步范围
    @SerializedName("start_range")
    val startRange: String = "",
    //超出起步后的规则
    @SerializedName("above_rules")
    val aboveRules: List<AboveRulesItem>?
) : BasicBean()
