package com.vellalor.legwork_new.mvvm.main

import android.Manifest.permission
import android.app.Application
import android.view.View
import android.widget.TextView
import com.vellalor.legwork_new.JobTest
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** J5–J18: the home screen after a login, against the backend replacement. */
class MainJobsTest : JobTest() {

    private lateinit var app: Application
    private lateinit var home: ActivityController<MainActivity>
    private val main get() = home.get()
    private val vm get() = main.binding.viewModel!!

    @Before
    fun login() {
        System.setProperty("robolectric.bindRealServices", "true")
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION,
                permission.READ_PHONE_STATE, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE,
                permission.CALL_PHONE)
        val api = object : BaseViewModel() {}.commonApiService
        val phone = backend.courier.phone
        api.getSmsCode(phone, App.distributorId).blockingFirst()
        LoginBean.save(api.login(phone, "DEVICEID-test", backend.smsCodes.getValue(phone), App.distributorId).blockingFirst().data)
    }

    @After
    fun leave() {
        if (::home.isInitialized) home.pause().stop().destroy()
        System.clearProperty("robolectric.bindRealServices")
    }

    /** Opens the home screen and waits until the sync socket has authenticated and the tabs are built. */
    private fun open() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { vm.viewPagerAdpter.count == 2 }
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun j5TodaysStatisticsAndUnreadNoticeDialog() {
        open()
        await { text(R.id.tv_open_title) == "示例配送中心-跑男端" }
        assertEquals("0单 0元", text(R.id.tv_dayorder) + " " + text(R.id.tv_dayincome))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ios_dialog_positive).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(NoticeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
