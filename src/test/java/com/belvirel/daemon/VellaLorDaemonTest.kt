package com.belvirel.daemon

import android.app.Activity
import android.app.Application
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.belvirel.daemon.activity.SinglePixelActivity
import com.belvirel.daemon.service.AliveJobService
import com.belvirel.daemon.service.DaemonService
import com.belvirel.daemon.service.KernelService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The keep-alive library as MainActivity (startDaemon/stopDaemon) and PrivilegeActivity use it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VellaLorDaemonTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val shadowApp = shadowOf(app)

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startKeepsAliveThroughScreenOffAndStopEndsIt() {
        val daemon = VellaLorDaemon.getInstance()
        daemon.init(app, 0)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        daemon.startDaemon(activity)

        assertEquals(DaemonService::class.java.name, shadowApp.nextStartedService.component!!.className)
        assertEquals(KernelService::class.java.name, shadowApp.nextStartedService.component!!.className)
        val jobs = app.getSystemService(JobScheduler::class.java)
        assertEquals(AliveJobService::class.java.name, jobs.allPendingJobs.single().service.className)
        val guard = Robolectric.buildService(DaemonService::class.java).create().get()
        assertTrue(shadowOf(guard).isLastForegroundNotificationAttached)
        val kernel = Robolectric.buildService(KernelService::class.java).create().startCommand(0, 1).get()

        broadcast(Intent.ACTION_SCREEN_OFF)
        val pixelIntent = shadowApp.nextStartedActivity
        assertEquals(SinglePixelActivity::class.java.name, pixelIntent.component!!.className)
        val pixel = Robolectric.buildActivity(SinglePixelActivity::class.java, pixelIntent).setup().get()
        broadcast(Intent.ACTION_SCREEN_ON)
        assertTrue(pixel.isFinishing)

        daemon.stopDaemon()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(jobs.allPendingJobs.isEmpty())
        assertTrue(shadowOf(guard).isStoppedBySelf)
        assertTrue(shadowOf(kernel).isStoppedBySelf)
        broadcast(Intent.ACTION_SCREEN_OFF)
        assertNull(shadowApp.nextStartedActivity)
    }

    @Test
    fun stopBeforeStartDoesNothing() {
        // a forced logout (code 300) stops the daemon before MainActivity started it
        VellaLorDaemon().apply { init(app, 0) }.stopDaemon()
    }

    @Test
    fun whiteListPromptsOnlyForVendorScreensThatResolve() {
        VellaLorDaemon.getInstance().init(app, 0)
        val xiaomi = ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(xiaomi)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        VellaLorDaemon.getInstance().whiteListMatters(activity, "核心服务的持续运行")

        val started = shadowOf(activity)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, started.nextStartedActivity.action)
        // the Huawei, OPPO, vivo, ... screens do not resolve here: one prompt, for Xiaomi
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(prompt).message.contains("核心服务的持续运行"))
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(xiaomi, started.nextStartedActivity.component)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
