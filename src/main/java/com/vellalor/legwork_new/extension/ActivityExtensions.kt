/*
 * Inline helpers for Activity and Context: hiding the soft keyboard, resolving colors, reading the
 * version code via AppUtils, opening a URL, checking permissions and relaunching the receiver's
 * own activity class.
 */
package com.vellalor.legwork_new.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.view.inputmethod.InputMethodManager
import com.vellalor.legwork_new.utils.AppUtils

inline fun Activity.hideSoftKeyboard() {
    val view = currentFocus
    // Without a focused view there is no window token to pass, so nothing is hidden.
    if (view != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

inline fun Activity.getResColor(@ColorRes id :Int) =
    ContextCompat.getColor(this,id)

inline fun Context.getVersionCode() =
    AppUtils.getAppVersionCode(this)

inline fun Context.openBrowser(url:String){
    val intent = Intent().apply {
        action  = "android.intent.action.VIEW"
        data = Uri.parse(url)
    }
    // Starting only when some activity resolves the intent avoids ActivityNotFoundException for
    // URLs that nothing on the device can handle.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

inline fun Context.lacksPermission(permission : String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED


inline fun Activity.startA(context: Context){
    val intent = Intent(context,javaClass)
    context.startActivity(intent)
}
