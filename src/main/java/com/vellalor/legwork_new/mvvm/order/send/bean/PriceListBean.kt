/*
 * Wraps the PriceList object found under the JSON key PriceList as one Parcelable root.
 */
package com.vellalor.legwork_new.mvvm.order.send.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.legwork_new.global.base.BasicBean

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PriceListBean(

	@SerializedName("PriceList")
	val priceList: PriceList
) : BasicBean()
