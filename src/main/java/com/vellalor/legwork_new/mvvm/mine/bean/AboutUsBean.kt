/*
 * Gson-mapped holder for the "AboutUs" text, made parcelable through Parcelize, defaulting to an
 * empty string.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AboutUsBean (

	@SerializedName("AboutUs") val aboutUs : String = ""
) : BasicBean(),Parcelable
