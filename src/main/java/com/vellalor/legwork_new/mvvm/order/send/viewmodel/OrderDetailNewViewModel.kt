/*
 * Drives the detail screen for an order that has not yet been taken. It fills the activity's data
 * binding from a detail request, draws the route on the activity's map, and lets the user confirm
 * taking the order. initOrderService registers a socket listener under the activity's TAG. That
 * listener can reload the detail or close the screen when the order is cancelled or taken by
 * someone else, and destroy removes it under the same key. The detail response is the only place
 * mOrderDetailBean is set, and route search, the map click handler and the post-take navigation
 * all read it afterwards.
 */
package com.vellalor.legwork_new.mvvm.order.send.viewmodel

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.INVISIBLE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.order.buy.activity.ArriveBuyLocationActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.BuyOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderDetailMapActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderMissActivity
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.send.activity.ArrivalTargetLocationActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.OrderDetailActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderNewDetailActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.map.MapUtil
import com.vellalor.legwork_new.utils.map.RouteSearchUtils
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.trello.rxlifecycle2.android.ActivityEvent
import org.json.JSONObject

/**
 * All output goes through the passed activity: its binding, its views, its map and the screens
 * started from it.
 */
class OrderDetailNewViewModel(private val activitySend: SendOrderNewDetailActivity) : BaseViewModel() {
    /**
     * Assigned only in the detail request's onNext. searchRouteResult() reads it, so it must not
     * run before the first detail response, or the lateinit read throws. takeOrder() checks it first.
     */
    lateinit var mOrderDetailBean: OrderDetailBean

    /**
     * Seeds the binding with an empty bean and an empty date string, so bound layout expressions
     * have values before the first detail response arrives.
     */
    init {
        activitySend.binding.orderBean = OrderDetailBean()
        activitySend.binding.dateTime = ""

    }

