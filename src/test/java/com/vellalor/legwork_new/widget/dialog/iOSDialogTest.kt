/*
 * Builds the dialog with iOSDialogBuilder in a Robolectric activity and drives it through its
 * button views by id. The first case shows that a subtitle set after build replaces the builder's.
 * It also shows that each button runs only its own listener, which receives the dialog and
 * dismisses it, and that the dialog can be shown again after a dismiss. The second case shows that
 * a positive button left unset is GONE until setPositive gives it text and a listener.
 */
package com.vellalor.legwork_new.widget.dialog

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import com.vellalor.legwork_new.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The confirm dialog as the order screens build it: each button calls its listener, which closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class iOSDialogTest {

    @Test
    fun buttonsCallTheirListenersWhichDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        val dialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示").setSubtitle("是否到达服务位置").setCancelable(true)
            .setPositiveListener("确认", iOSDialogClickListener { clicks += "ok"; it.dismiss() })
            .setNegativeListener("取消") { clicks += "cancel"; it.dismiss() }
            .build()
        dialog.setSubtitle("是否到达购买位置")
        dialog.show()
        assertEquals("是否到达购买位置", dialog.findViewById<TextView>(R.id.ios_dialog_subtitle).text.toString())
        dialog.findViewById<View>(R.id.ios_dialog_positive).performClick()
        assertEquals(listOf("ok"), clicks)
        assertFalse(dialog.isShowing)

        // Showing the same dialog again keeps the earlier click, so the list grows to ok then
        // cancel.
        dialog.show()
        dialog.findViewById<View>(R.id.ios_dialog_negative).performClick()
        assertEquals(listOf("ok", "cancel"), clicks)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun positiveSetLaterShowsItsButton() {
        // SettingViewModel builds its call dialog with only "取消" and binds "确定" once permitted.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = iOSDialogBuilder(activity).setSubtitle("您是要拨打电话")
            .setNegativeListener("取消") { it.dismiss() }.build()
        // The positive button's view exists even when no positive listener was set; it is only
        // hidden, so it is found before show.
        val positive = dialog.findViewById<TextView>(R.id.ios_dialog_positive)
        assertEquals(View.GONE, positive.visibility)
        var called = false
        dialog.setPositive("确定") { called = true; it.dismiss() }
        dialog.show()
        assertEquals(View.VISIBLE, positive.visibility)
        positive.performClick()
        assertTrue(called)
        assertFalse(dialog.isShowing)
    }
}
