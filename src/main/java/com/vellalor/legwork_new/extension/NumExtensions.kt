package com.vellalor.legwork_new.extension

import com.vellalor.legwork_new.utils.CommonUtil
import com.vellalor.legwork_new.utils.SizeUtils
import java.text.DecimalFormat

/**
 * int获取颜色
 */
fun Int.getColor() = CommonUtil.getColor(this)

@JvmName("getColorOf")
fun getColor(id: Int) = id.getColor()

/**
 * px转dp
 */
fun Float.pxToDp() =
    SizeUtils.px2dp(this)

/**
 * dp转px
 */
fun Float.dpToPx() =
    SizeUtils.dp2px(this)

@JvmName("dpToPxOf")
fun dpToPx(dp: Float) = dp.dpToPx()

/**
 * sp转px
 */
fun Float.spToPx() =
    SizeUtils.sp2px(this)

/**
 * The plain form gives a Float, as paint text sizes take it.
 */
@JvmName("spToPxOf")
fun spToPx(sp: Float): Float = sp.spToPx().toFloat()

/**
 * m转km
 */
fun Double.m2km(): String {
    val df = DecimalFormat("0.0")//格式化小数
    // Metres to km with one decimal, so 1234.0 gives "1.2". The default rounding mode is
    // HALF_EVEN.
    val s = df.format(this * 0.001)//返回的是String类型
    return s
}
