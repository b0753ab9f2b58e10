/*
 * Holds one Gson set to write nulls, format dates as yyyy-MM-dd, leave HTML characters unescaped
 * and pretty-print, and routes serialization, parsing and JSON shape checks through it. The
 * constructor is private, so callers reach the shared instance through getInstance, which
 * SingletonHolder creates on first access.
 */
package com.vellalor.legwork_new.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

class GsonUtils private constructor() {

    private val gson = GsonBuilder()
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd")
            .disableHtmlEscaping()
            .setPrettyPrinting()
            .create()

    fun toJson(`object`: Any): String {
        return gson.toJson(`object`)
    }

    fun <T> fromJson(json: String, classOfT: Class<T>): T {
        return gson.fromJson<T>(json, classOfT)
    }

    /**
     * Can return null, for example when the input string is empty.
     */
    fun <T> fromJson(json: String, type: Type): T? {
        return gson.fromJson<T>(json, type)
    }

    /**
     * Empty text gives false without parsing, and a JsonSyntaxException gives false; any other
     * exception from Gson propagates to the caller.
     */
    private fun isGoodGson(targetStr: String, clazz: Class<*>): Boolean {
        var result = false
        if (!TextUtils.isEmpty(targetStr)) {
            try {
                gson.fromJson(targetStr, clazz)
                result = true
            } catch (e: JsonSyntaxException) {
            }

        }
        return result
    }

    fun isJsonArray(targetStr: String): Boolean {
        return isGoodGson(targetStr, JsonArray::class.java)
    }

    fun isJsonObject(targetStr: String): Boolean {
        return isGoodGson(targetStr, JsonObject::class.java)
    }

    private object SingletonHolder {
        val holder = GsonUtils()
    }

    //singleton
    private object SingletonInstance {
        private val instance = GsonUtils()
    }

    companion object {
        /**
         * Gives the single instance from SingletonHolder (callers use getInstance()); SingletonInstance
         * creates a separate object that nothing reads.
         */
        @JvmStatic
        fun getInstance() = SingletonHolder.holder
    }
}
