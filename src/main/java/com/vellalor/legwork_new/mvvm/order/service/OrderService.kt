/*
 * Runs a foreground service that waits for status updates on one order and passes them to
 * screen-side listeners, holding a wake lock from onCreate until cleanup. A client binds, reaches
 * the instance through MyBinder, assigns the refresh, cancel and miss listeners, then calls
 * setOrderId to register a socket listener keyed by TAG. Each incoming snapshot is parsed as JSON
 * and checked for three independent flags, so one message can fire several callbacks. On destroy
 * the listeners are cleared, the wake lock is released and the socket listener is removed by the
 * same TAG.
 */
package com.vellalor.legwork_new.mvvm.order.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.IBinder
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.order.listener.OnOrderCancelListener
import com.vellalor.legwork_new.mvvm.order.listener.OnOrderMissListener
import com.vellalor.legwork_new.mvvm.order.listener.OnOrderRefreshListener
import com.vellalor.legwork_new.utils.LogUtils
import com.vellalor.legwork_new.utils.PhoneUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import org.json.JSONObject

/**
 * @Description: 后台订单等待监听服务
 */
class OrderService : Service() {
    /**
     * Key for both registering and removing the socket listener, so the removal in destroy only
     * undoes registrations made with this tag.
     */
    val TAG = OrderService::class.java.simpleName
    //订单消息监听
    var orderCancelListener: OnOrderCancelListener? = null
    /**
     * Callbacks are invoked with safe calls, so an unset listener makes its event silently
     * dropped.
     */
    var orderMissListener: OnOrderMissListener? = null
    var orderRefreshListener: OnOrderRefreshListener? = null
    private var orderId = ""

    override fun onCreate() {
        super.onCreate()
        PhoneUtils.acquireWakeLock()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            showNotify()
        }
        // START_STICKY asks the system to recreate the service after it is killed; on Android O
        // and above each start command shows the foreground notification again.
        return Service.START_STICKY
    }

    /**
     * Needs the listeners set first, because snapshots arriving before that find null listeners
     * and are lost.
     */
    fun setOrderId(currentOrderId: String) {
        orderId = currentOrderId
        setOrderStatusListener(currentOrderId)
    }

    /**
     * 订单状态监听：刷新订单、取消订单、被抢单
     */
    private fun setOrderStatusListener(orderId: String) {
        SocketUtils.setOrderStatusListener(TAG, orderId, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val value = snapshot.data
                // JSONObject throws JSONException when the snapshot data is not a JSON object, and
                // nothing in this callback catches it.
                val jsonObject = JSONObject(value)

                //是否刷新订单
                if (jsonObject.has("is_refresh")) {
                    // optInt yields 0 for a missing or non-numeric value, so only a value of
                    // exactly 1 triggers a refresh.
                    if (jsonObject.optInt("is_refresh") == 1) {
                        orderRefreshListener?.refresh()
                    }
                }

                //取消标识
                if (jsonObject.has("cancel_tag")) {
                    // Only 1 and 2 are passed on; any other nonzero tag, such as 3, is ignored.
                    if (jsonObject.optInt("cancel_tag") != 0) {
                        when (jsonObject.optInt("cancel_tag")) {
                            1 -> {
                                orderCancelListener?.cancel(1)
                            }
                            2 -> {
                                orderCancelListener?.cancel(2)
                            }
                        }
                    }
                }

                //被抢单
                if (jsonObject.has("runningman_id")) {
                    // A different assigned runner means the order was taken by someone else, e.g.
                    // "42" against the logged-in id "7" calls orderMiss; runCatching swallows
                    // anything the listener throws.
                    if (jsonObject.optString("runningman_id") != LoginBean.getUserId()) {
                        orderMissListener?.let { runCatching { it.orderMiss() } }
                    }
                }

            }
        })
    }

    /*
    * 设置前台notification
    * */
    private fun showNotify() {
        val builder: Notification.Builder = Notification.Builder(applicationContext)
        val notificationIntent = Intent(this, OrderService::class.java)
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, 0
        )
        builder.setContentIntent(pendingIntent)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher))
            .setSmallIcon(R.mipmap.icon_launcher)
            .setContentTitle("正在后台定位")
            .setContentText("定位进行中")
            .setWhen(System.currentTimeMillis())
        val notification: Notification = builder.build()
        // Assigning defaults replaces the flags rather than adding to them, so only the default
        // sound is applied.
        notification.defaults = Notification.DEFAULT_SOUND
        // Promotes the service to the foreground under NOTIFY_ID, which stopForeground later
        // removes together with the notification.
        startForeground(NOTIFY_ID, notification)
        LogUtils.d("showNotify")
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Each bind returns a new binder, but every one exposes this same service instance.
        return MyBinder()
    }

    inner class MyBinder : Binder() {
        val service: OrderService
            get() = this@OrderService
    }

    override fun destroy() {
        stopForeground(true)

        orderCancelListener = null
        orderMissListener = null
        orderRefreshListener = null

        PhoneUtils.releaseWakeLock()
        SocketUtils.removeListener(TAG)
    }

    override fun onDestroy() {
        super.onDestroy()

        // All cleanup is delegated to destroy after the framework teardown.
        destroy()
    }

    companion object {
        const val NOTIFY_ID = 1110
    }
}
