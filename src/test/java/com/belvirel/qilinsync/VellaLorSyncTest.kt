/*
 * Exercises the sync client end to end: VellaLorApp.init starts it, Robolectric binds the real
 * SocketService, and a MockWebServer upgrades each connection to a WebSocket that speaks the sync
 * protocol. Each serve call queues one upgrade, so a test must queue as many as the connections it
 * expects, and do so before start. The server listener parses every incoming frame onto frames and
 * answers "online" frames with a fresh token. Tests then call the client and read frames back in
 * order through next, while await keeps the main looper running so service binding and listener
 * callbacks happen. The server and token counter sit in the companion, so every test shares them.
 */
package com.belvirel.qilinsync

import android.app.Application
import android.os.Looper
import com.belvirel.qilinsocket.config.Config
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.global.VellaLorOptions
import com.belvirel.qilinsync.global.VellaLorSync
import com.belvirel.qilinsync.listener.ValueEventListener
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The sync library through SocketService against a local WebSocket server speaking its protocol. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class VellaLorSyncTest {
    companion object {
        // ConnectManager is a process singleton that keeps the first sync url it is given
        val server = MockWebServer().apply { start() }
        /**
         * Numbers the tokens across all tests, so each one is distinct ("t1", "t2", …); the
         * reconnect test reads its current value to learn which token the latest login received.
         */
        val tokens = AtomicInteger()
    }

    /**
     * Every frame the server receives, in arrival order; the server thread adds to it and next
     * drains it on the test thread, hence a thread-safe queue.
     */
    private val frames = LinkedBlockingQueue<JsonObject>()
    /**
     * Server side of the most recent connection, set from the server thread in onOpen; tests push
     * frames or a close through it.
     */
    @Volatile private var serverSocket: WebSocket? = null
    private lateinit var app: Application
    private val sync = VellaLorSync.getInstance()

    /** Accepts one connection: answers authentication with a token, or not, and records every frame. */
    private fun serve(token: Boolean = true) = server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) { serverSocket = webSocket }
        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = JsonParser().parse(text).asJsonObject
            frames.add(frame)
            // Only "online" frames get a reply, and only when token is true; with token = false
            // the client is left waiting for authentication.
            if (token && frame["action"].asString == "online")
                // incrementAndGet runs before the reply is built, so the first token issued is
                // "t1".
                webSocket.send("""{"code":200,"node":"token","token":"t${tokens.incrementAndGet()}","fd":"5"}""")
        }
        // Answering the close completes the close handshake, so the client sees its socket end and
        // can reconnect.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(code, null) }
    }))

    /** What App.onCreate does; Robolectric then creates SocketService from the manifest when bound. */
    private fun start() {
        app = RuntimeEnvironment.getApplication()
        // Makes Robolectric run the real bound service instead of a stub; tearDown clears it so
        // later test classes do not inherit it.
        System.setProperty("robolectric.bindRealServices", "true")
        val options = VellaLorOptions.Builder()
                .setSyncUrl(server.url("/sync").toString().replaceFirst("http", "ws")).setAppId("app1").build()
        VellaLorApp.init(app, options, Config.Builder().setShowLog(false).setClient(OkHttpClient())
                .setReconnectInterval(1, TimeUnit.SECONDS).build())
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.bindRealServices")
    }

    /**
     * Idles the main looper, then tries get, every 10 ms for up to 10 s, and returns the first
     * non-null result; after that it fails with "timed out". Boolean conditions are passed as
     * takeIf { it } so that false reads as null.
     */
    private fun <T> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Takes the oldest frame not yet consumed, so frames must be checked in the order they were
     * sent; action and node are compared as one string so a mismatch shows both.
     */
    private fun next(action: String, node: String): JsonObject = await { frames.poll() }.also {
        assertEquals("$action $node", "${it["action"].asString} ${it["node"].asString}")
    }

    /**
     * Counts unbound connections first, then waits for that count to grow, which happens only once
     * the client has unbound SocketService.
     */
    private fun offLine() {
        val unbound = shadowOf(app).unboundServiceConnections.size
        sync.offLine()
        await { (shadowOf(app).unboundServiceConnections.size > unbound).takeIf { it } }
    }

    @Test
    fun connectAuthenticateListenSetValueAndGoOffline() {
        serve()
        start()
        var authenticated = false
        // The listener is registered before startConnect, so the token reply cannot arrive before
        // it exists.
        sync.setAuthenticationSuccessListener { authenticated = true }.startConnect("sub1", "u1")
        val auth = next("online", "sub1/online/u1")
        assertEquals("u1 app1", "${auth["user_id"].asString} ${auth["app_id"].asString}")
        await { authenticated.takeIf { it } }

        val changes = LinkedBlockingQueue<DataSnapshot>()
        sync.addValueEventListener("tag", "sub1/orders", ValueEventListener { changes.add(it) })
        // The subscription frame carries the token from authentication; it is kept to check that
        // the later set frame reuses it.
        val token = next("event", "sub1/orders")["token"].asString
        serverSocket!!.send("""{"code":200,"node":"sub1/orders","action":"set","data":{"id":"9"}}""")
        val change = await { changes.poll() }
        assertEquals("sub1/orders set {\"id\":\"9\"}", "${change.node} ${change.action} ${change.data}")

        // The path ends in a slash, yet the set frame's node is "sub1/orders/9", so the trailing
        // slash is stripped before sending.
        sync.setValue("sub1/orders/9/", hashMapOf<String, Any>("status" to "2"))
        val set = next("set", "sub1/orders/9")
        assertEquals("2 $token", "${set["data"].asJsonObject["status"].asString} ${set["token"].asString}")

        offLine()
        // The unsubscribe frame is read after offLine returns, so going offline is what sends it.
        next("remove_event", "sub1/orders")
    }

    // a dropped connection reopens, authenticates and subscribes again; removing a tag unsubscribes
    // all its channels; logout unsubscribes by channel; a second login's sends wait for its own
    // authentication; a logout before authentication still unbinds
    @Test
    fun reconnectUnsubscribeEveryChannelAndReauthenticateOnNextLogin() {
        // One upgrade for the first login, one for the reconnect after the close below, and one
        // for the u2 login; the u3 login uses the token-less upgrade queued further down.
        repeat(3) { serve() }
        start()
        sync.startConnect("sub1", "u1")
        next("online", "sub1/online/u1")
        val listener = ValueEventListener { }
        sync.addValueEventListener("tag", "a", listener).addValueEventListener("tag", "b", listener)
                .addValueEventListener("other", "c", listener)
        listOf("a", "b", "c").forEach { next("event", it) }
        // Close code 1001 from the server side; within the one-second interval the client
        // reconnects and sends "online" again.
        serverSocket!!.close(1001, null)
        next("online", "sub1/online/u1")
        // Resubscription order is not fixed, so the three frames are compared as a set.
        assertEquals(setOf("event a", "event b", "event c"),
                List(3) { await { frames.poll() } }.map { "${it["action"].asString} ${it["node"].asString}" }.toSet())
        sync.removeValueEventListener("tag")
        next("remove_event", "a")
        next("remove_event", "b")
        offLine()
        next("remove_event", "c")

        sync.startConnect("sub1", "u2").setValue("x", hashMapOf<String, Any>("v" to "1"))
        next("online", "sub1/online/u2")
        // tokens.get() is the token issued to u2's "online" frame, so the set must have waited for
        // the new authentication rather than reuse u1's token.
        assertEquals("t${tokens.get()}", next("set", "x")["token"].asString)
        offLine()

        // This connection never answers with a token, so only the "online" frame is checked before
        // going offline.
        serve(token = false)
        sync.startConnect("sub1", "u3").addValueEventListener("tag", "d", listener)
        next("online", "sub1/online/u3")
        offLine()
    }
}
