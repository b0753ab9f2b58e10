/*
 * Drives the screen that offers a new buy order to the current user. It loads the order into the
 * activity's data binding, listens on a socket for cancellation or for another user taking the
 * order, and handles taking, ignoring and switching between the detail and map tabs.
 * getNewOrderInfo stores the loaded order in mOrderDetailBean, which takeOrder, map and
 * searchRouteResult then read. Every network call is bound to the activity's DESTROY event and
 * wrapped in the activity's loading transformer. The socket listener is registered under
 * "ORDER_NEW_TAG", and destroy() removes it on cancellation, on the order being taken by someone
 * else, or after a successful ignore.
 */
package com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.view.View
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.isVisibles
import com.vellalor.legwork_new.extension.m2km
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderMissActivity
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.send.activity.OrderSuccessActivity
import com.vellalor.legwork_new.mvvm.order_new.buy.activity.BuyOrderNewActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.map.RouteSearchUtils
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.trello.rxlifecycle2.android.ActivityEvent
import org.json.JSONObject

class BuyOrderNewViewModel :BaseViewModel {
    lateinit var mOrderDetailBean:OrderDetailBean
    private val activityBuy: BuyOrderNewActivity
    /**
     * Route endpoints, assigned by map() just before each route search; searchRouteResult takes
     * its own parameters rather than reading these fields.
     */
    private lateinit var start:LatLonPoint
    private lateinit var end:LatLonPoint
    /**
     * Seeds the binding with an empty bean and empty strings, so bound views render blank fields
     * until getNewOrderInfo replaces them.
     */
    constructor(activityBuy: BuyOrderNewActivity) : super() {
        this.activityBuy = activityBuy
        this.activityBuy.binding.orderBean = OrderDetailBean()
        this.activityBuy.binding.dateTime=""
        this.activityBuy.binding.godName = ""
    }


