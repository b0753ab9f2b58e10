/*
 * Drives the new-order queue screen. It loads one order's detail and binds it into the activity's
 * views. It also listens on a socket channel for the order being cancelled or taken by another
 * user, and sends take or ignore requests. Each network call is bound until the activity's DESTROY
 * event and wrapped in the activity's loading transformer. The loaded detail bean is shared state
 * that takeOrder, map and searchRouteResult read later. The socket listener added in
 * initOrderService is removed through destroy, which the cancel, taken-by-other and
 * successful-ignore paths call before finishing the activity.
 */
package com.vellalor.legwork_new.mvvm.order.queue.viewmodel

import android.support.v4.content.ContextCompat
import android.view.View

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.m2km
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.isVisibles
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.lifecycle.Lifecycleable
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderMissActivity
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderNewActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.OrderSuccessActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.map.RouteSearchUtils
import com.belvirel.qilinsync.listener.ValueEventListener
import com.trello.rxlifecycle2.android.ActivityEvent

import org.json.JSONObject

class QueueOrderNewViewModel(private val activityQueue: QueueOrderNewActivity) : BaseViewModel() {

    /**
     * Set only in getNewOrderInfo's onNext, so searchRouteResult throws if it runs before the
     * detail has loaded; takeOrder success and map check it first.
     */
    lateinit var mOrderDetailBean: OrderDetailBean

    /**
     * Gives the layout empty defaults so data binding has non-null values before the detail
     * request returns.
     */
    init {
        activityQueue.binding.orderBean = OrderDetailBean()
        activityQueue.binding.dateTime = ""
        activityQueue.binding.godName = ""
    }

