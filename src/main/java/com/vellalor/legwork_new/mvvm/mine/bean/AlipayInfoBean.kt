/*
 * Gson-mapped holder for the single value under the "Url" key, made parcelable through Parcelize.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlipayInfoBean(

        @SerializedName("Url") val url: String
) : BasicBean(), Parcelable
