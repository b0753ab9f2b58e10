package com.vellalor.legwork_new.extension

import android.view.View

/**
 * view显示
 */
fun View.VISIBLES() {
    this.visibility = View.VISIBLE
}

/**
 * view 隐藏
 */
fun View.INVISIBLE() {
    this.visibility = View.INVISIBLE
}

/**
 * view隐藏且不占位
 */
fun View.GONE() {
    this.visibility = View.GONE
}

/**
 * view是否可见
 */
fun View.isVisibles(): Boolean {
    // INVISIBLE and GONE both count as not visible.
    return this.visibility == View.VISIBLE
}
