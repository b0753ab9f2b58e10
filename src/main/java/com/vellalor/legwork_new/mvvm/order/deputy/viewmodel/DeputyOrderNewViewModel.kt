/*
 * Drives the screen that offers a new deputy order to the current rider. getNewOrderInfo loads the
 * order, stores it in mOrderDetailBean, fills the binding and starts the countdown.
 * initOrderService watches the order over a socket listener tagged "ORDER_NEW_TAG" and closes the
 * screen when the order is cancelled or taken by someone else. takeOrder and ignoreOrder send the
 * rider's choice to the server, and destroy removes the socket listener before several of the
 * screen closes. detail and map switch between the detail panel and the map view, and only map
 * starts a route search, which needs the loaded order.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.viewmodel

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
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderNewActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.OrderSuccessActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.map.RouteSearchUtils
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.trello.rxlifecycle2.android.ActivityEvent

import org.json.JSONObject

/**
 * Describe: 代发单新订单
 */
class DeputyOrderNewViewModel(private val activity: DeputyOrderNewActivity) : BaseViewModel() {
    /**
     * Set only when the detail request succeeds; searchRouteResult reads it and throws if that has
     * not happened yet. takeOrder and map check it first.
     */
    lateinit var mOrderDetailBean: OrderDetailBean

    /**
     * Empty placeholders give the binding expressions non-null values before the detail request
     * returns.
     */
    init {
        activity.binding.orderBean = OrderDetailBean()
        activity.binding.dateTime=""
        activity.binding.godName=""

    }


