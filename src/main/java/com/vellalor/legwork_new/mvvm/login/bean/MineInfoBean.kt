/*
 * Describes the user's profile (id, level, avatar, name and the two share-code images) as a
 * parcelable Gson bean, and keeps one copy of it persisted in the default MMKV instance under
 * MINEINFOBEAN_FLAG. The companion also keeps that bean in memory.
 */
package com.vellalor.legwork_new.mvvm.login.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.extension.toJson
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.utils.GsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.android.parcel.Parcelize

/**
 * 描述：我的信息
 */
@Parcelize
data class MineInfoBean(
    // 用户Id
    @SerializedName("UserId")
    val userId: String = "",
    // 等级
    @SerializedName("LevelName")
    val levelName: String = "",
    // 头像
    @SerializedName("HeaderUrl")
    val headerUrl: String = "",
    // 用户名称
    @SerializedName("Name")
    val name: String = "",
    // 小程序分享码图片和参数
    @SerializedName("PromotionWeappQRCode")
    val promotionWeappQRCode: String = "",
    // APP分享码图片和参数
    @SerializedName("PromotionAppQRCode")
    val promotionAppQRCode: String = ""
) : BasicBean() {
    /**
     * The cached bean is read when the companion is first used; save() updates it.
     */
    companion object {

        const val MINEINFOBEAN_FLAG = "MINEINFOBEAN_FLAG"
        var mineInfoBean: MineInfoBean?

        init {
            val mineInfo = MMKV.defaultMMKV().getString(MINEINFOBEAN_FLAG, "")
            mineInfoBean = mineInfo?.let { GsonUtils.getInstance().fromJson(it, MineInfoBean::class.java) }
        }

        fun save(bean: MineInfoBean) {
            // The JSON written here is what the companion's init parses back on the next start.
            MMKV.defaultMMKV().putString(MINEINFOBEAN_FLAG, bean.toJson())
            mineInfoBean = bean
        }

        fun clear() {
            // Only the stored entry is removed; mineInfoBean keeps its value until save replaces
            // it or a restart makes init read the store again.
            MMKV.defaultMMKV().remove(MINEINFOBEAN_FLAG)
        }
    }
}
