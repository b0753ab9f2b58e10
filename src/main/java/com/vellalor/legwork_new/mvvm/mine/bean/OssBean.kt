/*
 * Four string fields filled by Gson from the JSON keys AccessKeySecret, AccessKeyId, Expiration
 * and SecurityToken, and passed between Android components as a Parcelable.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OssBean(
    @SerializedName("AccessKeySecret")
    val accessKeySecret: String,
    @SerializedName("AccessKeyId")
    val accessKeyId: String,
    @SerializedName("Expiration")
    val expiration: String,
    @SerializedName("SecurityToken")
    val securityToken: String
) : BasicBean(), Parcelable
