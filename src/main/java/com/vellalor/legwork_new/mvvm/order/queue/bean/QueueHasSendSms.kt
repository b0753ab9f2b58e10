/*
 * Parcelable bean holding a boolean flag parsed from HasSendSMS or IsNeedSendVerifyCode,
 * defaulting to false.
 */
package com.vellalor.legwork_new.mvvm.order.queue.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class QueueHasSendSms(
    @SerializedName(value = "HasSendSMS", alternate = ["IsNeedSendVerifyCode"]) val hasSendSMS: Boolean=false
) : BasicBean(), Parcelable
