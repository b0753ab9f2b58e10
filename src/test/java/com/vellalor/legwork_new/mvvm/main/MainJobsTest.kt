package com.vellalor.legwork_new.mvvm.main

import android.Manifest.permission
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.JobTest
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.main.activity.TestActivity
import com.vellalor.legwork_new.mvvm.main.bean.ReceivingOrderBean
import com.vellalor.legwork_new.mvvm.main.bean.ServingOrderBean
import com.vellalor.legwork_new.mvvm.mine.activity.GoToWorkSettingActivity
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.DoOrderNewDetailActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderMissActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.ArrivalTargetLocationActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.PickupActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderNewDetailActivity
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity
import com.vellalor.legwork_new.utils.rxbus.RxBus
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J5–J18: the home screen after a login, against the backend replacement. Its own Robolectric sandbox
 * (the config differs), because the sync library's ConnectManager is a process singleton that keeps
 * the first sync URL it is given, and another test class may have given it another server's.
 */
@Config(instrumentedPackages = ["legwork.backend"])
class MainJobsTest : JobTest() {

    private lateinit var app: Application
    private lateinit var home: ActivityController<MainActivity>
    private val main get() = home.get()
    private val vm get() = main.binding.viewModel!!

    @Before
    fun login() {
        // Cleared again in leave(), so the property holds only for this class's tests.
        System.setProperty("robolectric.bindRealServices", "true")
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION,
                permission.READ_PHONE_STATE, permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE,
                permission.CALL_PHONE)
        backend.courier.online = 1
        // j9 raises the version to 102 and sets forceUpdate to bring up the update dialog.
        backend.latestVersion = 101
        val phone = backend.courier.phone
        // A code must be requested before login can use it. Login goes through the API, not the
        // screens.
        api.getSmsCode(phone, App.distributorId).blockingFirst()
        LoginBean.save(api.login(phone, "DEVICEID-test", backend.smsCodes.getValue(phone), App.distributorId).blockingFirst().data)
    }

    @After
    fun leave() {
        // Only tests that called open() have a home controller to tear down.
        if (::home.isInitialized) home.pause().stop().destroy()
        System.clearProperty("robolectric.bindRealServices")
    }

    /** Opens the home screen and waits until the sync socket has authenticated and the tabs are built. */
    private fun open() {
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { vm.viewPagerAdpter.count == 2 }
    }

    /**
     * An anonymous BaseViewModel, used only to reach its API service.
     */
    private val api get() = object : BaseViewModel() {}.commonApiService

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    /** The next screen the home screen opened, and the order it was given. */
    private fun next(): String = shadowOf(app).nextStartedActivity.let {
        // Gives "SimpleClassName orderId", for example "PickupActivitySend 12345", or just the
        // name when no order_id extra is present.
        it.component!!.className.substringAfterLast('.') + (it.getStringExtra("order_id")?.let { id -> " $id" } ?: "")
    }

    /** A location fix, as StatisticsWorkTimeService posts it. */
    private fun locate() = RxBus.getDefault().post(AMapLocation(Location("gps").apply { latitude = 31.23; longitude = 121.47 }))

    /**
     * The view and all its descendants, in pre-order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The tab's list, laid out; shows() tells whether a text is on the tab. */
    private fun tab(page: Int): RecyclerView {
        main.findViewById<ViewPager>(R.id.vp_main).currentItem = page
        // The fragment's view and its list appear only after the page is selected and laid out, so
        // this polls until they exist.
        val list = poll { vm.viewPagerAdpter.getItem(page).view?.let { views(it).filterIsInstance<RecyclerView>().firstOrNull() } }
        return list
    }

    private fun shows(page: Int, text: String) = views(vm.viewPagerAdpter.getItem(page).view!!)
            .any { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * The cast is unchecked; callers must name the adapter's actual item type.
     */
    private fun <T> items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map { @Suppress("UNCHECKED_CAST") (it as T) }

    /** A tap on an order's row, or on its [child] view, through the list's listeners (one-second tap filter). */
    private fun tap(list: RecyclerView, position: Int, child: Int? = null) {
        // Waits just over the one-second tap filter, so consecutive taps are not dropped.
        Thread.sleep(1100)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // A bare view carrying only the id that the child-click listener switches on.
        val view = View(main).apply { id = child ?: View.NO_ID }
        if (child == null) adapter.onItemClickListener.onItemClick(adapter, view, position)
        else adapter.onItemChildClickListener.onItemChildClick(adapter, view, position)
    }

    private fun <T> poll(get: () -> T?): T {
        var v: T? = null
        // false counts as not ready, so poll also works with Boolean getters. The wait gives up
        // after 10 s.
        await(10000) { v = get(); v != null && v != false }
        return v!!
    }

    @Test
    fun j5TodaysStatisticsAndUnreadNoticeDialog() {
        open()
        await { text(R.id.tv_open_title) == "示例配送中心-跑男端" }
        // No orders and no income so far today.
        assertEquals("0单 0元", text(R.id.tv_dayorder) + " " + text(R.id.tv_dayincome))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ios_dialog_positive).performClick()
        assertFalse(dialog.isShowing)
        // The dialog's confirm button opens the notice list.
        assertEquals(NoticeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun j6DrawerProfile() {
        open()
        await { main.binding.tvName.text == "张师傅" }
        assertEquals("10001 金牌跑男", "${main.binding.tvAccount.text} ${main.binding.tvLevelname.text}")
        assertEquals(View.VISIBLE, main.binding.tvLevelname.visibility)
    }

    @Test
    fun j7LiveSyncAndAccountLockAlert() {
        open()
        // The lock is pushed over the sync socket; the alert comes from that push, not from
        // polling.
        backend.lockAccount(System.currentTimeMillis())
        await { vm.lockedDialog!!.isShowing }
        assertTrue(vm.lockedDialog!!.findViewById<TextView>(R.id.ios_dialog_subtitle).text.endsWith("被管理员锁定"))
    }

    @Test
    fun j8CallCustomerService() {
        open()
        await { text(R.id.tv_open_title).isNotEmpty() }
        vm.callService()
        val call = shadowOf(app).nextStartedActivity
        // ACTION_CALL needs CALL_PHONE, which login() grants.
        assertEquals("${Intent.ACTION_CALL} tel:4000000000", "${call.action} ${call.data}")
    }

    @Test
    fun j9ForcedUpdate() {
        backend.latestVersion = 102
        backend.forceUpdate = 1
        open()
        val dialog = poll { ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<View>(R.id.tv_update) != null } }
        // A forced update cannot be dismissed with back, and it has no cancel button.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tv_update_cancel).visibility)
        val url = backend.url + "download/app.apk"
        // Registers a browser for the download URL, so the view intent resolves to an activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        dialog.findViewById<View>(R.id.tv_update).performClick()
        assertEquals(url, shadowOf(app).nextStartedActivity.dataString)
        // The dialog stays up after the download starts, because the update is forced.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun j10LocationPermissionAndLivePosition() {
        open()
        locate()
        await { text(R.id.tv_location) == "当前位置" }
        // the fix also refreshes the waiting orders
        await { items<ReceivingOrderBean>(tab(0)).size > 1 }
    }

    @Test
    fun j11WaitingOrdersGoOnlineAndEmpty() {
        open()
        tab(0)
        locate()
        await { items<ReceivingOrderBean>(tab(0)).size > 1 }
        // Both types must appear: 2001 (send) and 2004 (queue).
        assertTrue(items<ReceivingOrderBean>(tab(0)).map { it.orderType }.containsAll(listOf(2001, 2004)))
        // the seed's send order, 静安寺 to 徐家汇: its card shows the pickup and the 3.2 km between
        await { shows(0, "静安寺") && shows(0, "3.2km") }
        // not online: 204 shows the "go online" layout, whose button opens the go-online settings
        backend.courier.online = 0
        // Each location fix reloads the waiting orders, so a fix is what picks up the backend
        // change.
        locate()
        await { shows(0, "去上线") }
        views(vm.viewPagerAdpter.getItem(0).view!!).first { it.id == R.id.tv_online_setting }.performClick()
        assertEquals("GoToWorkSettingActivity", next())
        // online with no waiting order: the no-order view
        backend.courier.online = 1
        // Orders with no courier are the waiting ones. Handing them to "other" empties the list,
        // and the finally block hands them back even if the wait fails.
        val waiting = backend.orders.values.filter { it.courierId.isEmpty() }
        waiting.forEach { it.courierId = "other" }
        try {
            locate()
            await { shows(0, "暂无新订单") }
        } finally {
            waiting.forEach { it.courierId = "" }
        }
    }

    @Test
    fun j12GrabNextScreenAndMissed() {
        // Placed before home opens, so the first load of the waiting list includes them.
        val order = backend.placeOrder(2001)
        val gone = backend.placeOrder(2003)
        open()
        tab(0)
        locate()
        val list = tab(0)
        // The order placed last is awaited, which means both are listed.
        await { items<ReceivingOrderBean>(list).any { it.orderId == gone.code } }
        fun grab(code: String) {
            tap(list, items<ReceivingOrderBean>(list).indexOfFirst { it.orderId == code }, R.id.btn_grab_order)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.ios_dialog_positive).performClick()
        }
        // a row is as high as its content: scrolling the home screen brings its grab button into view
        main.findViewById<android.support.design.widget.AppBarLayout>(R.id.abl_main).setExpanded(false, false)
        // Gives the collapsing app bar time to settle before its row is measured.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val button = list.getChildAt(0).findViewById<View>(R.id.btn_grab_order)
        assertTrue(reach(button))
        grab(order.code)
        await { ShadowToast.getTextOfLatestToast() == "抢单成功" }
        // A won grab opens the arrival step for that order.
        assertEquals("ArrivalTargetLocationActivitySend ${order.code}", poll { shadowOf(app).nextStartedActivity }.let {
            it.component!!.className.substringAfterLast('.') + " " + it.getStringExtra("order_id") })
        assertEquals(backend.courier.id, order.courierId)
        // An order already taken by another courier opens the missed screen instead.
        backend.takenByOther(gone)
        grab(gone.code)
        assertEquals("OrderMissActivity", poll { shadowOf(app).nextStartedActivity }.component!!.className.substringAfterLast('.'))
    }

    @Test
    fun j13PreviewWaitingOrder() {
        open()
        tab(0)
        locate()
        val list = tab(0)
        await { items<ReceivingOrderBean>(list).size > 1 }
        val queue = items<ReceivingOrderBean>(list).indexOfFirst { it.orderType == 2004 }
        tap(list, queue)
        assertEquals("DoOrderNewDetailActivity ${items<ReceivingOrderBean>(list)[queue].orderId}", next())
        val send = items<ReceivingOrderBean>(list).indexOfFirst { it.orderType == 2001 }
        tap(list, send)
        // Peeked before next() consumes it, so the same intent can start the preview screen.
        val preview = shadowOf(app).peekNextStartedActivity()
        assertEquals("SendOrderNewDetailActivity ${items<ReceivingOrderBean>(list)[send].orderId}", next())
        // The preview needs a device fix before it draws the route.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
                .apply { latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis() }) // the device's fix
        val screen = Robolectric.buildActivity(SendOrderNewDetailActivity::class.java, preview).setup().get()
        await { screen.aMap.polylines.isNotEmpty() } // the route from pickup to destination
        screen.binding.run { assertTrue(tvGetGoods.top < tvGetGoodsPoi.top && tvGetGoodsPoi.top < tvSendGoodsIcon.top && tvSendGoodsIcon.top < tvSendGoodsPoi.top) } // each label, then its place
    }

    @Test
    fun j14InServiceListResumesTheStepScreen() {
        open()
        // nothing in service: 206 only toasts, no error view
        backend.orders.values.filter { it.courierId == backend.courier.id }.forEach { it.status = it.type * 100 + 8 }
        tab(1)
        await { ShadowToast.getTextOfLatestToast() == "暂无服务中的订单" }
        assertFalse(shows(1, "重新加载"))
        val deputy = backend.placeOrder(2005).apply { courierId = backend.courier.id; status = 200503 }
        val send = backend.placeOrder(2001).apply { courierId = backend.courier.id; status = 200105 }
        // The list was already loaded empty, so it is refreshed to pick up the two new orders.
        vm.servingFragment.onRefresh()
        val list = tab(1)
        await { items<ServingOrderBean>(list).size == 2 }
        tap(list, items<ServingOrderBean>(list).indexOfFirst { it.orderId == deputy.code })
        assertEquals("DeputyOrderDetailActivity ${deputy.code}", next())
        tap(list, items<ServingOrderBean>(list).indexOfFirst { it.orderId == send.code })
        assertEquals("PickupActivitySend ${send.code}", next())
    }

    @Test
    fun j15LeaveTheApp() {
        open()
        main.onBackPressed()
        val dialog = vm.getBackgoundDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.ios_dialog_negative).performClick()
        await { main.isFinishing }
        // Leaving through the dialog also takes the courier offline.
        assertEquals(0, backend.courier.online)
    }

    @Test
    fun j16RankingAndGradePages() {
        open()
        vm.watchRanking(main.window.decorView)
        // With no app config saved the ranking page is not available. After the config is saved,
        // both pages open with the courier id 10001 in their URLs.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast())
        AppConfigBean.save(api.getAppConfig().blockingFirst().data!!)
        vm.watchRanking(main.window.decorView)
        assertEquals(backend.url + "h5/ranking?id=10001", shadowOf(app).nextStartedActivity.getStringExtra("web_url"))
        vm.workStatistics(main.window.decorView)
        assertEquals(backend.url + "h5/grade?id=10001", shadowOf(app).nextStartedActivity.getStringExtra("web_url"))
    }

    @Test
    fun j17HeatMapNotOpenYet() {
        open()
        main.findViewById<View>(R.id.li_thermal_map).performClick()
        assertEquals("功能暂未开放", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j18TagDemo() {
        open()
        main.findViewById<View>(R.id.li_test).performClick()
        val test = Robolectric.buildActivity(TestActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The demo screen shows 21 tags.
        assertEquals(21, test.tagView.childCount)
    }
}
