/*
 * Keeps the courier's location uploaded over the socket and reacts to order events while the app
 * runs in the background. onCreate builds the AMap location client and then asks the server for
 * online status. It asks again whenever the socket reports an online change, an RxBus Message
 * arrives, or an order is cancelled. The server's reply sets mStatus and may start the order
 * listener and location updates. Each fix passes through sendMessageToSocket, which drops it while
 * mStatus is -1. New-order socket events open the matching order screen, and bound clients reach
 * the instance through MyBinder.
 */
package com.vellalor.legwork_new.mvvm.main.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Message

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.mine.bean.OnLineStatusBean
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderNewActivity
import com.vellalor.legwork_new.mvvm.order.listener.OnOrderRefreshListener
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderNewActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderNewActivity
import com.vellalor.legwork_new.mvvm.order_new.buy.activity.BuyOrderNewActivity
import com.vellalor.legwork_new.utils.AppUtils
import com.vellalor.legwork_new.utils.MediaPlayUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.vellalor.legwork_new.utils.ThreadUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.rxbus.RxBus
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.belvirel.qilinsync.utils.LogUtils

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import org.json.JSONObject

class StatisticsWorkTimeService : Service(){
    /**
     * Injection runs in the constructor, so commonApiService is already set when onCreate calls
     * checkRemoteOnLineStatus.
     */
    init {
        App.get().apiComponent.inject(this)
    }

    @Inject
    lateinit var commonApiService: CommonApiService

    private val TAG: String = javaClass.simpleName
    /**
     * Time in milliseconds of the last order event that opened a screen; orderListener uses it to
     * drop repeats that arrive within MIN_CLICK_DELAY_TIME.
     */
    private var lastExecTime: Long = 0
    var isCreateChannel: Boolean = false
    /**
     * Status code sent with each location upload: -1 suppresses uploads, and 0 and 1 are the codes
     * described on startLocation.
     */
    private var mStatus: Int = -1
    private val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"
    /**
     * 位置更新槽
     */
    private lateinit var mLocationMap: HashMap<String, Any>
    /**
     * 订单状态变化槽
     */
    private val orderStatusListeners = ConcurrentHashMap<String, OrderStatusListener>()
    private var notificationManager: NotificationManager? = null
    /**
     * 声明mListener对象，定位监听器
     */
    private var locationListener = AMapLocationListener { location ->
        location?.let {
            //已经获取到坐标
            sendMessageToSocket(it.longitude, it.latitude, it.time)
            // Every non-null fix is posted on RxBus, even when sendMessageToSocket skips the
            // upload.
            RxBus.getDefault().post(it)
        }
    }
    /**
     * 声明AMapLocationClient类对象
     */
    private lateinit var locationClient: AMapLocationClient
    /**
     * 声明AMapLocationClientOption对象
     */
    private lateinit var locationOption: AMapLocationClientOption
    var orderRefreshListener: OnOrderRefreshListener? = null
    /**
     * 定位是否已经开启
     */
    private var isStartLocation = false

    /**
     * A single reused list holding longitude and then latitude; it is cleared and refilled on
     * every upload.
     */
    private val locationList by lazy {
        ArrayList<Any>()
    }

