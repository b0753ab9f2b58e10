/*
 * Wraps a BaseQuickAdapter item click listener so a click is forwarded only when more than 1000 ms
 * have passed since the last forwarded click, using the package-level timestamps.
 */
package com.vellalor.legwork_new.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

// Click timestamps shared by all adapter listeners, so the throttle is global
var lastTime: Long = 0
var nowTime: Long = 0
var lastChildTime: Long = 0
var nowChildTime: Long = 0

class FastOnItemClickAdapterListener : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        nowTime = System.currentTimeMillis()
        // Example: with a click forwarded at 5000, one at 5800 is dropped and lastTime stays 5000,
        // while one at 6001 is forwarded.
        if (nowTime - lastTime > 1000) {
            listener.onItemClick(adapter, view, position)
            lastTime = nowTime
        }
    }

    val listener: OnItemClickListener

    constructor(listener: OnItemClickListener) : super() {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
    }
}
