/*
 * Drives the screen that offers one new order to the current user, who can take it or ignore it.
 * getNewOrderInfo fetches the order, fills the activity's binding, stores the result in
 * mOrderDetailBean and starts the countdown. initOrderService listens for status pushes under the
 * "ORDER_NEW_TAG" tag and closes the screen when the order is cancelled or assigned to someone
 * else; destroy removes that listener. takeOrder and ignoreOrder post the user's choice and finish
 * the activity. detail and map switch between the detail panel and the map, and map draws the
 * route from the stored order's coordinates.
 */
package com.vellalor.legwork_new.mvvm.order.send.viewmodel

import android.support.v4.content.ContextCompat
import android.view.View
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.m2km
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.isVisibles
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderMissActivity
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.send.activity.OrderSuccessActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderNewActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.vellalor.legwork_new.utils.map.RouteSearchUtils
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.trello.rxlifecycle2.android.ActivityEvent
import org.json.JSONObject

/**
 * 下单后的环节的所用的逻辑代码
 */
class SendOrderNewViewModel(private val activitySend: SendOrderNewActivity) : BaseViewModel() {
    /**
     * Holds the loaded order whose coordinates, distribution type, reserve flag and order type
     * feed the success screen and route search.
     */
    lateinit var mOrderDetailBean: OrderDetailBean

    init {
        // Gives the bound orderBean, dateTime and godName empty values until getNewOrderInfo
        // replaces them with the response.
        activitySend.binding.orderBean = OrderDetailBean()
        activitySend.binding.dateTime = ""
        activitySend.binding.godName = ""
    }

