/*
 * Describes one time window with its charge, parsed from snake_case JSON. All three values stay
 * raw strings with empty defaults, so callers must parse and compare them.
 */
package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NightRulesItem(
    @SerializedName("start_time")
    val startTime: String = "",
    @SerializedName("charge")
    val charge: String = "",
    @SerializedName("end_time")
    val endTime: String = ""
) : BasicBean()
