package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

/**
 * Other费用信息
 */
@Parcelize
data class OtherFeesInfoBean(
    @SerializedName("CostAmount")
    val costAmount: String = "", // other费用
    @SerializedName("Weight")
    val weight: String = "", // other费用重量
    @SerializedName("Reason")
    val reason: String = "", // other费用原因
    @SerializedName("Duration")
    val duration: String = "", // other费用时长
    @SerializedName("CanAddOtherFeesAgain")
    val canAddOtherFeesAgain: Boolean = true, // 是否可以再次添加other费用 true:能； false:不能
) : BasicBean()
