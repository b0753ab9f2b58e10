/*
 * Drives push delivery through Robolectric services in queue order: the push service, started when
 * the application starts, is created and given start commands, and it answers each one by starting
 * GTMessageService with an intent that the test hands to a newly built GTMessageService. The first
 * round carries the client id, which GTMessageService logs once under the "GTIntentService" tag as
 * the process id. A transmit intent then takes the same path, and that GTMessageService stops
 * itself without logging. Each nextStartedService read takes an intent off the queue, so the reads
 * must follow the deliveries.
 */
package com.vellalor.legwork_new.mvvm.main.service

import android.content.Intent
import android.os.Process
import com.igexin.sdk.GTIntentService
import com.vellalor.legwork_new.JobTest
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J69: push registration from the program's start (App.onCreate), and messages reaching GTMessageService. */
class GTMessageServiceTest : JobTest() {

    @Test
    fun pushServiceHandsItsPidAndMessagesToGTMessageService() {
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())

        // The first queued started intent is the push service's own. Start ids 1, 2 and 3 follow
        // the order of the deliveries to that one service.
        val push = Robolectric.buildService(PushService::class.java, shadowApp.nextStartedService)
            .create().startCommand(0, 1)
        push.withIntent(shadowApp.nextStartedService).startCommand(0, 2)
        val pid = shadowApp.nextStartedService
        assertEquals(GTMessageService::class.java.name, pid.component!!.className)
        Robolectric.buildService(GTMessageService::class.java, pid).create().startCommand(0, 1)
        // The client id in the log line must equal this process's id, which is the value the push
        // service passed along.
        assertEquals("onReceiveClientId -> clientid = ${Process.myPid()}",
            ShadowLog.getLogsForTag("GTIntentService").single().msg)

        // a transmitted message reaches GTMessageService, which drops it
        push.withIntent(Intent(GTIntentService.ACTION_TRANSMIT)
            .putExtra(GTIntentService.EXTRA_VALUE, GTTransmitMessage())).startCommand(0, 3)
        val transmit = shadowApp.nextStartedService
        assertEquals(GTMessageService::class.java.name, transmit.component!!.className)
        val gt = Robolectric.buildService(GTMessageService::class.java, transmit).create().startCommand(0, 1)
        assertTrue(shadowOf(gt.get()).isStoppedBySelf)
        // The count is still one, so the transmitted message added no log line under the tag.
        assertEquals(1, ShadowLog.getLogsForTag("GTIntentService").size)
    }
}
