package com.vellalor.legwork_new.mvvm.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.vellalor.legwork_new.JobTest
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.login.activity.DriverRegisterActivity
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.splash.SplashActivity
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.widget.bridge.TbsBridgeWebView
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Jobs J1–J4: start routing, SMS code, login, courier registration. */
class LoginJobsTest : JobTest() {

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so it is kept the moment it
     * appears. A second call waits for a later start.
     */
    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        await { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun login() = Robolectric.setupActivity(LoginActivity::class.java)
    private fun LoginActivity.text(id: Int) = findViewById<TextView>(id)
    private fun LoginActivity.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)
    private fun LoginActivity.click(id: Int) = findViewById<TextView>(id).performClick()

    /**
     * Drops any earlier code for the phone first, so the wait below is met only by the code this
     * request produced.
     */
    private fun LoginActivity.askCode(phone: String = backend.courier.phone): String {
        backend.smsCodes.remove(phone)
        type(R.id.et_phone, phone)
        click(R.id.tv_verify_code)
        await { backend.smsCodes[phone] != null }
        return backend.smsCodes.getValue(phone)
    }

    @Test
    fun j1_startOpensLoginThenMainOnceLoggedIn() {
        val splash = Robolectric.setupActivity(SplashActivity::class.java)
        // With no saved login, the start screen routes to login and closes itself.
        assertEquals(LoginActivity::class.java.name, next(splash).component!!.className)
        assertTrue(splash.isFinishing)
        // The start screen also saved the app config. Its registration URL is what j4's link
        // opens.
        assertEquals(backend.url + "h5/register", AppConfigBean.load().hUrl.runmanRegister)

        val activity = login()
        activity.type(R.id.et_verify_code, activity.askCode())
        activity.click(R.id.btn_login)
        // Waits until login has opened its next screen, so the login is complete before a second
        // start screen decides where to go.
        next(activity)
        assertEquals(MainActivity::class.java.name, next(Robolectric.setupActivity(SplashActivity::class.java)).component!!.className)
    }

    @Test
    fun j2_smsCodeStartsTheCountdown_mistakesAreToldAndAnUnknownPhoneCleared() {
        val activity = login()
        // The input mistakes below must be caught on the device, so the request count may not
        // move.
        val requests = backend.http.requestCount
        activity.click(R.id.tv_verify_code)
        assertEquals(activity.getString(R.string.user_name_not_null), ShadowToast.getTextOfLatestToast())
        // Ten digits, one short of a mobile number.
        activity.type(R.id.et_phone, "1380013800")
        activity.click(R.id.tv_verify_code)
        assertEquals(activity.getString(R.string.phone_num_not_true), ShadowToast.getTextOfLatestToast())
        assertEquals(requests, backend.http.requestCount)

        activity.type(R.id.et_phone, "13900000000")
        activity.click(R.id.tv_verify_code)
        // The server refuses an unregistered phone, and the app then clears the field and shows
        // the server's message.
        await { activity.text(R.id.et_phone).text.isEmpty() }
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast())

        activity.askCode()
        // The countdown starts at 59 seconds, and the button stays disabled while it runs.
        await { activity.text(R.id.tv_verify_code).text == "59秒重新获取" }
        assertTrue(!activity.text(R.id.tv_verify_code).isEnabled)
    }

    @Test
    fun j3_loginSavesTheCourierAndOpensMain_aShortOrWrongCodeDoesNot() {
        val activity = login()
        val code = activity.askCode()
        activity.type(R.id.et_verify_code, "12")
        activity.click(R.id.btn_login)
        assertEquals(activity.getString(R.string.pass_length_less_4), ShadowToast.getTextOfLatestToast())

        // Any code other than the real one; it is "1111" only when the real one happens to be
        // "0000".
        activity.type(R.id.et_verify_code, if (code == "0000") "1111" else "0000")
        activity.click(R.id.btn_login)
        // A wrong code clears the field and saves no login.
        await { activity.text(R.id.et_verify_code).text.isEmpty() }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertNull(LoginBean.load())

        activity.type(R.id.et_verify_code, code)
        activity.click(R.id.btn_login)
        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals(backend.courier.token, LoginBean.load()!!.token)
        assertEquals(backend.courier.token, LoginBean.getLoginToken())
    }
    @Test
    fun j4_registrationPageGetsAPhotoUploadedAndGoLoginCloses() {
        // The start screen loads the app config that holds the registration URL the login screen
        // opens.
        next(Robolectric.setupActivity(SplashActivity::class.java))
        val open = next(login().apply { click(R.id.tv_regist_knight) })
        assertEquals(backend.url + "h5/register", open.getStringExtra("web_url"))
        val activity = Robolectric.buildActivity(DriverRegisterActivity::class.java, open).setup().get()
        val web = web(activity.window.decorView as ViewGroup)!!
        val page = shadowOf(web)
        assertEquals(backend.url + "h5/register", page.lastLoadedUrl)
        // Robolectric's WebView never reports a load by itself, so onPageFinished is called
        // directly.
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl) // the page has loaded
        // Once the page has loaded, the app hands it the distributor id.
        await { page.lastEvaluatedJavascript.contains("setDistributorId") }

        // the page asks for a driving-licence photo; the courier picks one
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val js = page.getJavascriptInterface(TbsBridgeWebView.INTERFACE_NAME) as TbsBridgeWebView.BridgeInterface
        // "data" is itself a JSON string inside the message, as the bridge expects.
        js.send(JSONObject().put("handlerName", "choosePhoto").put("data", "{\"Type\":3}").toString())
        var pick: Intent? = null
        await { shadowOf(activity).nextStartedActivityForResult?.also { pick = it.intent } != null }
        val photo = File(activity.cacheDir, "licence.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The photo is uploaded first; the callback to the page carries its URL.
        await { backend.objects.isNotEmpty() && page.lastEvaluatedJavascript.contains("choosePhotoCallBack") }
        val key = backend.objects.keys.single()
        // Photo type 3 is stored under the "DriversLicense/" prefix.
        assertTrue(key, key.contains("DriversLicense/"))
        val answer = sent(page.lastEvaluatedJavascript)
        assertEquals("choosePhotoCallBack", answer.getString("handlerName"))
        val data = JSONObject(answer.getString("data"))
        assertEquals(3, data.getInt("Type"))
        assertTrue(data.getString("imageUrl").contains(key))
        // The returned URL serves the very bytes that were picked.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(data.getString("imageUrl")).readBytes())

        js.send("""{"handlerName":"goLogin"}""")
        await { activity.isFinishing }
    }

    /** The message the app sent the page, from the script it evaluated. */
    private fun sent(script: String) = JSONObject(JSONObject("{\"m\":" + script.substringAfter("_receive(").substringBeforeLast(");") + "}").getString("m"))

    /**
     * Depth-first search that returns the first WebView found.
     */
    private fun web(group: ViewGroup): android.webkit.WebView? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is android.webkit.WebView) return child
            if (child is ViewGroup) web(child)?.let { return it }
        }
        return null
    }
}
