package com.vellalor.legwork_new.global.base

import com.google.gson.annotations.SerializedName

/**
 * A paged list one level down in the answer's Data.
 */
class ListShellBean<T>(
        @SerializedName("List")
        var list: BasicListBean<T>? = null)
