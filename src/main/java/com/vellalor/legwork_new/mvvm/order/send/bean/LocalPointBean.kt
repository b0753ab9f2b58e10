package com.vellalor.legwork_new.mvvm.order.send.bean

import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

/**
 * 经纬度点
 */
@Parcelize
data class LocalPointBean(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : BasicBean()
