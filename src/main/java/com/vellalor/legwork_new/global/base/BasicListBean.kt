package com.vellalor.legwork_new.global.base

import com.google.gson.annotations.SerializedName

/**
 * The Data of a paged answer: one page of items, the total count, and the billing totals.
 */
class BasicListBean<T>(
        @SerializedName("ItemList")
        var itemList: List<T>? = null,
        @SerializedName("TotalCount")
        var totalCount: Int = 0,
        @SerializedName("Income")
        var income: String? = null,
        @SerializedName("Outlay")
        var outlay: String? = null)
