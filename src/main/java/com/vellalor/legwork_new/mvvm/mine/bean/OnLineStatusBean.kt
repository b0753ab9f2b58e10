/*
 * Holds a status code plus face-verification and busy flags read from JSON, each with a default
 * value.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnLineStatusBean(
    @SerializedName("Status")
    val status: Int = 0,
    @SerializedName("NeedFaceVerification")
    val needFaceVerification: Boolean = false,
    @SerializedName("IsBusy")
    val busyStatus: Boolean = false
) : BasicBean() {
    /**
     * True only when status equals ONLINE (1); any other value, including the default 0, counts as
     * offline.
     */
    fun isOnLine(): Boolean {
        return status == OnLineStatus.ONLINE
    }
}
