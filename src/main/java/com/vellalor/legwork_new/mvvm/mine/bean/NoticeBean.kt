/*
 * Holds one notice read from JSON by Gson, with each property bound to the capitalized key in its
 * SerializedName annotation.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates parceling code from the constructor, so all seven properties are carried.
 */
@Parcelize
data class NoticeBean(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Title")
    val title: String,
    @SerializedName("ContentUrl")
    val url: String,
    @SerializedName("Content")
    val content: String,
    @SerializedName("Type")
    val type: Int,
    @SerializedName("CreateTime")
    val createTime: Long,
    @SerializedName("HasRead")
    val hasRead: Boolean
) : BasicBean()
