package com.vellalor.legwork_new.mvvm.main.service

import android.Manifest
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import com.belvirel.daemon.service.BaseDaemonService
import com.belvirel.daemon.service.DaemonService
import com.belvirel.daemon.service.KernelService
import com.vellalor.legwork_new.JobTest
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderNewActivity
import com.vellalor.legwork_new.mvvm.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J70 and the libraries' jobs, from the program's start: splash → login → home → exit. In MainJobsTest's
 * sandbox, not the sync library test's (ConnectManager keeps the first sync URL of the sandbox).
 */
@Config(instrumentedPackages = ["legwork.backend"])
class BackgroundJobsTest : JobTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reaches home the way a user does: start screen, SMS login, then home.
     */
    private fun home(): ActivityController<MainActivity> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.setupActivity(SplashActivity::class.java)
        // Peeked rather than taken, so the intent can start the login screen.
        await { shadowOf(app).peekNextStartedActivity() != null }
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val vm = login.binding.viewModel!!
        vm.username.set(backend.courier.phone)
        vm.clickCode(login.binding.root)
        await { backend.smsCodes[backend.courier.phone] != null }
        vm.password.set(backend.smsCodes[backend.courier.phone])
        vm.clickLogin(login.binding.root)
        // Login may start other screens first; this waits specifically for home.
        await { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    @Test
    fun serviceSendsFixesAndOpensDispatchedOrders_daemonAndSyncRunWithHome() {
        backend.courier.online = 1
        val home = home()
        val main = home.get()
        // sync: connected and authenticated (home's views come up on authentication)
        await { main.binding.viewModel?.getBackgoundDialog() != null }
        assertTrue(backend.sync.received.any { it["action"].asString == "online" })
        // daemon: keep-alive services started, watchdog job scheduled
        val started = generateSequence { shadowOf(app).nextStartedService }.associateBy { it.component?.className }
        assertTrue(started.keys.containsAll(listOf(DaemonService::class.java.name, KernelService::class.java.name)))
        val jobs = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Exactly one watchdog job while home runs; after exit there are none.
        assertEquals(1, jobs.allPendingJobs.size)

        // J70: the service (started and bound by home) posts each fix while online
        // Robolectric creates no started service, and home binds without BIND_AUTO_CREATE: do the system's part,
        // which hands home the bind right after the create, before the answer the service's onCreate asks for
        val intent = started.getValue(StatisticsWorkTimeService::class.java.name)
        val controller = Robolectric.buildService(StatisticsWorkTimeService::class.java, intent)
        val service = controller.get()
        Handler(Looper.getMainLooper()).post { main.binding.viewModel!!.mConnection.onServiceConnected(intent.component, service.onBind(intent)) }
        controller.create()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The running service shows notification 2021, which is removed once the service is
        // destroyed.
        assertEquals("legwork定位服务正在运行", shadowOf(notifications.getNotification(2021)).contentText)
        // The fix is sent only after the service listens on a position node, so its update is not
        // lost.
        await { backend.sync.received.any { it["action"].asString == "event" && it["node"].asString.contains("/pt/") } }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; time = 1000 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        // The backend stores the position as [longitude, latitude].
        await { backend.courier.location == listOf(121.47, 31.23) }

        // J70/J19: a dispatched order opens its new-order screen
        val order = backend.placeOrder(2001)
        backend.dispatch(order)
        await { shadowOf(app).peekNextStartedActivity()?.component?.className == SendOrderNewActivity::class.java.name }
        // The dispatched order's code reaches the new-order screen.
        assertEquals(order.code, shadowOf(app).nextStartedActivity.getStringExtra("order_id"))

        // exit: back → "退出程序" → offline → the daemon stops, the sync goes offline
        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ios_dialog_negative).performClick()
        await { main.isFinishing }
        home.pause().stop().destroy()
        assertEquals(0, jobs.allPendingJobs.size)
        // The daemon stops through a broadcast rather than stopService.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == BaseDaemonService.getStopIntent().action })
        assertEquals(StatisticsWorkTimeService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        controller.destroy() // the system's part again
        assertNull(notifications.getNotification(2021))
        // the sync leaves every node it listened to and lets the socket service go
        await { backend.sync.clients.all { it.nodes.isEmpty() } }
    }
}
