package legwork.start

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.m2km
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.main.adapter.OrdersAdapter
import legwork.backend.Backend
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import okhttp3.mockwebserver.MockWebServer
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The program's start (README, "Start"): the backend replacement with its seed data, App created by
 * Robolectric from the manifest, the launcher activity, and every screen it opens after it, each
 * printed and saved as target/start/N-Name.png. At the login screen it does what a courier does:
 * types the phone, asks for the code, reads it from the SMS (the backend's smsCodes) and logs in.
 * It does the device's part that Robolectric leaves undone: it runs the services the app starts
 * (StartedServices), answers permission prompts as the system's permission screen does, and gives a
 * GPS fix at the seed's courier position; on the home screen it lists the waiting orders.
 * Not one of the tests: surefire's default includes do not match its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Start.StartedServices::class], qualifiers = "w360dp-h800dp") // a common phone's screen
class Start {

    companion object {
        private const val PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS"
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // MockWebServer logs each request at INFO; only warnings are kept in the run's output.
            Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
            backend = Backend()
            println("backend replacement: " + backend.start())
            // a device creates a service bound with BIND_AUTO_CREATE (the home screen's sync socket);
            // Robolectric does when told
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
        // The first activity of the app that answers the launcher intent; an app that declares
        // none fails here with an index error.
        var next: Intent? = launcher.setClassName(app, app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name)
        val dir = File("target/start").apply { mkdirs() }
        var n = 0
        // At most eight screens, so screens that keep opening each other still end the run.
        while (next != null && n < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            println("screen ${++n}: ${type.name}")
            // Logs in before looking for the next screen, so the screen that login opens is the
            // one found.
            if (activity is LoginActivity) logIn(activity)
            next = nextStarted(activity)
            // Permission prompts are not screens of the app: each is answered and the next intent
            // looked for again, since allowing may open another prompt or a screen.
            while (next?.action == PERMISSIONS) {
                allow(activity, next)
                next = nextStarted(activity)
            }
            if (activity is MainActivity) listWaitingOrders(activity)
            val png = File(dir, "$n-${type.simpleName}.png")
            save(activity, png)
            println("  saved $png")
            if (next != null && next.component == null) { // not a screen of the app (the system's dialer, browser, ...)
                println("  opens $next")
                next = null
            }
        }
    }

    /**
     * As a user who taps "allow" on the permission screen that [prompt] opened: what is asked is granted and goes
     * back to the activity as that screen's result. Once location is allowed, the device has a GPS fix at the
     * seed's courier position.
     */
    private fun allow(activity: Activity, prompt: Intent) {
        val asked = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(activity.application).grantPermissions(*asked)
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }))
        println("  allows " + asked.joinToString())
        // The seed gives the position as (longitude, latitude). With no seeded position, the
        // permissions are still granted but no fix is given.
        val (lng, lat) = backend.courier.location ?: return
        if (Manifest.permission.ACCESS_FINE_LOCATION in asked) {
            // Runs what the granted result posted before the fix is given.
            idle()
            shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
                    .apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
            println("  GPS fix $lat, $lng")
        }
    }

    /** Waits until the "待接单" tab lists the waiting orders, and prints each: type, pickup, distance, money. */
    private fun listWaitingOrders(activity: Activity) {
        val list = waitFor { views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is OrdersAdapter } }
        // A longer wait than the default, since the list stays empty until the orders arrive.
        val orders = waitFor(10000) { (list.adapter as OrdersAdapter).data.takeIf { it.isNotEmpty() } }
        // Lets the rows bind to the new data before the screen is saved.
        idle()
        for (o in orders) println("  waiting: ${o.orderTypeName} ${o.getStartText()} ${o.orderDistance.m2km()}km ${o.orderMoney}元")
    }

    /**
     * Depth-first, each view before its children.
     */
    private fun views(v: View): List<View> =
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** As a courier: the seeded phone, "获取验证码", the code from the SMS, "登录". */
    private fun logIn(activity: Activity) {
        val phone = backend.courier.phone
        activity.findViewById<EditText>(R.id.et_phone).setText(phone)
        activity.findViewById<View>(R.id.tv_verify_code).performClick()
        // The backend keeps the code it would have sent by SMS, keyed by phone.
        val code = waitFor { backend.smsCodes[phone] }
        println("  phone $phone, SMS code $code")
        activity.findViewById<EditText>(R.id.et_verify_code).setText(code)
        activity.findViewById<View>(R.id.btn_login).performClick()
    }

    /** The next screen the activity opens, once the app has settled (its requests answered), or null. */
    private fun nextStarted(activity: Activity): Intent? = try {
        // No new screen within three seconds counts as none: the timeout error of waitFor becomes
        // null.
        waitFor(3000) { shadowOf(activity).nextStartedActivity }
    } catch (e: IllegalStateException) {
        null
    }

    /**
     * Polls every 20 ms and runs the main looper's queued tasks before each look, so posted
     * callbacks take effect. The value is asked for at least once, even with a timeout of 0; after
     * timeoutMs it throws IllegalStateException("nothing came").
     */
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
        // A screen that is not yet laid out has width 0, and createBitmap refuses a width of 0. It
        // is laid out at the display size the qualifiers give (360x800 dp).
        if (view.width == 0) {
            val metrics = activity.resources.displayMetrics
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The device's part of starting a service, which Robolectric only records: a service of the app is created
     * from the intent it was started with and started, and binds to that intent then connect to it (the home
     * screen binds its work-time service without BIND_AUTO_CREATE, so only a running service answers it).
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    class StartedServices : ShadowContextImpl() {
        companion object {
            /**
             * Shared for the whole run: a service is created once, and later starts reach the same
             * instance.
             */
            val running = HashMap<ComponentName, Service>()
            /**
             * The startId handed to onStartCommand, counted over all services: the first start
             * gets 1.
             */
            var starts = 0
        }

        @Implementation
        override fun startService(intent: Intent): ComponentName? {
            // Robolectric still records the start, so getNextStartedService and the returned name
            // are as they would be without this shadow.
            val started = super.startService(intent)
            val app = RuntimeEnvironment.getApplication()
            val info = app.packageManager.resolveService(intent, 0)?.serviceInfo
            // Intents that resolve to no service of the app are only recorded.
            if (info == null || info.packageName != app.packageName) return started
            val name = ComponentName(info.packageName, info.name)
            val service = running.getOrPut(name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(info.name) as Class<Service>, intent).create().get().also {
                    // Only the intent of the first start is registered for binding; a bind with
                    // that intent gets the binder from onBind.
                    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, it.onBind(intent))
                }
            }
            service.onStartCommand(intent, 0, ++starts)
            return started
        }
    }
}
