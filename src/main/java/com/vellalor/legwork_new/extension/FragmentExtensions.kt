/*
 * Resolves a color resource through the Fragment's host activity, which must be attached.
 */
package com.vellalor.legwork_new.extension

import android.support.annotation.ColorRes
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat

inline fun Fragment.getResColor(@ColorRes id :Int) =
    ContextCompat.getColor(activity!!,id)
