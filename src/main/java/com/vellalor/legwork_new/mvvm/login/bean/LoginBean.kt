/*
 * Keeps the logged-in user's id, site id, runman name, token and socket node, stored as JSON in
 * the default MMKV instance under one key, with an in-memory copy in the companion. That copy is
 * loaded when the companion is first used, and the static accessors read it. save updates both the
 * store and the copy, and invalidate clears both. unLoad removes only the stored entry, and load
 * parses the store again without changing the copy.
 */
package com.vellalor.legwork_new.mvvm.login.bean

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.utils.GsonUtils
import com.tencent.mmkv.MMKV

open class LoginBean(
    /**
     *  用户Id
     */
    @SerializedName("Id")
    var id: String = "",
    /**
     *  站点 ID
     */
    @SerializedName("SubsidiaryId")
    var subsidiaryId: Int,
    /**
     *  站点名称
     */
    @SerializedName("Name")
    var name: String = "",
    /**
     *  跑男名称
     */
    @SerializedName("RunmanName")
    var RunmanName: String="",
    /**
     *  登录token
     */
    @SerializedName("Token")
    var token: String="",
    /**
     *  长链接地址
     */
    @SerializedName("SocketNode")
    var socketNode: String="") {

    companion object {
        private const val KEY_LOGIN = "login"
        var loginInfoBean: LoginBean?

        init {
            val readLoginInfo = MMKV.defaultMMKV().getString(KEY_LOGIN, "")
            loginInfoBean = readLoginInfo?.let { GsonUtils.getInstance().fromJson(it, LoginBean::class.java) }
        }

        @JvmStatic
        fun load(): LoginBean?{
            return try {
                val readLoginInfo = MMKV.defaultMMKV().getString(KEY_LOGIN, "")
                // A parse failure, or a null result rejected by !!, lands in the catch, so load
                // returns null instead of throwing.
                Gson().fromJson(readLoginInfo,LoginBean::class.java)!!
            }catch (ex: Exception){
                null
            }
        }

        @JvmStatic
        fun unLoad(){
            // loginInfoBean is left as is, so the accessors keep returning the old values until
            // invalidate runs or the process restarts.
            MMKV.defaultMMKV().remove(KEY_LOGIN)
        }

        /**
         * When nothing is cached, the safe call yields null, and toString turns it into the text
         * "null", not an empty string.
         */
        @JvmStatic
        fun getSubsidiaryId(): String = loginInfoBean?.subsidiaryId.toString()
        @JvmStatic
        fun getUserName(): String = loginInfoBean?.RunmanName ?: ""
        @JvmStatic
        val node: String get() = loginInfoBean?.socketNode ?: ""
        // Property forms of getUserId()/getLoginToken(), which callers read as LoginBean.userId/.loginToken.
        @get:JvmName("userId") val userId: String get() = getUserId()
        @get:JvmName("loginToken") val loginToken: String get() = getLoginToken()
        @JvmStatic
        fun getUserId(): String = loginInfoBean?.id ?: ""
        @JvmStatic
        fun getLoginToken(): String = loginInfoBean?.token ?: ""
        @JvmStatic
        fun save(login: LoginBean?)
        {
            // A null argument is ignored, and both the store and the cached copy stay unchanged.
            if(login != null){
                MMKV.defaultMMKV().putString(KEY_LOGIN,GsonUtils.getInstance().toJson(login))
                loginInfoBean = login
            }
        }
        @JvmStatic
        fun invalidate(){
            // Clearing the copy as well as the store makes every accessor fall back to "" at once.
            loginInfoBean = null
            MMKV.defaultMMKV().remove(KEY_LOGIN)
        }
    }
}
