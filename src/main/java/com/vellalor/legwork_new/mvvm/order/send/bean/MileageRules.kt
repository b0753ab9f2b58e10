/*
 * Holds a start charge and start range as raw strings, plus an optional, nullable list of
 * AboveRulesItem entries, parsed from snake_case JSON keys and parcelable between Android
 * components.
 */
package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MileageRules(
    @SerializedName("start_charge")
    val startCharge: String = "",
    @SerializedName("start_range")
    val startRange: String = "",
    @SerializedName("above_rules")
    val aboveRules: List<AboveRulesItem>?
) : BasicBean()