    /**
     * 检查在线状态
     */
    private fun checkOnLineStatus() {
        // An online-status change on the socket does not read the snapshot; it re-queries the
        // server instead.
        SocketUtils.setOnlineEventListener(TAG,object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                checkRemoteOnLineStatus()
            }
        })
    }

    /**
     * Applies the server's online status. Status 0 with busyStatus starts location with code 1 but
     * registers no order listener. Status 0 without busyStatus sets mStatus to -1, which stops
     * uploads while the client keeps running. Status 1 registers the order listener and starts
     * location. Any other status changes nothing.
     */
    fun checkRemoteOnLineStatus() {
        commonApiService.getOnLineStatus()
                .sanitizeJson()
                .subscribe(object : ToastSubscriber<OnLineStatusBean>() {
                    override fun onNext(bean: OnLineStatusBean) {
                        when (bean.status) {
                            CODE_INIT_STATUS -> {
                                if (bean.busyStatus) {
                                    startLocation(1)
                                } else {
                                    mStatus = -1
                                }
                            }
                            1 -> {
                                startOnLineWork()
                                // For example, status 1 with busyStatus false calls
                                // startLocation(0), so fixes are then uploaded with status 0.
                                startLocation(if (bean.busyStatus) 1 else 0)
                            }
                            else -> {}
                        }
                    }
                })
    }

    fun startOnLineWork() {
        startOrderListener()
    }

    fun stopOnlineWork() {
        stopOrderListener()
    }

    /**
     * 订单指派
     */
    /**
     * 订单监听回调
     */
    private val orderListener = object :ValueEventListener{
        override fun onDataChange(snapshot: DataSnapshot) {
            val data = snapshot.data
            // snapshot.data must be a JSON object string; otherwise the JSONObject constructor
            // throws JSONException, which is not caught here.
            val jsonObject = JSONObject(data)
            // Only snapshots carrying current_order_id count as new-order events; any other
            // snapshot is ignored without touching lastExecTime.
            if (jsonObject.has("current_order_id")) {
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce example: an event at 5000 ms is accepted. One at 5600 ms is dropped
                // because 600 < 1000. One at 6200 ms is accepted, because lastExecTime stayed at
                // 5000 after the drop.
                if (currentTimeMillis - lastExecTime < MIN_CLICK_DELAY_TIME) {
                    return
                }
                lastExecTime = currentTimeMillis
                // bus_code defaults to 0 when absent, so such an event falls to the else branch
                // and is only logged.
                val busCode = jsonObject.optInt("bus_code", 0)
                val orderId = jsonObject.optString("current_order_id", "0")
                when (busCode) {
                    2001, 2002 -> //代取和跑腿
                        SendOrderNewActivity.start(this@StatisticsWorkTimeService,orderId)
                    2003 -> //代购
                        BuyOrderNewActivity.start(this@StatisticsWorkTimeService,orderId)
                    2004 -> //排队
                        QueueOrderNewActivity.start(this@StatisticsWorkTimeService,orderId)
                    2005 -> //托管任务
                        DeputyOrderNewActivity.start(this@StatisticsWorkTimeService,orderId)
                    else -> "OrderId:$orderId,未定义的订单类型!!!".logD()
                }
            }

        }

    }

    private fun startOrderListener() {
        SocketUtils.setOrderListener(TAG,orderListener)
    }

    private fun setOrderCancelListener() {
        SocketUtils.setOrderCancelListener(TAG,object :ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val json = snapshot.data
                val jsonObject = JSONObject(json)
                // Any snapshot with cancel_tag refreshes the order list and re-queries online
                // status before the ring is chosen.
                if (jsonObject.has("cancel_tag")) {
                    orderRefreshListener?.refresh()
                    //订单取消
                    this@StatisticsWorkTimeService.checkRemoteOnLineStatus()
                    val cancelType = jsonObject.optInt("cancel_tag")
                    // Tag 2 plays the user-cancel ring and 0 plays nothing. Tag 1, like any other
                    // value, plays the system-cancel ring.
                    when (cancelType) {
                        2 -> //被用户取消
                            MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_user, false, null)
                        0 -> {
                        }
                        1 -> //被系统取消
                            MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_system, false, null)
                        else//被系统取消
                        -> MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_system, false, null)
                    }
                }
            }
        })

    }

    private fun stopOrderListener() {
        SocketUtils.removeListener(TAG)
    }

    /**
     * Within this class, these listeners are only stored in and removed from orderStatusListeners.
     */
    interface OrderStatusListener {
        fun onRefresh(orderId: String)
        fun onCancel(orderId: String)
    }

    /**
     * 开始定位
     * status 0:正常
     * 1:上单状态
     */
    fun startLocation(status: Int) {
        // mStatus is updated on every call, so a later call can switch the upload code from 0 to 1
        // without restarting the client. isStartLocation makes sure the client is started only
        // once until stopLocation clears the flag.
        mStatus = status
        if (!isStartLocation) {
            this.isStartLocation = true
            // 启动定位
            locationClient.startLocation()
            LogUtils.d("---------------------->startLocation")
        }
        LogUtils.d("start_location")
    }

    fun stopLocation() {
        // With mStatus at -1, any fix that still arrives is dropped by sendMessageToSocket.
        this.mStatus = -1
        locationClient.stopLocation()
        this.isStartLocation = false
    }

    /**
     * @return true 定位已启动
     * false 定位已经停止
     */
    fun locationStatus(): Boolean {
        return isStartLocation
    }

    /**
     * Registering under an existing key replaces the earlier listener.
     */
    fun addOrdetStatusListener(key: String, orderStatusListener: OrderStatusListener) {
        orderStatusListeners[key] = orderStatusListener
    }

    fun removeOrdetStatusListener(key: String) {
        orderStatusListeners.remove(key)
    }

    fun removeOrdetStatusListener(orderStatusListener: OrderStatusListener) {
        // ConcurrentHashMap iteration tolerates removal, so one pass removes every key bound to
        // this listener, not just the first.
        for ((key, value) in orderStatusListeners) {
            if (value == orderStatusListener) {
                orderStatusListeners.remove(key)
            }
        }
    }

    private fun initLocation() {
        //初始化定位
        locationClient = AMapLocationClient(applicationContext)
        //初始化AMapLocationClientOption对象
        locationOption = AmapUtil.getDefaultOption()
        //设置定位参数
        locationClient.setLocationOption(locationOption)
        // Fixes are delivered to locationListener, which forwards them to sendMessageToSocket and
        // RxBus.
        locationClient.setLocationListener(locationListener)
        // Attaches the notification from buildNotification so the client can keep locating in the
        // background; onDestroy calls disableBackgroundLocation.
        locationClient.enableBackgroundLocation(2021, buildNotification())
    }

    /**
     * 将位置信息添加到SocketUtil
     */
    private fun sendMessageToSocket(longitude: Double, latitude: Double, time: Long) {

        // An exact 0.0 on either axis is treated as no fix and skipped.
        if (longitude == 0.0 || latitude == 0.0) {
            return
        }

        if (mStatus == -1) {
            return
        }
        // The same list and map are overwritten on each upload, so
        // SocketUtils.updateDriverLocation receives the same map instance every time.
        locationList.clear()
        locationList.add(longitude)
        locationList.add(latitude)
        mLocationMap["time"] = time
        mLocationMap["location"] = locationList
        mLocationMap["running_man_name"] = LoginBean.getUserName()
        mLocationMap["status"] = mStatus
        mLocationMap["subsidiary_id"] = LoginBean.getSubsidiaryId()
        SocketUtils.updateDriverLocation(mLocationMap)

    }

    override fun onCreate() {
        super.onCreate()
        this.initLocation()//初始化定位
        // The map is assigned before checkRemoteOnLineStatus, which is the path in onCreate that
        // starts location, so it exists before the first upload.
        mLocationMap = HashMap(2)
        //监听在线状态
        checkOnLineStatus()
        checkRemoteOnLineStatus()
        //监听订单取消
        setOrderCancelListener()
        // Any Message posted on RxBus triggers a status re-query; the subscription is keyed by
        // this service and unregistered in onDestroy.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<Message>(){
            override fun onEvent(msg: Message?) {
                checkRemoteOnLineStatus()
            }
        })
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Each bind returns a new MyBinder whose service getter hands back this instance directly,
        // so it is usable only by clients in the same process.
        return MyBinder()
    }

    inner class MyBinder : Binder() {
        val service: StatisticsWorkTimeService
            get() = this@StatisticsWorkTimeService
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyLocation()
        SocketUtils.removeListener(this.TAG + "_OrderPay")
        SocketUtils.removeListener(this.TAG)
        locationClient.disableBackgroundLocation(true)
        orderRefreshListener = null
        RxBus.getDefault().unregister(this)
    }

    /**
     * 销毁定位
     */
    private fun destroyLocation() {
        "停止定位 5".logD("=======>")
        stopLocation()
        if (this.isStartLocation) {
            ThreadUtils.runOnUiThread {
                this@StatisticsWorkTimeService.isStartLocation = false
                locationClient.stopLocation()
                LogUtils.d("---------------------->stopLocation")
            }
        }
        // After onDestroy releases the client, locationClient must not be started again.
        locationClient.onDestroy()
        LogUtils.d("destroyLocation")
    }


    @SuppressLint("NewApi")
    private fun buildNotification(): Notification {

        var notification: Notification? = null
        val builder: Notification.Builder
        // From API 26 a notification needs a channel. The package name serves as the channel id,
        // and the channel is created with low importance once per service instance, guarded by
        // isCreateChannel.
        if (android.os.Build.VERSION.SDK_INT >= 26) {

            if (notificationManager == null) {
                notificationManager = getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            val channelId = packageName
            if (!isCreateChannel) {
                val notificationChannel = NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                notificationManager?.createNotificationChannel(notificationChannel)
                isCreateChannel = true
            }
            builder = Notification.Builder(applicationContext, channelId)
        } else {
            builder = Notification.Builder(applicationContext)
        }
        builder.setSmallIcon(R.mipmap.icon_launcher)
        builder.setContentTitle(AppUtils.getAppName(this))
                .setContentText(AppUtils.getAppName(this) + "定位服务正在运行").setWhen(System.currentTimeMillis())
        // On API 19 and above build() produces the notification; below that, the older
        // notification property is returned.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            notification = builder.build()
        } else {
            return builder.notification
        }
        return notification
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed, in which case
        // onStartCommand gets a null intent; the intent is not read here.
        return Service.START_STICKY
    }

    companion object {
        /**
         * 1秒以内不允许跳转
         */
        const val MIN_CLICK_DELAY_TIME = 1000
        const val CODE_INIT_STATUS = 0
    }

    fun getTAG(): String {
        return TAG
    }

    interface LocationChangeListener {
        fun travelLocation(lat: Double, lng: Double, poiName: String)
    }

}
