/*
 * Drives TbsBridgeWebView's bridge through Robolectric's shadow WebView. Page messages go straight
 * to the registered JavaScript interface object, and messages to the page are read back from the
 * last script the view evaluated. One case follows a page call to a native handler and the answer
 * back by the page's callbackId. The other follows a native call that is held until the page
 * finishes loading and is then answered by responseId.
 */
package com.vellalor.legwork_new.widget.bridge

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The JS bridge at its message layer (Robolectric runs no JavaScript): what the page's script
 * sends through the JavaScript interface, and what the view evaluates in the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TbsBridgeWebViewTest {
    private val view = TbsBridgeWebView(Robolectric.buildActivity(Activity::class.java).setup().get())
    private val web = view.view as android.webkit.WebView
    private val page = shadowOf(web)
    private val fromPage = page.getJavascriptInterface(TbsBridgeWebView.INTERFACE_NAME) as TbsBridgeWebView.BridgeInterface

    /** The message in the last `WebViewJavascriptBridge._receive("...")` the view evaluated. */
    private fun lastToPage(): JSONObject {
        val js = page.lastEvaluatedJavascript
        // "_receive(" is 9 characters, hence the +9. The text up to the last ");" is a JSON string
        // literal: JSONTokener unquotes it, and its content is then parsed as the message object.
        val quoted = js.substring(js.indexOf("_receive(") + 9, js.lastIndexOf(");"))
        return JSONObject(JSONTokener(quoted).nextValue() as String)
    }

    private fun send(json: String) {
        fromPage.send(json)
        // Runs any main-thread work queued by the call before the test reads results.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pageCallReachesHandlerAndAnswerReturnsToPageCallback() {
        var got: String? = null
        view.registerHandler("choosePhoto") { data, function -> got = data; function.onCallBack("""{"done":1}""") }
        send("""{"handlerName":"choosePhoto","data":"{\"Type\":3}","callbackId":"js_7"}""")
        assertEquals("""{"Type":3}""", got)
        val answer = lastToPage()
        assertEquals("js_7", answer.getString("responseId"))
        assertEquals("""{"done":1}""", answer.getString("responseData"))

        // A call to a handler nobody registered still gets a reply carrying its callbackId.
        send("""{"handlerName":"nobodyHere","callbackId":"js_8"}""")
        assertEquals("js_8", lastToPage().getString("responseId"))
    }

    @Test
    fun appCallWaitsForPageThenReachesPageHandlerAndAnswerComesBack() {
        var answer: String? = null
        view.loadUrl("https://h5.example/notice")
        view.callHandler("setToken", """{"token":"t1"}""") { answer = it }
        // Nothing has been evaluated before the page finishes loading, so the call is held.
        assertNull(page.lastEvaluatedJavascript)

        page.webViewClient.onPageFinished(web, "https://h5.example/notice")
        val call = lastToPage()
        assertEquals("setToken", call.getString("handlerName"))
        assertEquals("""{"token":"t1"}""", call.getString("data"))

        // The page answers by echoing the call's callbackId as responseId. That routes
        // responseData to the Kotlin callback passed to callHandler.
        send("""{"responseId":"${call.getString("callbackId")}","responseData":"saved"}""")
        assertEquals("saved", answer)
    }
}
