/*
 * Adds View helpers that set or read visibility and raise the soft keyboard for a view, plus plain
 * function forms for Java callers.
 */
package com.vellalor.legwork_new.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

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
    // Returns false for both INVISIBLE and GONE.
    return this.visibility == View.VISIBLE
}

/**
 * The plain forms GONE(view), VISIBLES(view), INVISIBLE(view) that mvvm calls.
 */
@JvmName("visiblesOf")
fun VISIBLES(view: View) = view.VISIBLES()

@JvmName("invisibleOf")
fun INVISIBLE(view: View) = view.INVISIBLE()

@JvmName("goneOf")
fun GONE(view: View) = view.GONE()

/**
 * 弹出软键盘
 */
fun View.showSoftInput() {
    // The view is made focusable before requestFocus, since focus is refused on a non-focusable
    // view and the keyboard would then have no target.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not explicitly made by the user.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
