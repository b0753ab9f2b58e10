/*
 * Gathers small helpers for strings and beans: logging, toasts through the App context, HTML
 * entity decoding, span styling, phone masking and Gson serialization. Several are thin delegates
 * to LogUtils, StringUtils and RegexUtils, and none keeps state between calls.
 */
package com.vellalor.legwork_new.extension

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import com.google.gson.Gson
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.utils.LogUtils
import com.vellalor.legwork_new.utils.RegexUtils
import com.vellalor.legwork_new.utils.StringUtils
import org.json.JSONObject

/**
 * 扩展类
 */
fun String.logD(TAG: String = "driver") {
    LogUtils.d(TAG, this)
}

/**
 * 吐司
 */
fun String?.toast(length: Int = 1) {
    when (length) {
        // Length 1 gives Toast.LENGTH_LONG and any other value gives LENGTH_SHORT; a null receiver
        // shows nothing.
        1 -> this?.let {
            Toast.makeText(App.get(), this, Toast.LENGTH_LONG).show()
        }
        else -> this?.let {
            Toast.makeText(App.get(), this, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * 还原 HTML 转义字符
 */
fun String.decode(): String {
    // "&amp;" is replaced first, so "&amp;lt;" becomes "&lt;" and then "<", which means
    // double-escaped text is decoded twice.
    var sight = this
    // Each contains check only skips a replace that would change nothing, so the result matches
    // calling replace unconditionally.
    if (sight.contains("&amp;")) {
        sight = sight.replace("&amp;", "&")
    }
    if (sight.contains("&quot;")) {
        sight = sight.replace("&quot;", "\"")
    }
    if (sight.contains("&gt;")) {
        sight = sight.replace("&gt;", ">")
    }
    if (sight.contains("&lt;")) {
        sight = sight.replace("&lt;", "<")
    }
    return sight
}

/**
 * 判空
 */
fun String?.checkValue(): String {
    return StringUtils.null2Length0(this)
}

/**
 * 是否是中文
 */
fun String.isZh(): Boolean {
    return RegexUtils.isZh(this)
}

/**
 * 转化半角
 */
fun String.toDBC(): String {
    return StringUtils.toDBC(this)
}

/**
 * 获取去除空格的字符串
 */
fun String.replaceBlank(): String {
    return StringUtils.replaceBlank(this)
}

/**
 * 获取json对象
 */
fun String.toJsonObject(): JSONObject {
    return JSONObject(this)
}

/**
 * 设置颜色
 */
fun String.toColor(color: Int): CharSequence {
    val builder = SpannableStringBuilder(this)
    // The span covers the whole string from 0 to length, and EXCLUSIVE_EXCLUSIVE keeps it from
    // stretching over text later inserted at either end.
    builder.setSpan(ForegroundColorSpan(color), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * 设置大小
 */
fun String.toSize(dp: Int): CharSequence {
    val string = SpannableString(this)
    // The true flag makes the size count as dip rather than pixels.
    val sizeSpan = AbsoluteSizeSpan(dp, true)
    string.setSpan(
            sizeSpan,
            0,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Wrapping in SpannedString returns an immutable copy, so callers cannot add or remove spans.
    return SpannedString(string)
}

/**
 * 获取安全系数的手机号
 */
fun String.toSafePhone(): String {
    var phone = this
    // Indexes 3 through 6 become four asterisks, so "13812345678" gives "138****5678"; strings
    // shorter than 7 characters come back unchanged.
    if (phone.length >= 7) {
        phone = phone.replaceRange(3, 7, "****")
    }
    return phone
}

/**
 * 序列化成json
 */
fun BasicBean.toJson(): String {
    // A new Gson instance is built on every call.
    return Gson().toJson(this)
}

/**
 * 集合转化成json
 */
fun <T> List<T>.toListJson(): String {
    return Gson().toJson(this)
}

/**
 * 数组转化成json
 */
fun <T> Array<T>.toListJson(): String {
    return Gson().toJson(this)
}