    fun getNewOrderInfo(orderId: String) {
        // Only onNext is overridden and ToastSubscriber handles failures, so a failed load leaves
        // the seeded empty binding in place and mOrderDetailBean unassigned.
        commonApiService.getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    // mOrderDetailBean is lateinit and only assigned here, so searchRouteResult
                    // throws if called before the first successful load; takeOrder and map check it.
                    override fun onNext(bean: OrderDetailBean) {
                        // Reserved orders get the detail-style title background; immediate orders
                        // get the map-style one.
                        if (bean.isReserve) {
                            activityBuy.binding.clOrderTitle.background = ContextCompat.getDrawable(activityBuy, R.drawable.shape_order_new_detail)
                        } else {
                            activityBuy.binding.clOrderTitle.background = ContextCompat.getDrawable(activityBuy, R.drawable.shape_order_new_map)
                        }

                        mOrderDetailBean = bean

                        activityBuy.binding.orderBean = bean

                        //时间
                        activityBuy.binding.dateTime = if (bean.isReserve) {
                            bean.time.millis2String("MM/dd     HH:mm")
                        } else {
                            "立即购买"
                        }


                        //距离
                        activityBuy.binding.tvFromToDistance.text = "${bean.orderDistance.m2km()}km"

                        // Joins the goods name and the distribution name with " | ", so "A" and
                        // "B" display as "A | B".
                        activityBuy.binding.godName = "${bean.orderGoodsName} | ${bean.orderDistributionName}"

                        if (!bean.orderRedBag.checkNotNull() || bean.orderRedBag.length == 0 || bean.orderRedBag.toDouble() <= 0) {
                            activityBuy.binding.tvOrderRedbag.GONE()
                        } else {
                            activityBuy.binding.tvOrderRedbag.VISIBLES()
                        }

                        val tags = bean.orderTags
                        activityBuy.binding.tgvOrder.addTags(tags)

                        // The distance view takes LatLng values, while the route search in map()
                        // builds LatLonPoint values from the same coordinates.
                        val start = LatLng(bean.orderStartLat, bean.orderStartLng)
                        val end = LatLng(bean.orderEndLat, bean.orderEndLng)
                        activityBuy.binding.distanceView.setDistance(bean.orderStatusCode, bean.isNearBuy, bean.orderType, start, end, bean.orderDistance)

                        // The countdown starts only after all the order data has been bound.
                        activityBuy.binding.ccvOrder.startCountDown()
                    }
                })

    }

    fun initOrderService() {
        // Each snapshot's data is parsed as a JSON object. cancel_tag is checked before
        // runningman_id, so a cancelled order returns early and never reaches the taken-by-another
        // check.
        SocketUtils.setOrderStatusListener("ORDER_NEW_TAG",activityBuy.orderId,object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot?) {
                // The non-null assertion throws if the listener is called with a null snapshot.
                val dataSnapshot = snapshot!!.data
                val jsonObject = JSONObject(dataSnapshot)
                val isRefresh = if (jsonObject.has("is_refresh")) {
                    jsonObject.optInt("is_refresh")
                } else {
                    0
                }
                // Any nonzero cancel_tag means the order is cancelled. A value of 2 shows the
                // user-cancelled message; any other nonzero value shows the system-cancelled
                // message.
                if (jsonObject.has("cancel_tag") && jsonObject.optInt("cancel_tag") != 0) {//订单取消了
                    if (jsonObject.optInt("cancel_tag") != 2) {
                        "您的订单已被系统取消".toast()
                    } else {
                        "您的订单已被用户取消".toast()
                    }
                    destroy()
                    activityBuy.finish()
                    SocketUtils.removeListener("ORDER_NEW_TAG")
                    return
                }
                // The order counts as taken by someone else only when runningman_id is present and
                // differs from the logged-in user's id. If the id matches or is absent, the screen
                // stays open.
                if (jsonObject.has("runningman_id") && jsonObject.optString("runningman_id") != LoginBean.getUserId()) {//被别人抢走
                    destroy()
                    activityBuy.finish()
                    // The countdown view is released after finish() has been requested, so the
                    // timer does not keep running for a closing screen.
                    activityBuy.binding.ccvOrder.release()
                    "订单被其他人抢走".toast()
                    return
                }

            }
        })
    }

    fun takeOrder(view : View) {
        commonApiService.takeOrder(activityBuy.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        // Both success and failure close this screen. On success,
                        // OrderSuccessActivity opens only if the details were loaded, because it
                        // needs the reserve flag and order type from mOrderDetailBean.
                        if (bean.isSuccess) {
                            activityBuy.finish()
                            if (this@BuyOrderNewViewModel::mOrderDetailBean.isInitialized) {
                                OrderSuccessActivity.start(activityBuy,activityBuy.orderId,mOrderDetailBean.isReserve,mOrderDetailBean.orderType)
                            }
                        }else {
                            activityBuy.finish()
                        }
                    }

                    // Every error closes the screen after the base class handles it. Response code
                    // 209 also opens OrderMissActivity first.
                    override fun onError(e: ErrorResponseException) {
                            super.onError(e)
                        if(e.responseCode == "209") {
                            OrderMissActivity.start(activityBuy)
                        }else if(e.responseCode == "410"){
                            activityBuy.finish()
                        }
                        activityBuy.finish()
                    }

                })
    }

    /**
     * 忽视订单
     */
    fun ignoreOrder() {
        commonApiService.ignoreOrder(activityBuy.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    // On success, the socket listener is removed and the screen closes. On
                    // failure, the server's msg is toasted and the screen stays open.
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                                destroy()
                               activityBuy.finish()
                        } else{
                            bean.msg.toast()
                        }
                    }

                })
    }


    /**
     * Selects the detail tab by highlighting its label, blackening the map label, hiding the map
     * view and showing the detail panel.
     */
    fun detail(view : View) {
        activityBuy.binding.tvOrderDetailButton.setTextColor(ContextCompat.getColor(activityBuy, R.color.color_00b188))
        activityBuy.binding.tvOrderWatchMap.setTextColor(ContextCompat.getColor(activityBuy, R.color.black))
        activityBuy.binding.mvOrder.GONE()
        activityBuy.binding.clDetail.VISIBLES()
    }

    fun map(view : View) {
        activityBuy.binding.tvOrderDetailButton.setTextColor(ContextCompat.getColor(activityBuy, R.color.black))
        activityBuy.binding.tvOrderWatchMap.setTextColor(ContextCompat.getColor(activityBuy, R.color.color_00b188))
        activityBuy.binding.mvOrder.VISIBLES()
        activityBuy.binding.clDetail.GONE()
        // The tab switch happens before this guard, so tapping map before the order loads shows
        // the map view with no route searched.
        if (!this::mOrderDetailBean.isInitialized) return

        // For near-buy orders, the route starts at the device's last known location; if that is
        // unavailable, map() returns without searching. Other orders start at the order's own
        // start coordinates.
        start =  if (mOrderDetailBean.isNearBuy) {
            AmapUtil.getLastKnownLatLonPoint() ?: return
        } else {
            LatLonPoint(mOrderDetailBean.orderStartLat, mOrderDetailBean.orderStartLng)
        }
        end =  LatLonPoint(mOrderDetailBean.orderEndLat, mOrderDetailBean.orderEndLng)

        searchRouteResult(start, end)
    }

    fun searchRouteResult(start : LatLonPoint,end : LatLonPoint ) {
        // Returns silently when the map view is hidden or the activity has no aMap, so calling
        // this from the detail tab does nothing.
        if (!(activityBuy.binding.mvOrder.isVisibles())) return
        val aMap = activityBuy.aMap ?:return
        RouteSearchUtils
                .searchRouteResult(
                        activityBuy as Activity, start, end, aMap,
                        "2", true, mOrderDetailBean.isNearBuy, mOrderDetailBean.orderType)
    }

    /**
     * Removes the socket listener registered in initOrderService. Both the cancel branch and the
     * taken-by-another branch of that listener call this method.
     */
    fun destroy() {
        SocketUtils.removeListener("ORDER_NEW_TAG")

    }

    /**
     * A View click handler that does not close the screen directly: it ignores the order on the
     * server, and only a successful ignore finishes the activity.
     */
    fun finish(view: View) {
            ignoreOrder()
    }
}