    fun initOrderService() {
        //任务服务
        SocketUtils.setOrderStatusListener(activitySend.TAG, activitySend.orderId, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val jsonString = snapshot.data
                // The JSONObject constructor throws JSONException if the snapshot data is not
                // valid JSON, and nothing here catches it.
                val jsonObj = JSONObject(jsonString)
                // Only an is_refresh of exactly 1 triggers a reload; any other value or a missing
                // key leaves the screen unchanged. The reload rebinds every field and replaces the
                // map click handler with one built from the new response.
                if (jsonObj.has("is_refresh")) {
                    val isRefresh = jsonObj.optInt("is_refresh")
                    if (isRefresh == 1) {
                        getNewOrderInfo(activitySend.orderId)
                    }
                }


                // The three checks are independent, so one message can both start a refresh and
                // close the screen. That refresh is bound to ActivityEvent.DESTROY, so RxLifecycle
                // ends it once the finished activity is destroyed. For example, cancel_tag 2 shows
                // the user-cancelled toast, cancel_tag 1 shows the system-cancelled one, and 0 or
                // a missing key does nothing.
                if (jsonObj.has("cancel_tag") && jsonObj.optInt("cancel_tag") != 0) {
                    if (jsonObj.optInt("cancel_tag") != 2) {
                        "订单已被系统取消".toast()
                        activitySend.finish()
                    } else {
                        "订单已被用户取消".toast()
                        activitySend.finish()
                    }
                    // Removing the listener here stops further socket messages from reaching a
                    // screen that is already finishing.
                    destroy()
                }

                // An empty runningman_id is ignored, and an id equal to the logged-in user's id
                // keeps the screen open. Any other nonempty id closes it and removes the listener.
                if (jsonObj.has("runningman_id")) {
                    val runningMan = jsonObj.optString("runningman_id")
                    if (runningMan.isNotEmpty()) {
                        if (jsonObj.optString("runningman_id") != LoginBean.getUserId()) {
                            "订单已被他人抢走".toast()
                            activitySend.finish()
                            destroy()
                        }
                    }
                }
            }
        })
        (System.currentTimeMillis().toString() + "------" + "setOrderStatusListener").logD()
    }

    /**
     * Called both from the socket listener when the screen closes itself and, by name, as the
     * counterpart to initOrderService.
     */
    fun destroy() {
        SocketUtils.removeListener(activitySend.TAG)
        (System.currentTimeMillis().toString() + "------" + "removeListener").logD()
    }

    /**
     * 获取订单详情
     */
    fun getNewOrderInfo(orderId: String) {
        // The request is disposed when the activity reaches DESTROY and shows the activity's
        // loading indicator while running. onNext is where the lateinit bean is first assigned.
        commonApiService.getNewOrderInfo(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activitySend.applyLoading())
            .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                override fun onNext(result: OrderDetailBean) {
                    mOrderDetailBean = result
                    // The when both writes the pickup line for the order type and yields the tag
                    // background drawable. Types 2001, 2002, 2004 and 2005 show orderStart
                    // immediately followed by orderStartDes, with no separator. Any other type
                    // gets shape_help_send and leaves tvGetGoodsPoi as it was.
                    activitySend.binding.tvOrderTag.background = when (result.orderType) {
                        //代寄
                        2001 -> {
                            activitySend.binding.tvGetGoodsPoi.text = result.orderStart + result.orderStartDes
                            ContextCompat.getDrawable(activitySend, R.drawable.shape_help_send)
                        }
                        //代取
                        2002 -> {
                            activitySend.binding.tvGetGoodsPoi.text = result.orderStart + result.orderStartDes
                            ContextCompat.getDrawable(activitySend, R.drawable.shape_help_take)
                        }
                        //代买
                        2003 -> {
                            // For 2003 the two location labels are hidden, the icons are
                            // relabelled and startText is used for the pickup line. The INVISIBLE
                            // set below is overridden further down, where the isNearBuy check sets
                            // GONE or VISIBLE for every order type.
                            activitySend.binding.tvGetGoodsLocation.GONE()
                            activitySend.binding.tvSendGoodsLocation.GONE()
                            activitySend.binding.tvGetGoods.text = "买"
                            activitySend.binding.tvSendGoodsIcon.text = "收"
                            activitySend.binding.tvGetGoodsPoi.text = result.startText
                            if (result.isNearBuy)
                                activitySend.binding.ivGetNavigationIcon.INVISIBLE()//隐藏
                            ContextCompat.getDrawable(activitySend, R.drawable.shape_help_buy)
                        }
                        2004 -> {
                            activitySend.binding.tvGetGoodsPoi.text = result.orderStart + result.orderStartDes
                            ContextCompat.getDrawable(activitySend, R.drawable.shape_help_queue)
                        }
                        2005 -> {
                            activitySend.binding.tvGetGoodsPoi.text = result.orderStart + result.orderStartDes
                            ContextCompat.getDrawable(activitySend, R.drawable.shape_help_do)
                        }
                        else -> {
                            ContextCompat.getDrawable(activitySend, R.drawable.shape_help_send)
                        }
                    }
                    activitySend.binding.orderBean = result
                    // A null orderTags adds nothing to the tag view.
                    result.orderTags?.let { activitySend.binding.tgvTitleArea.addTags(it) }
                    // Reserved orders show result.time formatted with the wide "MM/dd     HH:mm"
                    // pattern; immediate orders show the fixed "立即取货" label instead.
                    activitySend.binding.dateTime = if (result.isReserve)
                        result.time.millis2String("MM/dd     HH:mm") else "立即取货"// 这里是时间
                    // The same coordinates are built twice: LatLonPoint for the route search and
                    // the map screen, and LatLng for the distance view.
                    val startPoint = LatLonPoint(result.orderStartLat, result.orderStartLng)
                    val endPoint = LatLonPoint(result.orderEndLat, result.orderEndLng)
                    searchRouteResult(startPoint, endPoint)

                    //查看路线
                    activitySend.aMap.setOnMapClickListener {
                        OrderDetailMapActivity.start(
                            activitySend,
                            startPoint,
                            endPoint,
                            mOrderDetailBean.orderDistributionType,
                            (result.isNearBuy),
                            result.orderType
                        )
                    }
                    val startLatLng = LatLng(result.orderStartLat, result.orderStartLng)
                    val endLatLng = LatLng(result.orderEndLat, result.orderEndLng)

                    activitySend.binding.distanceView.setDistance(
                        result.orderStatusCode,
                        result.isNearBuy,
                        result.orderType,
                        startLatLng,
                        endLatLng,
                        result.orderDistance
                    )
                    // This sets the final visibility of the pickup navigation icon for every order
                    // type after the when block above.
                    if (result.isNearBuy) {
                        activitySend.binding.ivGetNavigationIcon.GONE()//隐藏
                    } else {
                        activitySend.binding.ivGetNavigationIcon.VISIBLES()
                    }
                    activitySend.findViewById<ImageView>(R.id.iv_get_navigation_icon).setOnClickListener {
                        // If no last known location is available, the click does nothing and shows
                        // no message. Otherwise it opens Gaode navigation from the current
                        // position to the order start, or asks the user to install the app.
                        val myLocation = AmapUtil.getLastKnownLatlng()
                        if (myLocation != null) {
                            when {
                                MapUtil.isGdMapInstalled() -> MapUtil.openGaoDeNavi(
                                    activitySend,
                                    myLocation.latitude,
                                    myLocation.longitude,
                                    "我的位置",
                                    result.orderStartLat,
                                    result.orderStartLng,
                                    result.orderStart
                                )
                                else -> "请先安装高德地图".toast()
                            }
                        }
                    }

                    // Same flow as the pickup icon, but the destination is the order end and its
                    // orderEnd label.
                    activitySend.findViewById<ImageView>(R.id.iv_send_navigation_icon).setOnClickListener {
                        val myLocation = AmapUtil.getLastKnownLatlng()
                        if (myLocation != null) {
                            when {
                                MapUtil.isGdMapInstalled() -> MapUtil.openGaoDeNavi(
                                    activitySend,
                                    myLocation.latitude,
                                    myLocation.longitude,
                                    "我的位置",
                                    result.orderEndLat,
                                    result.orderEndLng,
                                    result.orderEnd
                                )
                                else -> "请先安装高德地图".toast()
                            }
                        }
                    }
                }
            })
    }

    fun takeOrder(view: View) {
        // Only opens the confirmation dialog; the take request is sent from the dialog's positive
        // button.
        takeOrderDialog.show()
    }

    /**
     * Built once while the view model is constructed. Property initializers and init blocks run in
     * declaration order, so this comes after the binding is seeded, and every takeOrder(view)
     * shows this same instance.
     */
    var takeOrderDialog: iOSDialog =
        iOSDialogBuilder(activitySend)
            .setTitle("确认抢单")
            .setSubtitle("请仔细查看订单信息,抢单成功后务必按照平台规定完成服务")
            .setCancelable(true)
            .setPositiveListener("确认抢单", object : iOSDialogClickListener {
                // Sends the take request before dismissing. The negative button below only
                // dismisses, with its label coloured black.
                override fun onClick(dialog: iOSDialog) {
                    takeOrder()
                    dialog.dismiss()
                }
            })
            .setNegativeListener("我再看看".toColor(Color.BLACK), object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    dialog.dismiss()
                }
            }).build()

    fun takeOrder() {
        // Uses the same lifecycle binding and loading transformer as the detail request, but goes
        // through sanitizeStringJson into a BaseBean response.
        commonApiService.takeOrder(activitySend.orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activitySend.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(result: BaseBean<Any>) {
                    // The server message is toasted whether or not the take succeeded. On failure
                    // the screen stays open, so the user can try again.
                    result.msg.toast()
                    // finish() comes first so the detail page leaves the back stack, and once the
                    // detail has loaded the next screen is chosen from order timing and type.
                    // Reserved orders open a detail screen, and immediate orders go straight to
                    // the arrival screen. Buy orders (2003) use the buy variants.
                    if (result.isSuccess()) {
                        activitySend.finish()
                        if (!::mOrderDetailBean.isInitialized) return
                        // For example, a reserved order of type 2001 opens
                        // OrderDetailActivitySend. An immediate order of type 2003 opens
                        // ArriveBuyLocationActivity.
                        if (mOrderDetailBean.isReserve) {//预约单
                            if (mOrderDetailBean.orderType == 2003) {
                                BuyOrderDetailActivity.start(activitySend, activitySend.orderId)
                            } else {
                                OrderDetailActivitySend.start(activitySend, activitySend.orderId)
                            }
                        } else {//立即单
                            if (mOrderDetailBean.orderType == 2003) {
                                ArriveBuyLocationActivity.start(activitySend, activitySend.orderId)
                            } else {
                                ArrivalTargetLocationActivitySend.start(activitySend, activitySend.orderId)
                            }
                        }
                    }
                }

                override fun onError(e: ErrorResponseException) {
                    // The base handling runs first, then specific response codes add navigation.
                    // For "209", OrderMissActivity opens while this screen stays underneath. For
                    // "410", this screen just finishes, and any other code does nothing more.
                    super.onError(e)
                    when (e.responseCode) {
                        "209" -> {
                            OrderMissActivity.start(activitySend)
                        }
                        "410" -> {
                            activitySend.finish()
                        }
                    }
                }
            })
    }

    /**
     * 路线规划
     */
    fun searchRouteResult(start: LatLonPoint, end: LatLonPoint) {
        // Draws the route on the activity's map with the distance display turned off. It forwards
        // the loaded bean's isNearBuy and orderType, and is reached only from the detail onNext
        // after the bean is assigned.
        RouteSearchUtils.searchRouteResult(
            activitySend,
            start,
            end,
            activitySend.aMap,
            isShowDis = false,
            isNearBuy = mOrderDetailBean.isNearBuy,
            orderType = mOrderDetailBean.orderType
        )
    }
}
