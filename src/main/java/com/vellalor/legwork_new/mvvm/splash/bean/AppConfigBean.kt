package com.vellalor.legwork_new.mvvm.splash.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.utils.GsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.android.parcel.Parcelize

/**
 * The server's configuration (base/Home/GetRunmanConfig), saved by the splash screen and read
 * everywhere through load().
 */
@Parcelize
data class AppConfigBean(
    @SerializedName("HUrl") val hUrl: HUrl = HUrl(),
    @SerializedName("AppConfig") val appConfig: AppConfig = AppConfig()
) : BasicBean() {

    companion object {
        private const val KEY_APP_CONFIG = "app_config"

        /** The saved configuration, or the defaults when none was saved yet. */
        @JvmStatic
        fun load(): AppConfigBean = try {
            // Gson gives null for an empty string, and bad JSON throws. Either way the defaults
            // below are used.
            GsonUtils.getInstance().fromJson(MMKV.defaultMMKV().getString(KEY_APP_CONFIG, ""), AppConfigBean::class.java)
        } catch (ex: Exception) {
            null
        } ?: AppConfigBean()

        @JvmStatic
        fun save(bean: AppConfigBean) {
            // Written as Gson JSON under KEY_APP_CONFIG, the same key and serializer that load()
            // reads back.
            MMKV.defaultMMKV().putString(KEY_APP_CONFIG, GsonUtils.getInstance().toJson(bean))
        }
    }
}

/**
 * A freshly built AppConfigBean() carries refreshDelay 10.
 */
@Parcelize
data class AppConfig(
    /** Seconds between two location fixes. */
    @SerializedName("RefreshDelay") val refreshDelay: Long = 10
) : BasicBean()