    /**
     * 获取订单详情
     */
    fun getNewOrderInfo(orderId: String) {
        commonApiService.getNewOrderInfo(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activityQueue as Lifecycleable, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activityQueue.applyLoading())
            .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                override fun onNext(bean: OrderDetailBean) {
                    // Reserved orders get the detail-style title background and all others the
                    // map-style one.
                    if (bean.isReserve) {
                        activityQueue.binding.clOrderTitle.background =
                            ContextCompat.getDrawable(activityQueue, R.drawable.shape_order_new_detail)
                    } else {
                        activityQueue.binding.clOrderTitle.background =
                            ContextCompat.getDrawable(activityQueue, R.drawable.shape_order_new_map)
                    }
                    mOrderDetailBean = bean
                    activityQueue.binding.orderBean = bean

                    // Reserved orders show their time formatted with the pattern "MM/dd
                    // HH:mm"; immediate orders show a fixed label instead.
                    activityQueue.binding.dateTime = if (bean.isReserve) {
                        bean.time.millis2String("MM/dd     HH:mm")
                    } else {
                        "立即排队"
                    }
                    // Passes orderDistance through m2km and appends the "km" suffix.
                    activityQueue.binding.tvFromToDistance.text = "${bean.orderDistance.m2km()}km"
                    val orderGoodsName = bean.orderGoodsName

                    activityQueue.binding.godName = orderGoodsName
                    activityQueue.binding.tvOrderRedbag.run {
                        // The red-bag label shows only for a non-empty value above zero. For
                        // example "0" or "-1" hides it and "2.5" shows it, and the label is also
                        // hidden when the extension check fails.
                        if (bean.orderRedBag.checkNotNull()) {
                            if (bean.orderRedBag.isEmpty() || bean.orderRedBag.toDouble() <= 0) {
                                GONE()
                            } else {
                                VISIBLES()
                            }

                        } else {
                            GONE()
                        }
                    }
                    val orderTags = bean.orderTags
                    activityQueue.binding.tgvOrder.addTags(orderTags)
                    // Both points are built as (lat, lng) and handed to the distance view along
                    // with the status, near-buy flag and type.
                    val lng = LatLng(bean.orderStartLat, bean.orderStartLng)
                    val lng1 = LatLng(bean.orderEndLat, bean.orderEndLng)
                    activityQueue.binding.distanceView.setDistance(
                        bean.orderStatusCode,
                        bean.isNearBuy,
                        bean.orderType,
                        lng,
                        lng1,
                        bean.orderDistance
                    )
                    // The countdown starts only after every field above is bound, so it never runs
                    // over the empty defaults.
                    activityQueue.binding.ccvOrder.startCountDown()

                }
            })

    }

    /**
     * 监听订单状态（取消、被他人抢单）
     */
    fun initOrderService() {
        // Registers under the "ORDER_NEW_TAG" key for this orderId, and destroy removes the
        // listener by that same key.
        SocketUtils.setOrderStatusListener("ORDER_NEW_TAG", activityQueue.orderId, ValueEventListener { snapshot ->
            val data = snapshot.data
            val json = JSONObject(data)
            if (json.has("is_refresh")) {
                json.optInt("is_refresh")
            }
            // A non-zero cancel_tag means the order was cancelled. A value of 2 shows the
            // user-cancel message and any other non-zero value shows the system-cancel message.
            if (json.has("cancel_tag") && json.optInt("cancel_tag") != 0) {
                if (json.optInt("cancel_tag") != 2) {
                    "您的订单已被系统取消".toast()
                } else {
                    "您的订单已被用户取消".toast()
                }
                destroy()
                activityQueue.finish()
                SocketUtils.removeListener("ORDER_NEW_TAG")
            } else if (json.has("runningman_id") && json.optString("runningman_id") != LoginBean.getUserId()) {
                destroy()
                activityQueue.finish()
                activityQueue.binding.ccvOrder.release()
                "订单被其他人抢走".toast()
            }
        })
    }

    /**
     * 接单
     */
    fun takeOrder(view: View) {
        // The activity finishes on every outcome. On success it then opens the success screen, but
        // only if the detail has loaded, because that screen needs isReserve and orderType from
        // the bean.
        commonApiService.takeOrder(activityQueue.orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activityQueue as Lifecycleable, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activityQueue.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess) {
                        activityQueue.finish()
                        if (this@QueueOrderNewViewModel::mOrderDetailBean.isInitialized) {
                            OrderSuccessActivity.start(
                                activityQueue,
                                activityQueue.orderId,
                                mOrderDetailBean.isReserve,
                                mOrderDetailBean.orderType
                            )
                        }
                    } else {
                        activityQueue.finish()
                    }
                }

                override fun onError(e: ErrorResponseException) {
                    super.onError(e)
                    when {
                        // Code 209 opens the missed-order screen before the activity closes. Any
                        // other code just closes it.
                        e.responseCode == "209" -> OrderMissActivity.start(activityQueue)
                        e.responseCode == "410" -> activityQueue.finish()
                    }
                    activityQueue.finish()
                }
            })
    }

    /**
     * 忽略订单
     */
    fun ignoreOrder() {
        // On success the socket listener is removed before finishing. On failure the server
        // message is toasted and the screen stays open.
        commonApiService.ignoreOrder(activityQueue.orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activityQueue as Lifecycleable, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activityQueue.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess) {
                        destroy()
                        activityQueue.finish()
                    } else {
                        bean.msg.toast()
                    }
                }
            })
    }




    /**
     * 订单详情
     */
    fun detail(view: View) {
        // Highlights the detail tab, dims the map tab, and shows the detail panel in place of the
        // map.
        activityQueue.binding.tvOrderDetailButton.setTextColor(ContextCompat.getColor(activityQueue, R.color.color_00b188))
        activityQueue.binding.tvOrderWatchMap.setTextColor(ContextCompat.getColor(activityQueue, R.color.black))
        activityQueue.binding.mvOrder.GONE()
        activityQueue.binding.clDetail.VISIBLES()

    }

    /**
     * 看地图
     */
    fun map(view: View) {
        // Switches to the map first, because searchRouteResult exits early while the map view is
        // hidden.
        activityQueue.binding.tvOrderDetailButton.setTextColor(ContextCompat.getColor(activityQueue, R.color.black))
        activityQueue.binding.tvOrderWatchMap.setTextColor(ContextCompat.getColor(activityQueue, R.color.color_00b188))
        activityQueue.binding.mvOrder.VISIBLES()
        activityQueue.binding.clDetail.GONE()
        // Returns without planning a route if the detail has not loaded or no last known location
        // is available.
        if (!this::mOrderDetailBean.isInitialized) return
        val lastKnownLatLonPoint = AmapUtil.getLastKnownLatLonPoint() ?: return
        val orderEndLat = mOrderDetailBean.orderEndLat
        val orderEndLng = mOrderDetailBean.orderEndLng
        // The route runs from the device's last known location to the order's end point, not from
        // the order's start.
        searchRouteResult(lastKnownLatLonPoint, LatLonPoint(orderEndLat, orderEndLng))
    }

    /**
     * 路径规划
     */
    fun searchRouteResult(
        start: LatLonPoint,
        end: LatLonPoint
    ) {
        // Skips planning while the map is hidden, and also while the activity has no map instance.
        if (!activityQueue.binding.mvOrder.isVisibles()) {
            return
        }
        if (activityQueue.aMap != null) {
            RouteSearchUtils.searchRouteResult(
                activityQueue, start, end, activityQueue.aMap!!,
                mOrderDetailBean.orderDistributionType, true, false, mOrderDetailBean.orderType
            )
        }
    }

    /**
     * 移除订单状态监听
     */
    fun destroy() {
        SocketUtils.removeListener("ORDER_NEW_TAG")
    }

    /**
     * 点击忽略订单
     */
    fun finish(view: View) {
        // The close button sends an ignore request, so the screen only closes after the server
        // accepts it.
        ignoreOrder()
    }
}