    /**
     * 监听订单状态
     */
    fun initOrderService() {
        val orderId = activitySend.orderId

        // The listener is registered and removed by the fixed tag, so destroy() and the removals
        // below detach exactly this one.
        SocketUtils.setOrderStatusListener("ORDER_NEW_TAG", orderId, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val data = snapshot.data
                val jsonObject = JSONObject(data)
                val isRefresh = if (jsonObject.has("is_refresh")) {
                    jsonObject.optInt("is_refresh")
                } else {
                    0
                }

                // A non-zero cancel_tag means the order is gone: 2 shows the user-cancelled toast
                // and any other non-zero value, such as 1, the system one. When cancel_tag is
                // missing or 0, a runningman_id that differs from the logged-in user's id closes
                // the screen and stops the countdown. A matching id changes nothing.
                if (jsonObject.has("cancel_tag") && jsonObject.optInt("cancel_tag")!=0) {
                    if (jsonObject.optInt("cancel_tag")!=2) {
                        "您的订单已被系统取消".toast()
                    } else {
                        "您的订单已被用户取消".toast()
                    }
                    destroy()
                    activitySend.finish()
                    SocketUtils.removeListener("ORDER_NEW_TAG")
                } else if (jsonObject.has("runningman_id") && jsonObject.optString("runningman_id") != LoginBean.getUserId()) {
                    destroy()
                    activitySend.finish()
                    activitySend.binding.ccvOrder.release()
                    "订单被其他人抢走".toast()
                }
            }
        })
    }

    /**
     * Only detaches the status listener. It runs on cancellation, when the order goes to someone
     * else, and after a successful ignore.
     */
    fun destroy() {
        SocketUtils.removeListener("ORDER_NEW_TAG")
    }

    /**
     * 获取新订单详情
     */
    fun getNewOrderInfo(orderId: String) {
        // The request is dropped when the activity is destroyed, and sanitizeJson turns the
        // wrapped response into a plain OrderDetailBean. The loading indicator covers the call.
        commonApiService.getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<OrderDetailBean>>(activitySend, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activitySend.applyLoading())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    override fun onNext(orderDetailBean: OrderDetailBean) {
                        // A reserved order gets the detail-style title background and an immediate
                        // order the map-style one.
                        if (orderDetailBean.isReserve) {
                            activitySend.binding.clOrderTitle.background = ContextCompat.getDrawable(activitySend, R.drawable.shape_order_new_detail)
                        } else {
                            activitySend.binding.clOrderTitle.background = ContextCompat.getDrawable(activitySend, R.drawable.shape_order_new_map)
                        }

                        // mOrderDetailBean is lateinit and is set only here. searchRouteResult()
                        // reads it, so it relies on this response having arrived first; takeOrder()
                        // and map() check it first.
                        mOrderDetailBean = orderDetailBean
                        activitySend.binding.orderBean = orderDetailBean

                        //处理预约时间及取货时间
                        val dateTime : String
                        if (orderDetailBean.isReserve){
                            // A reserved pickup time in millis is shown as month/day and
                            // hour:minute with spaces between. Otherwise the fixed
                            // immediate-pickup label is shown.
                            dateTime = orderDetailBean.time.millis2String("MM/dd     HH:mm")
                        }else{
                            dateTime = "立即取货"
                        }
                        activitySend.binding.dateTime = dateTime
                        //路程以及商品需配司
                        activitySend.binding.tvFromToDistance.text = orderDetailBean.orderDistance.m2km() + "km"
                        // Joins the goods name and distribution name with " | ".
                        activitySend.binding.godName = orderDetailBean.orderGoodsName + " | " + orderDetailBean.orderDistributionName
                        // 处理红包
                        if (orderDetailBean.orderRedBag.checkNotNull() && orderDetailBean.orderRedBag.isNotEmpty() && orderDetailBean.orderRedBag.toDouble()>0) {
                            // The red-packet label shows only for a non-null, non-empty value
                            // above zero, so "5" shows it and "0" hides it.
                            activitySend.binding.tvOrderRedbag.VISIBLES()
                        } else {
                            activitySend.binding.tvOrderRedbag.GONE()
                        }
                        val tags = orderDetailBean.orderTags
                        activitySend.binding.tgvOrder.addTags(tags)

                        //设置标尺和地图
                        val lngStart = LatLng(mOrderDetailBean.orderStartLat, mOrderDetailBean.orderStartLng)
                        // LatLng takes latitude first, so both points come from the matching
                        // lat/lng fields of the stored order.
                        val lngEnd = LatLng(mOrderDetailBean.orderEndLat, mOrderDetailBean.orderEndLng)


                        activitySend.binding.distanceView.setDistance(orderDetailBean.orderStatusCode, orderDetailBean.isNearBuy, orderDetailBean.orderType, lngStart, lngEnd, orderDetailBean.orderDistance)
                        // The countdown starts only once details have arrived. The
                        // taken-by-someone-else branch of the status listener releases it.
                        activitySend.binding.ccvOrder.startCountDown()
                    }
                })
    }

    fun takeOrder(view: View) {
        // A successful take closes this screen and opens the success screen. A response that is
        // not a success just closes it.
        commonApiService.takeOrder(activitySend.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<Any>>(activitySend, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activitySend.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(baseBean: BaseBean<Any>) {
                        if (baseBean.isSuccess) {
                            activitySend.finish()
                            // If the details never loaded, the success screen is skipped because
                            // its reserve flag and order type would be unknown.
                            if (this@SendOrderNewViewModel::mOrderDetailBean.isInitialized) {
                                OrderSuccessActivity.start(activitySend, activitySend.orderId, mOrderDetailBean.isReserve, mOrderDetailBean.orderType)
                            }
                        } else {
                            activitySend.finish()
                        }
                    }

                    override fun onError(ex: ErrorResponseException) {
                        super.onError(ex)
                        // Whatever the error code, the activity finishes after this check. Code
                        // 209 also opens the missed-order screen.
                        if (ex.responseCode == "209") {
                            OrderMissActivity.start(activitySend)
                        } else if (ex.responseCode == "410") {
                            activitySend.finish()
                        }
                        activitySend.finish()
                    }
                })
    }

    /**
     * Closing through this button tells the server the order is ignored, not just dismissed.
     */
    fun finish(view: View) {
        ignoreOrder()
    }

    /**
     * 忽略订单
     */
    fun ignoreOrder() {
        // Every outcome finishes the activity. Only a successful ignore detaches the status
        // listener first, and a failed response shows the server's msg.
        commonApiService.ignoreOrder(activitySend.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<Any>>(activitySend, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activitySend.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(baseBean: BaseBean<Any>) {
                        if (baseBean.isSuccess) {
                            destroy()
                            activitySend.finish()
                        } else {
                            baseBean.msg.toast()
                            activitySend.finish()
                        }
                    }

                    override fun onError(ex: ErrorResponseException) {
                        super.onError(ex)
                        activitySend.finish()
                    }
                })
    }

    fun detail(view: View) {
        // Highlights the detail tab, darkens the map tab, hides the map view and shows the detail
        // panel.
        activitySend.binding.tvOrderDetailButton.setTextColor(ContextCompat.getColor(activitySend, R.color.color_00b188))
        activitySend.binding.tvOrderWatchMap.setTextColor(ContextCompat.getColor(activitySend, R.color.black))
        activitySend.binding.mvOrder.GONE()
        activitySend.binding.clDetail.VISIBLES()
    }

    fun map(view: View) {
        activitySend.binding.tvOrderDetailButton.setTextColor(ContextCompat.getColor(activitySend, R.color.black))
        activitySend.binding.tvOrderWatchMap.setTextColor(ContextCompat.getColor(activitySend, R.color.color_00b188))
        // The map is made visible before the route search, because searchRouteResult returns early
        // while the map is hidden.
        activitySend.binding.mvOrder.VISIBLES()
        activitySend.binding.clDetail.GONE()

        // Before the details load, the map is shown without a route.
        if (!::mOrderDetailBean.isInitialized) {
            return
        }
        searchRouteResult(LatLonPoint(mOrderDetailBean.orderStartLat, mOrderDetailBean.orderStartLng), LatLonPoint(mOrderDetailBean.orderEndLat, mOrderDetailBean.orderEndLng))
    }


    /**
     * 规划路线，并绘制地图
     */
    fun searchRouteResult(start: LatLonPoint, end: LatLonPoint) {
        // Draws only while the map view is visible and the activity's aMap exists. It passes the
        // stored order's distribution type and order type to the route search.
        if (!activitySend.binding.mvOrder.isVisibles()) {
            return
        }
        val aMap = activitySend.aMap ?: return
        RouteSearchUtils.searchRouteResult(activitySend, start, end, aMap, mOrderDetailBean.orderDistributionType, true, orderType = mOrderDetailBean.orderType)
    }


}
