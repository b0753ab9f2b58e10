package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

/**
 * 发单图片对象
 */
@Parcelize
data class GoodsPicBean(
    @SerializedName("MediaUrl")
    val mediaUrl: String = "",
    @SerializedName("ThumbnailUrl")
    val thumbnailUrl: String = "",
    @SerializedName("RunmanRecode")
    val runmanRecode: String = "",
    @SerializedName("SortIndex")
    val sortIndex: Int = 0,
    @SerializedName("OrderCode")
    val orderCode: String = "",
    @SerializedName("PicBusType")
    val picBusType: Int = 0,
    @SerializedName("UploadTime")
    val uploadTime: Int = 0,
    @SerializedName("ID")
    val id: Int = 0,
    @SerializedName("Remark")
    val remark: String = ""
) : BasicBean()
