/*
 * Parcelable bean whose single Gson field, HasSendSMS, tells whether a verification SMS was sent,
 * defaulting to false.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeputyHasSendSms(
        //是否已经发送验证码
        @SerializedName("HasSendSMS")
        val hasSendSMS: Boolean = false
) : BasicBean(), Parcelable
