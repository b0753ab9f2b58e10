/*
 * Holds home-screen summary figures read from JSON by their Gson field names, with one copy kept
 * in memory in the companion and a JSON copy kept in MMKV's default store under one key. The
 * companion's init fills the memory copy from the store, save writes both copies, load reads only
 * the store, and unLoad and invalidate delete only the stored entry.
 */
package com.vellalor.legwork_new.mvvm.main.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.utils.GsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.android.parcel.Parcelize

/**
 *首页信息
 */
@Parcelize
data class MainInfoBean(
    @SerializedName("InfoFee")
    val infoFee: String="",//累计收入
    @SerializedName("DayIncome")
    val dayIncome: String="",//今日收入
    @SerializedName("DayOrder")
    val dayOrder: Int=0,//当日完单
    @SerializedName("OrderCancel")
    val orderCancel: Int=0,//当日取消
    @SerializedName("OnlineTime")
    val onlineTime: Long=0L,//在线时长，秒数
    @SerializedName("RunmanServicePhone")
    val runmanServicePhone: String="",//官方运营客服
    @SerializedName("DealerName")
    val dealerName: String="",//供应商名称
    @SerializedName("HasUnreadNotifications")
    val hasUnreadNotifications: Boolean=false,//是否有未读消息
    @SerializedName("NeedFaceVerification")
    val needFaceVerification: Boolean=false,//当前是否需要人脸识别
    @SerializedName("IsBusy")
    val isBusy: Boolean=false//是否忙碌
) : BasicBean(), Parcelable {

    companion object {
        private const val KEY_MAIN = "main_info_key"

        /**
         * 存储着当前用户信息单例部分内容
         */
        var mainInfoBean: MainInfoBean? = null

        /**
         * [mainInfoBean]初始化时加载本地的[MainInfoBean]内容
         */
        init {
            // Runs once, when the companion is first initialized; there is no try here, so a parse
            // exception is not caught.
            mainInfoBean = MMKV.defaultMMKV().getString(KEY_MAIN, "")?.let {
                GsonUtils.getInstance().fromJson(it, MainInfoBean::class.java)
            }
        }

        /**
         * 返回为空时说明本地未存储mainInfo或读取失败
         */
        @JvmStatic
        fun load(): MainInfoBean? {
            // Any exception in reading or parsing, including the !! failing on a null parse
            // result, returns null instead of throwing.
            return try {
                MMKV.defaultMMKV().getString(KEY_MAIN, "")?.let {
                    GsonUtils.getInstance().fromJson(it, MainInfoBean::class.java)
                }!!
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun unLoad() {
            MMKV.defaultMMKV().remove(KEY_MAIN)
        }

        @JvmStatic
        fun save(mainInfoBean: MainInfoBean?) {
            // A null argument is ignored, so neither copy changes.
            mainInfoBean?.let {
                MMKV.defaultMMKV()
                    .putString(KEY_MAIN, GsonUtils.getInstance().toJson(it))
                // The Companion qualifier is needed because the parameter shadows the field of the
                // same name.
                Companion.mainInfoBean = it
            }
        }

        /**
         * Like unLoad, this leaves mainInfoBean holding its last value until the next save.
         */
        @JvmStatic
        fun invalidate() {
            MMKV.defaultMMKV().remove(KEY_MAIN)
        }
    }
}
