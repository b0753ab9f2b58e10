/*
 * Gson-mapped app version record with content, version code and name, software URL and the IsForce
 * integer, parcelable through Parcelize. versionCode arrives as a String, so any numeric
 * comparison needs a conversion first.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppVersionBean(
        @SerializedName("Content") val content: String,
        @SerializedName("VersionCode") val versionCode: String,
        @SerializedName("VersionName") val versionName: String,
        @SerializedName("SoftwareUrl") val softwareUrl: String,
        @SerializedName("IsForce") val isForce: Int

) : BasicBean(), Parcelable
