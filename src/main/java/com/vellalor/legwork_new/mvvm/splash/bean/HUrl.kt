/*
 * Holds page URL strings parsed from JSON; Gson maps each capitalised key, such as RunmanGrade,
 * onto its property, and the object can then travel between Android components as a Parcelable.
 */
package com.vellalor.legwork_new.mvvm.splash.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates Parcel writing and reading for every constructor property; since each
 * parameter defaults to an empty string, Kotlin also emits a no-argument constructor, so keys
 * missing from the JSON stay empty rather than null.
 */
@Parcelize
data class HUrl(
    @SerializedName("RunmanGrade") val runmanGrade: String = "",//等级配置表
    @SerializedName("RunmanRanking") val runmanRanking: String = "",//跑男排行榜
    @SerializedName("RunmanRegister") val runmanRegister: String = "",//注册等级说明
    @SerializedName("RunmanPriceList") val runmanPriceList: String = "",//跑男价格表
    @SerializedName("RunmanPromotion") var runmanPromotion: String = "",//跑男推广专区
    @SerializedName("RunmanInviteNew") var inviteNew: String = "",//邀请新跑男
    @SerializedName("RunmanInviteRun") var inviteRun: String = "",//邀请跑男加群
    @SerializedName("RunmanAnnouncement") var announcement: String = "",//公告里的跑男公告
    @SerializedName("RunmanAboutUs") var aboutUs: String = "",//跑男关于我们
    @SerializedName("RunmanLineUp") var runmanLineUp: String = "",
    @SerializedName("RunmanHelpMe") var runmanHelpMe: String = "",//常见问题汇总 - 跑男端
    @SerializedName("RunmanOtherPriceList") var runmanOtherPriceList: String = ""//大厅跑男价格
) : BasicBean()
