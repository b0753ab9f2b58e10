/*
 * Holds a verification page URL and token that Gson reads from the keys VerifyPageUrl and
 * VerifyToken; @Parcelize lets Android components pass it to each other.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * Both properties default to empty strings, so the bean can be built with no arguments.
 */
@Parcelize
data class VerifyTokenBean(
    @SerializedName(value = "VerifyPageUrl")
    val verifyPageUrl: String = "",
    @SerializedName(value = "VerifyToken")
    val verifyToken: String = ""
) : BasicBean()
