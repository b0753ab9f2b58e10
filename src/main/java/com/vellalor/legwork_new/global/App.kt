/*
 * Sets up the app process. onCreate first stores the instance in the companion, which the static
 * accessors read through get(), and then starts the third-party libraries in a fixed order.
 * UI-related setup runs only when the current process name equals applicationId: fragment stacks,
 * the activity lifecycle callback, screen scaling, the network receiver, the location client and
 * toasts. Crash recovery, the Dagger component chain, the sync socket, the background daemon,
 * logging and push run in every process. MultiDex is installed in attachBaseContext, before
 * onCreate, so later classes can load.
 */
package com.vellalor.legwork_new.global

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.support.multidex.MultiDex
import com.amap.api.location.AMapLocationClient
import com.igexin.sdk.PushManager
import com.vellalor.legwork_new.mvvm.main.service.PushService
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.di.component.ApiComponent
import com.vellalor.legwork_new.di.component.BaseComponent
import com.vellalor.legwork_new.di.component.DaggerBaseComponent
import com.vellalor.legwork_new.di.component.UserComponent
import com.vellalor.legwork_new.di.module.ApiModule
import com.vellalor.legwork_new.di.module.BaseModule
import com.vellalor.legwork_new.di.module.ConfigModule
import com.vellalor.legwork_new.di.module.UserModule
import com.vellalor.legwork_new.lifecycle.ActivityLifecycleForRxLifecycle
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.main.service.GTMessageService
import com.vellalor.legwork_new.utils.ActivityUtils
import com.vellalor.legwork_new.utils.LogUtils
import com.vellalor.legwork_new.utils.ToastUtils
import com.belvirel.daemon.VellaLorDaemon
import com.belvirel.qilinsocket.config.Config
import com.belvirel.qilinsync.VellaLorApp
import com.belvirel.qilinsync.global.VellaLorOptions
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.zxy.recovery.core.Recovery
import kotlin.random.Random
import me.jessyan.autosize.AutoSizeConfig
import me.yokeyword.fragmentation.Fragmentation
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class App : Application() {
    companion object {

        private lateinit var INSTANCE: App

        /**
         * A shared, mutable poll flag read and written through the companion; it starts as
         * Constant.STOP_POLL, and nothing here changes it.
         */
        var POLL_SING = Constant.STOP_POLL

        @JvmStatic
        val cacheDir: String
            get() = get().cacheDir.toString()

        @JvmStatic
        val companyName: String
            get() = "示例公司"

        @JvmStatic
        val distributorId: String
            get() = "1"

        @JvmStatic
        val applicationId: String
            get() = "com.vellalor.legwork_new"

        @JvmStatic
        fun get(): App = INSTANCE

        /**
         * The client is only set by initLocation in the main process, so reading this from another
         * process of the app throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        val aMapLocationClient: AMapLocationClient
            get() = get().client
    }

    lateinit var client: AMapLocationClient
    lateinit var apiComponent: ApiComponent
        private set
    /**
     * This is the root of the chain built in initComponent, where ConfigModule receives an
     * HttpHandlerImp. apiComponent is derived from it and userComponent from apiComponent through
     * plus(), so they must be built in that order, and both are readable only after onCreate.
     */
    private lateinit var baseComponent: BaseComponent
    lateinit var userComponent: UserComponent
        private set
    private val activityRxLifeCallback = ActivityLifecycleForRxLifecycle()

    override fun onCreate() {
        super.onCreate()
        // This must come first, because initLocation reaches the app through get().
        INSTANCE = this
        // the activity stack and application context of utils.ActivityUtils
        ActivityUtils.init(this)

        MMKV.initialize(this)
        // Code in this block runs once per process, so comparing the process name with the package
        // name keeps UI setup out of the app's other processes.
        if (QbSdk.getCurrentProcessName(this) == applicationId) {
            //主进程才初始化
            Fragmentation.builder()
                    .stackViewMode(0)
                    .debug(false)
                    .handleException {

                    }
                    .install()
            initRxLife()
            //屏幕适配
            initAutoSize()
            //初始化广播
            initReceiver()
            initLocation()
            //吐司
            ToastUtils.init(true)
        }
        //崩溃恢复
        initAnalysis()
        //初始化全局控制器
        initComponent()

        initSocket()
        //初始化后台服务
        VellaLorDaemon.getInstance()
            .init(this, R.mipmap.icon_launcher)

        LogUtils.getBuilder()
                .setLogSwitch(false)// 设置log总开关
                .create()

        PushManager.getInstance().initialize(getApplicationContext(), PushService::class.java);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GTMessageService::class.java);
    }

    private fun initLocation() {
        client = AMapLocationClient(get())
    }

    private fun initReceiver() {
        //注册网络监听广播
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(NetChangeReceiver(), intentFilter)
    }

    private fun initSocket() {
        val option = VellaLorOptions.Builder()
                .setSyncUrl(System.getProperty("legwork.server")?.replaceFirst("http", "ws")?.plus("sync") ?: "wss://sync.example")
                .setAppId("YOUR_APP_ID")
                .build()
        // Random.nextLong(1, 4) excludes 4, so the reconnect interval is 1, 2 or 3 seconds, chosen
        // once per process start.
        val config = Config.Builder()
                .setShowLog(false)
                .setClient(getOkHttpClient())
                .setReconnectInterval(Random.nextLong(1, 4), TimeUnit.SECONDS)
                .build()
        VellaLorApp.init(this, option, config)
    }

    private fun getOkHttpClient(): OkHttpClient {
        // The timeouts reuse BaseModule.TIME_OUT in seconds. The one-second ping interval makes
        // OkHttp ping the socket connection and fail it when no pong comes back.
        return OkHttpClient().newBuilder()
                .connectTimeout(BaseModule.TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(BaseModule.TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(BaseModule.TIME_OUT, TimeUnit.SECONDS)
                .pingInterval(1, TimeUnit.SECONDS)
                .build()
    }
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This runs before onCreate, so classes in secondary dex files can be loaded by all later
        // initialization.
        MultiDex.install(base)
    }


    private fun initAutoSize() {
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .isLog = false
    }


    private fun initAnalysis() {
        Recovery.getInstance()
                .debug(true)
                .recoverInBackground(true)
                .recoverStack(true)
                .mainPage(MainActivity::class.java)
                .recoverEnabled(true)
                .silent(false, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
                .init(this)
    }

    private fun initComponent() {
        baseComponent = DaggerBaseComponent
                .builder()
                .baseModule(BaseModule())
                .configModule(ConfigModule(HttpHandlerImp()))
                .build()
        apiComponent = baseComponent.plus(ApiModule())
        userComponent = apiComponent.plus(UserModule())
    }

    private fun initRxLife() {
        registerActivityLifecycleCallbacks(activityRxLifeCallback)
    }
}
