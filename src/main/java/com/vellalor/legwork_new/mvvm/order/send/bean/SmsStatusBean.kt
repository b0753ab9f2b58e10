package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * Class: [SmsStatusBean]短信发送状态
 */
@Parcelize
data class SmsStatusBean(
    @SerializedName("is_sms")
    val isSms: Int = 0, //是否发送过短信
    //短信已发送次数
    @SerializedName("sms_send_count")
    val smsSendCount: Int = 0
) : BasicBean()
