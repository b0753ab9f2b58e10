/*
 * Kotlin extensions, plus top-level twins renamed with @JvmName so Java can call them, that wrap
 * ObjectUtils, TimeUtils and Gson for emptiness checks, millisecond formatting, elapsed-time math
 * and map-to-JSON conversion.
 */
package com.vellalor.legwork_new.extension

import com.google.gson.Gson
import com.vellalor.legwork_new.utils.ObjectUtils
import com.vellalor.legwork_new.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 扩展函数
 */
fun Any?.checkNotNull(): Boolean {
    return ObjectUtils.isNotEmpty(this)
}

@JvmName("checkNotNullOf")
fun checkNotNull(value: Any?): Boolean = value.checkNotNull()

/**
 * 毫秒转时间字符串
 */
fun Long.millis2String(): String = TimeUtils.millis2String(this)
fun Long.millis2String(pattern: String) = TimeUtils.millis2String(this, pattern)

@JvmName("millis2StringOf")
fun millis2String(millis: Long, pattern: String) = millis.millis2String(pattern)


fun Long.timeDifference(): Long {
    val curr = System.currentTimeMillis()
    // A value with exactly 10 digits is taken as seconds and scaled to milliseconds, so 1600000000
    // becomes 1600000000000 before it is subtracted from the current time.
    return  curr - if(this.toString().length == 10) this*1000 else this
}

/**
 * Pads single digits to two characters for clock display: 7 gives "07", while 12 stays "12".
 */
fun Long.toTimeForm(): String =  if (this < 10) "0$this" else this.toString()

fun Long.getHour(): Long = this.millis2String("HH").toLong()

fun Long.getMinute(): Long = this.millis2String("mm").toLong()

fun Long.getSecond(): Long = this.millis2String("ss").toLong()

fun Long.millis2HMS() :String{
    val formatter = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    // Fixing the zone at GMT+0 makes the value read as a duration, so 3723000 ms formats as
    // 01:01:03; 24 hours or more wraps back to 00.
    formatter.timeZone = TimeZone.getTimeZone("GMT+0")
    return formatter.format(Date(this))
}

//将map对象转化为json字符串
fun Map<String, Any?>.toJson(): String{
       return Gson().toJson(this)
}

/**
 * 获取当天日期
 */
fun Any?.getCurrentDate(): String {
    return TimeUtils.getNowTimeString("yyyyMMdd")
}


/**
 * 获取当天日期(毫秒)
 */
fun Any?.getCurrentDateMillisecond(): Long {
    return TimeUtils.getNowTimeMills()
}


//多个数据的非空判断
fun <T1: Any, T2: Any> ifNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit){
    if (value1 != null && value2 != null){
        bothNotNull(value1, value2)
    }
}
