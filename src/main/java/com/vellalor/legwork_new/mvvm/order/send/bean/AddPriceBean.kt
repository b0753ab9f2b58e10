package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

/**
 * 加价bean
 */
@Parcelize
data class AddPriceBean(
    @SerializedName("Price") val price: String = "0"
) : BasicBean()
