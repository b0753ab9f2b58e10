/*
 * Groups the night, mileage and weight pricing rules read from snake_case JSON keys.
 */
package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

/**
 * Only nightRules is nullable, so callers must handle it being absent.
 */
@Parcelize
data class PriceList(

	@SerializedName("night_rules")
	val nightRules: List<NightRulesItem>?,

	@SerializedName("mileage_rules")
	val mileageRules: MileageRules,

	@SerializedName("weight_rules")
	val weightRules: WeightRules
) : BasicBean()