    /**
     * 获取代发单详情
     * @param orderId String
     */
    fun getNewOrderInfo(orderId: String) {
        // The request is tied to the activity's DESTROY event, so a reply that arrives after the
        // screen is destroyed is not delivered to the views.
        commonApiService.getNewOrderInfo(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                override fun onNext(bean: OrderDetailBean) {
                    // A reserved order gets the detail-shaped header and an immediate order gets
                    // the map-shaped one.
                    if (bean.isReserve) {
                        activity.binding.clOrderTitle.background = ContextCompat.getDrawable(
                            activity, R.drawable.shape_order_new_detail
                        )
                    } else {
                        activity.binding.clOrderTitle.background = ContextCompat.getDrawable(
                            activity, R.drawable.shape_order_new_map
                        )
                    }

                    // The order is stored before the views are filled, so map and takeOrder can
                    // read it from now on.
                    this@DeputyOrderNewViewModel.mOrderDetailBean = bean
                    activity.binding.orderBean = bean
                    //预约单-立即下单 标识处理
                    activity.binding.dateTime = if (bean.isReserve) bean.time.millis2String("MM/dd     HH:mm") else "立即服务"

                    // The distance label is the m2km result of orderDistance with "km" appended.
                    activity.binding.tvFromToDistance.text = "${(bean.orderDistance.m2km())}km"
                    activity.binding.godName = bean.orderGoodsName

                    // The red-bag label shows only when orderRedBag is non-null, non-empty and
                    // parses above zero. For example "0" hides it and "1.5" shows it.
                    if (bean.orderRedBag.checkNotNull() && bean.orderRedBag.isNotEmpty() && bean.orderRedBag.toDouble() > 0){
                        activity.binding.tvOrderRedbag.VISIBLES()
                    }else{
                        activity.binding.tvOrderRedbag.GONE()
                    }

                    //服务标签解析填入
                    var orderTags = bean.orderTags
                    activity.binding.tgvOrder.addTags(orderTags)
                    // The start and end coordinates, the status, type and distance go to
                    // distanceView, which draws the from-to distance.
                    var from = LatLng(bean.orderStartLat, bean.orderStartLng)
                    var to=LatLng(bean.orderEndLat, bean.orderEndLng)
                    activity.binding.distanceView.setDistance(bean.orderStatusCode,bean.isNearBuy,bean.orderType,from,to,bean.orderDistance)

                    // The countdown starts only once the detail data is on screen.
                    activity.binding.ccvOrder.startCountDown()
                }
            })

    }

    fun initOrderService() {
        // The listener is keyed by this tag and this orderId, and destroy removes it with the same
        // tag.
        SocketUtils.setOrderStatusListener("ORDER_NEW_TAG",activity.orderId,object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val value = snapshot.data
                // snapshot.data must be valid JSON, because the JSONObject constructor throws
                // JSONException otherwise.
                val jsonObject = JSONObject(value)
                if (jsonObject.has("is_refresh")){
                    val isRefresh = jsonObject.optInt("is_refresh")
                }
                // Any non-zero cancel_tag means the order was cancelled. A value of 2 shows the
                // user-cancelled toast and any other value, such as 1, shows the system-cancelled
                // toast.
                if (jsonObject.has("cancel_tag")&& jsonObject.optInt("cancel_tag")!=0){
                    //服务被取消
                    if (jsonObject.optInt("cancel_tag")!=2){
                        "您的订单已被系统取消".toast()
                    }else{
                        "您的订单已被用户取消".toast()
                    }
                    // The listener is removed and the screen is closed so no later socket event
                    // acts on this order.
                    destroy()
                    activity.finish()
                    SocketUtils.removeListener("ORDER_NEW_TAG")
                }else{
                    // The order was taken by another rider only when runningman_id is present and
                    // differs from the logged-in user's id. A matching id, as after this rider's
                    // own takeOrder, leads to no action.
                    if (jsonObject.has("runningman_id")&& jsonObject.optString("runningman_id")!= LoginBean.getUserId()){
                        //被别人抢走了
                        destroy()
                        activity.finish()
                        activity.binding.ccvOrder.release()
                        "订单被其他人抢走".toast()
                    }
                }
            }
        })

    }
    /*
    * 抢单
    * */
    fun takeOrder(view: View) {
        // takeOrder claims the order for the current rider through the same lifecycle, sanitizing
        // and loading chain, but parses the reply as a string-based BaseBean.
        commonApiService.takeOrder(activity.orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any >>() {
                override fun onNext(bean: BaseBean<Any >) {
                    // The screen closes whether or not the take succeeds. OrderSuccessActivity
                    // opens only on success, and only if the detail was loaded, because it needs
                    // isReserve and orderType.
                    if (bean.isSuccess) {
                        activity.finish()
                        if (this@DeputyOrderNewViewModel::mOrderDetailBean.isInitialized) {
                            OrderSuccessActivity.start(activity, activity.orderId, mOrderDetailBean.isReserve, mOrderDetailBean.orderType)
                        }
                    } else {
                        activity.finish()
                    }
                }

                // Response code 209 opens OrderMissActivity. Every error path ends by finishing
                // the activity.
                override fun onError(e: ErrorResponseException) {
                    super.onError(e)
                    if (e.responseCode=="209"){
                        OrderMissActivity.start(activity)
                    }else if(e.responseCode=="410"){
                        activity.finish()
                    }
                    activity.finish()
                }
            })
    }

    /*
    * 忽略订单
    * */
    fun ignoreOrder(){
        // On success ignoreOrder removes the socket listener and closes the screen. On failure it
        // toasts the server message and keeps the screen open.
        commonApiService.ignoreOrder(activity.orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any >>() {
                override fun onNext(bean: BaseBean<Any >) {
                    if (bean.isSuccess) {
                        destroy()
                        activity.finish()
                    } else {
                        bean.msg.toast()
                    }
                }


            })

    }
    /**
     * 订单详情
     * @param view View
     */
    fun detail(view: View) {
        // 订单详情
        activity.binding.tvOrderDetailButton.setTextColor(ContextCompat.getColor(activity,R.color.color_00b188))//#00b188
        // The detail tab shows the detail panel and hides the map, with only the detail label
        // highlighted.
        activity.binding.tvOrderWatchMap.setTextColor(ContextCompat.getColor(activity, R.color.black))
        activity.binding.mvOrder.GONE()
        activity.binding.clDetail.VISIBLES()
    }

    /**
     * 订单派发地址地图
     * @param view View
     */
    fun map(view: View) {
        // 订单派发地址
        activity.binding.tvOrderDetailButton.setTextColor(ContextCompat.getColor(activity, R.color.black))
        // The map tab is highlighted and the map is shown before any route search, because
        // searchRouteResult runs only while the map is visible.
        activity.binding.tvOrderWatchMap.setTextColor(ContextCompat.getColor(activity, R.color.color_00b188))//#00b188
        activity.binding.mvOrder.VISIBLES()
        activity.binding.clDetail.GONE()
        // Without a loaded order there is no destination, and searchRouteResult would fail on the
        // unset lateinit field.
        if (!this::mOrderDetailBean.isInitialized) return

        // Without a last known location no route is searched.
        var start=AmapUtil.getLastKnownLatLonPoint() ?: return
        var end=LatLonPoint(mOrderDetailBean.orderEndLat,mOrderDetailBean.orderEndLng)
        searchRouteResult(start, end)
    }

    fun searchRouteResult(start: LatLonPoint, end: LatLonPoint) {
        activity.binding.mvOrder.apply {
            // No route is searched unless the map view is visible.
            if (!activity.binding.mvOrder.isVisibles()) return
        }
        // When aMap is null nothing happens. Otherwise the route is drawn on it using the order's
        // distribution type, near-buy flag and order type.
        activity.aMap?.apply {
            RouteSearchUtils.searchRouteResult(activity, start, end,
                this,
                mOrderDetailBean.orderDistributionType,
                true,mOrderDetailBean.isNearBuy,mOrderDetailBean.orderType)
        }
    }
    /**
     * destroy only removes the socket listener. It runs before the activity finishes on
     * cancellation, on takeover and on a successful ignore.
     */
    fun destroy(){
        SocketUtils.removeListener("ORDER_NEW_TAG")
    }

    /**
     * The close handler ignores the order instead of only closing, so the screen closes only after
     * the server accepts the ignore.
     */
    fun finish(view: View){
        ignoreOrder()
    }
}
