package legwork.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import legwork.backend.Backend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import okhttp3.mockwebserver.MockWebServer
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The program's start (README, "Start"): the backend replacement with its seed data, App created by
 * Robolectric from the manifest, the launcher activity, and every screen it opens after it, each
 * printed and saved as target/start/N-Name.png. At the login screen it does what a courier does:
 * types the phone, asks for the code, reads it from the SMS (the backend's smsCodes) and logs in.
 * Not one of the tests: surefire's default includes do not match its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    companion object {
        private const val PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
            backend = Backend()
            println("backend replacement: " + backend.start())
            // a device creates the app's services when they are bound (the home screen's sync socket and
            // work-time service); Robolectric does when told
            System.setProperty("robolectric.bindRealServices", "true")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: " + app.javaClass.name)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var next: Intent? = launcher.setClassName(app, app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name)
        val dir = File("target/start").apply { mkdirs() }
        var n = 0
        while (next != null && n < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            println("screen ${++n}: ${type.name}")
            if (activity is LoginActivity) logIn(activity)
            next = nextStarted(activity)
            while (next?.action == PERMISSIONS) {
                allow(activity)
                next = nextStarted(activity)
            }
            val png = File(dir, "$n-${type.simpleName}.png")
            save(activity, png)
            println("  saved $png")
            if (next != null && next.component == null) { // not a screen of the app (the system's dialer, browser, ...)
                println("  opens $next")
                next = null
            }
        }
    }

    /** As a user who taps "allow" on the permission prompt. */
    private fun allow(activity: Activity) {
        val ask = shadowOf(activity).lastRequestedPermission
        shadowOf(activity.application).grantPermissions(*ask.requestedPermissions)
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        println("  allows " + ask.requestedPermissions.joinToString())
    }

    /** As a courier: the seeded phone, "获取验证码", the code from the SMS, "登录". */
    private fun logIn(activity: Activity) {
        val phone = backend.courier.phone
        activity.findViewById<EditText>(R.id.et_phone).setText(phone)
        activity.findViewById<View>(R.id.tv_verify_code).performClick()
        val code = waitFor { backend.smsCodes[phone] }
        println("  phone $phone, SMS code $code")
        activity.findViewById<EditText>(R.id.et_verify_code).setText(code)
        activity.findViewById<View>(R.id.btn_login).performClick()
    }

    /** The next screen the activity opens, once the app has settled (its requests answered), or null. */
    private fun nextStarted(activity: Activity): Intent? = try {
        waitFor(3000) { shadowOf(activity).nextStartedActivity }
    } catch (e: IllegalStateException) {
        null
    }

    private fun <T> waitFor(timeoutMs: Long = 5000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "nothing came" }
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        if (view.width == 0) {
            val metrics = activity.resources.displayMetrics
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
