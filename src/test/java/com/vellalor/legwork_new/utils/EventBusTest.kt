/*
 * Exercises FreeSync, which keys callbacks by name, and RxBus, which keys them by the posted
 * object's type. The main looper is idled after posting so that queued deliveries run before the
 * asserts. Callbacks added with addCall all fire on each call, in the order they were added.
 * addOneCallOnly keeps only the latest callback for a name, and plain call reaches it as well.
 * RxBus hands each posted object only to callbacks subscribed for its type.
 */
package com.vellalor.legwork_new.utils

import android.app.Application
import android.os.Looper
import android.os.Message
import com.vellalor.legwork_new.utils.rxbus.RxBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Delivery of the two buses the screens talk through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventBusTest {

    @Test
    fun freeSyncDelivery() {
        val sync = FreeSync.defaultFreeSync()
        val got = mutableListOf<String>()
        // a Kotlin callback with non-null parameters, as PickupActivitySend registers it
        sync.addCall("order_up_img", object : FreeSync.FreeSyncCallback<String> {
            override fun onCall(name: String, value: String) { got += "a:$name:$value" }
        })
        sync.addCall("order_up_img") { _, v -> got += "b:$v" }  // a lambda, as QueueBaseOrderActivity registers
        // Without a value, the callbacks receive an empty string, as the expected
        // "a:order_up_img:" shows. So the non-null String parameter above is not handed null here.
        sync.call("order_up_img")
        sync.call("order_up_img", "x")
        assertEquals(listOf("a:order_up_img:", "b:", "a:order_up_img:x", "b:x"), got)

        got.clear()
        sync.addOneCallOnly("withdrawmoney_success") { _, _ -> got += "old" }
        // The second one-only registration replaces the first, so only "new" runs, once through
        // callOneOnly and once through plain call.
        sync.addOneCallOnly("withdrawmoney_success") { _, _ -> got += "new" }
        sync.callOneOnly("withdrawmoney_success")
        sync.call("withdrawmoney_success")
        assertEquals(listOf("new", "new"), got)

        got.clear()
        // One removeCall takes several names and clears both the addCall registration and the
        // one-only registration.
        sync.removeCall("order_up_img", "withdrawmoney_success")
        sync.call("order_up_img")
        sync.callOneOnly("withdrawmoney_success")
        assertEquals(emptyList<String>(), got)

        // a call from a worker thread arrives on the main thread
        var thread: Thread? = null
        sync.addCall("order_finish") { _, _ -> thread = Thread.currentThread() }
        Thread { sync.call("order_finish") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // The recorded thread is the main looper's, so the callback ran there and not on the
        // worker that called it.
        assertEquals(Looper.getMainLooper().thread, thread)
        sync.removeCall("order_finish")
    }

    @Test
    fun rxBusDeliversByType() {
        val bus = RxBus.getDefault()
        val got = mutableListOf<String>()
        val service = Any()
        bus.subscribe(service, object : RxBus.Callback<Message>() {
            override fun onEvent(t: Message?) { got += "message" }
        })
        bus.subscribe(service, object : RxBus.Callback<String>() {
            override fun onEvent(t: String?) { got += "string:$t" }
        })
        bus.post(Message.obtain())
        bus.post("fix")
        // The Int has no subscriber and produces nothing. The Message and String subscriptions
        // share one service object as their key.
        bus.post(42)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("message", "string:fix"), got)

        // Unregistering by the service object drops both of its subscriptions, so the later
        // Message adds nothing and the count stays at 2.
        bus.unregister(service)
        bus.post(Message.obtain())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, got.size)
    }
}
