/*
 * Shows a courier one open order and lets them grab it. getNewOrderInfo loads the order, keeps it
 * in mOrderDetailBean and fills the data binding with a type badge, a date label, the route, the
 * distance and click handlers for the map and navigation. A socket listener keyed by the
 * activity's TAG watches the order for a refresh request, a cancellation or another courier taking
 * it, and destroy removes that listener. Grabbing goes through a confirmation dialog, then the
 * take-order request, then a jump to a follow-up screen picked from the loaded order's type and
 * reservation flag.
 */
package com.vellalor.legwork_new.mvvm.order.comm.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView

import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.order.comm.activity.DoOrderNewDetailActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderDetailMapActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderMissActivity
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.GoToDeputyActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.GoToQueueActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.ArrivalTargetLocationActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.OrderDetailActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderCancelledActivity
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.map.MapUtil
import com.vellalor.legwork_new.utils.map.RouteSearchUtils
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.trello.rxlifecycle2.android.ActivityEvent

import org.json.JSONObject

/**
 * Builds both dialogs once, at construction, so each later show reuses the same instance; the
 * activity must already have its binding ready because init writes to it.
 */
class DoOrderNewDetailViewModel(val activity: DoOrderNewDetailActivity) : BaseViewModel() {
    /**
     * Cannot be dismissed by tapping outside; both of its buttons close the activity, one opening
     * the cancelled-order screen first and the other firing a sync event first.
     */
    var orderCanCelDialog: iOSDialog? = null
    /*接单弹框*/
    var takeOrderDialog: iOSDialog
    /**
     * Set only by a successful getNewOrderInfo; searchRouteResult reads it, so calling it before
     * the detail load has returned throws an uninitialized-property error. takeOrder checks it first.
     */
    lateinit var mOrderDetailBean: OrderDetailBean

    /**
     * Gives the binding an empty bean and an empty date so its expressions have values before the
     * detail request returns.
     */
    init {
        activity.binding.orderBean =OrderDetailBean()
        activity.binding.dateTime = ""

        // The positive button starts the take-order request and dismisses right away; the request
        // is asynchronous, so the dialog never waits for its result.
        takeOrderDialog = iOSDialogBuilder(activity)
                .setTitle("确认抢单")
                .setSubtitle("请仔细查看订单信息,抢单成功后务必按照平台规定完成服务")
                .setCancelable(true)
                .setPositiveListener("确认抢单") { dialog ->
                    takeOrder()
                    dialog.dismiss()
                }
                .setNegativeListener("我再看看".toColor(Color.BLACK)) { dialog ->
                    dialog.dismiss() }
                .build()

        orderCanCelDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("您的订单已被取消")
                .setCancelable(false)
                .setPositiveListener("查看详情") { dialog ->
                    dialog.dismiss()
                    // finish only marks the activity as finishing, so the cancelled-order screen
                    // is still launched from it on the next line.
                    activity.finish()
                    SendOrderCancelledActivity.start(activity,activity.orderId)
                }
                .setNegativeListener("我知道了".toColor(Color.BLACK)) { dialog ->
                    dialog.dismiss()
                    // Sends the named event through the shared FreeSync instance before closing,
                    // so anything else listening for it can react to the cancellation.
                    FreeSync.defaultFreeSync().call("order_map_cancel_do")
                    activity.finish()
                }
                .build()
    }

    //建立ws长连接监听订单状态


    fun initOrderService(){

        // The listener is registered under activity.TAG, and destroy removes it by that same key,
        // so both calls must see the same tag value.
        SocketUtils.setOrderStatusListener(activity.TAG,activity.orderId,object: ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                // {"is_refresh":1} 重新请求接口刷新; {"cancel_tag":...} 订单被取消; {"runningman_id":...} 订单被他人抢走
                val json:JSONObject= JSONObject(snapshot.data)
                 // A refresh flag of 1 re-runs the whole detail load, which rebuilds the binding,
                 // the route and the click handlers from the new bean.
                 if (json.has("is_refresh") && json.optInt("is_refresh") == 1){
                     getNewOrderInfo(activity.orderId)
                 }
                // A missing or zero cancel_tag means not cancelled; 2 gives the user-cancelled
                // message and any other nonzero value the system one, e.g. cancel_tag 1 shows
                // "订单已被系统取消".
                if (json.has("cancel_tag") && json.optInt("cancel_tag") !=0) {
                    if (json.optInt("cancel_tag") !=2){
                        "订单已被系统取消".toast()
                        activity.finish()
                    }else{
                        "订单已被用户取消".toast()
                        activity.finish()
                    }
                  // The three checks are independent ifs, so one message carrying several keys can
                  // trigger more than one branch.
                  destroy()
                }
                if (json.has("runningman_id")){
                val runningmanId: String = json.optString("runningman_id")
                  // An empty id is ignored, and so is the logged-in user's own id, which comes
                  // back when this courier grabbed the order; only a different, non-empty id
                  // closes the screen.
                  if (runningmanId.length>0 && json.optString("runningman_id")!=LoginBean.getUserId()){
                         activity.finish()
                       destroy()
                      "订单被其他人抢走".toast()
                  }
                }
            }  })
        ("${System.currentTimeMillis()}------setOrderStatusListener".logD())
    }
    /**
     * Stops the socket updates for this screen by removing the listener registered under the
     * activity's TAG.
     */
    fun destroy() {
        SocketUtils.removeListener(activity.TAG)
        ("${System.currentTimeMillis()}------removeListener".logD())

    }
    /**
     * The request is bound to the activity's DESTROY event and shown with the activity's loading
     * indicator.
     */
    fun getNewOrderInfo(orderId: String) {
        val observable = commonApiService
                .getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
        observable.sanitizeJson().compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    override fun onNext(bean: OrderDetailBean) {
                        // Stored first, because searchRouteResult below reads it and takeOrder
                        // uses it to pick the next screen.
                        mOrderDetailBean = bean
                        var bg: Drawable?
                        var date = "立即取货"
                        // Types 2001 to 2003 differ only in badge drawable, e.g. 2003 with
                        // isReserve false keeps "立即取货" and uses the buy drawable; a reserved order
                        // shows its time as month/day and hour:minute; unknown types get the send
                        // drawable and the default label.
                        when (bean.orderType) {
//                            帮送
                            2001 -> {
                                if (bean.isReserve) {
                                    date = bean.time.millis2String("MM/dd     HH:mm")
                                }
                                bg = ContextCompat.getDrawable(activity, R.drawable.shape_help_send)
                            }
                            //帮取
                            2002 -> {
                                if (bean.isReserve) {
                                    date = bean.time.millis2String("MM/dd     HH:mm")
                                }
                                bg = ContextCompat.getDrawable(activity, R.drawable.shape_help_take)
                            }
                            //帮买
                            2003 -> {
                                if (bean.isReserve) {
                                    date = bean.time.millis2String("MM/dd     HH:mm")
                                }
                                bg = ContextCompat.getDrawable(activity, R.drawable.shape_help_buy)
                            }
                            //排队
                            2004 -> {
                                // Only 2004 and 2005 touch these views and the labels, so for
                                // types 2001 to 2003 they keep whatever state they already had.
                                activity.binding.tvSendGoodsIcon.VISIBLES()
                                activity.binding.tvSendGoodsPoi.VISIBLES()
                                activity.binding.tvGetGoods.text = "排"
                                activity.binding.tvSendGoodsIcon.text = "时"
                                date = if (bean.isReserve) {
                                    bean.time.millis2String("MM/dd     HH:mm")
                                } else {
                                    "立即排队"
                                }
                                bg = ContextCompat.getDrawable(activity, R.drawable.shape_help_queue)
                            }
                            //帮办
                            2005 ->{
                                activity.binding.tvSendGoodsIcon.GONE()
                                activity.binding.tvSendGoodsPoi.GONE()
                                activity.binding.tvGetGoods.text = "办"
                                date = if (bean.isReserve) {
                                    bean.time.millis2String("MM/dd     HH:mm")
                                } else {
                                    "立即服务"
                                }
                                bg = ContextCompat.getDrawable(activity, R.drawable.shape_help_do)
                            }
                            else -> bg = ContextCompat.getDrawable(activity, R.drawable.shape_help_send)
                        }
                        // bg may be null if the drawable lookup fails.
                        activity.binding.tvOrderTag.setBackground(bg)

                        activity.binding.orderBean = bean
                        val orderTags = bean.orderTags
                        orderTags?.let {
                            // Tags are added only when the bean carries a non-null list.
                            activity.binding.tgvTitleArea.addTags(it)
                        }
                        activity.binding.dateTime=(date)
                        // Both points come from the bean, so a zero coordinate in the response is
                        // drawn as a real location.
                        val start = LatLonPoint(bean.orderStartLat, bean.orderStartLng)
                        val end = LatLonPoint(bean.orderEndLat, bean.orderEndLng)
                        // Safe to call here only because mOrderDetailBean was assigned at the top
                        // of onNext.
                        searchRouteResult(start, end)

                        // The listener captures this load's points and bean; a later reload
                        // replaces it with one holding the new values.
                        activity.aMap.setOnMapClickListener(object : AMap.OnMapClickListener {
                            override fun onMapClick(p0: LatLng?) {
                                OrderDetailMapActivity.start(activity, start, end, "0", bean.isNearBuy, bean.orderType)
                            }
                        })
                        val startLatLng = LatLng(bean.orderStartLat, bean.orderStartLng)
                        val endLatLng = LatLng(bean.orderEndLat, bean.orderEndLng)
                        // The distance view gets the status code, near-buy flag and type along
                        // with both points and the server's distance.
                        activity.binding.distanceView.setDistance(bean.orderStatusCode, bean.isNearBuy, bean.orderType, startLatLng, endLatLng, bean.orderDistance)

                        // Navigation goes to the order's start point, using the last known
                        // location as origin; with no known location, a tap does nothing.
                        activity.findViewById<ImageView>(R.id.iv_get_navigation_icon).setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                val myLoc = AmapUtil.getLastKnownLatlng()
                                if (myLoc != null) {
                                    // Opens the external Gaode (AMap) navigation app; if it is not
                                    // installed the user only gets a toast asking them to install
                                    // it.
                                    if (MapUtil.isGdMapInstalled()) {
                                        MapUtil.openGaoDeNavi(activity, myLoc.latitude, myLoc.longitude, "我的位置",
                                                bean.orderStartLat, bean.orderStartLng, bean.orderStart)
                                    } else {
                                        "请先安装高德地图".toast()
                                    }
                                }
                            }
                        })
                    }
                })
    }

    /**
     * Click entry point for the grab button; it only shows the confirmation dialog, whose positive
     * button calls the no-argument takeOrder.
     */
    fun takeOrder(view: View) {
        takeOrderDialog.show()
    }

    /**
     * Sends the grab request for activity.orderId, bound to the activity's DESTROY event and shown
     * with the loading indicator.
     */
    fun takeOrder() {
        val observable = commonApiService
                .takeOrder(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))

        observable.sanitizeStringJson().compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(o: BaseBean<Any>) {
                        // The server message is toasted on success and on failure alike.
                        o.msg.toast()
                        if (o.isSuccess) {
                            // Routing needs the loaded bean; if the detail never arrived, or the
                            // type is not 2001 to 2005, no next screen opens but the activity
                            // still finishes. For example, type 2004 with isReserve true opens the
                            // queue detail screen, and with false the go-to-queue screen.
                            if (::mOrderDetailBean.isInitialized) when(mOrderDetailBean.orderType) {
                                2001,2002,2003 -> if (mOrderDetailBean.isReserve){
                                    OrderDetailActivitySend.start(activity, activity.orderId)
                                }else {
                                    ArrivalTargetLocationActivitySend.start(activity, activity.orderId)
                                }

                                2004 -> if (mOrderDetailBean.isReserve){
                                    QueueOrderDetailActivity.start(activity, activity.orderId)
                                }else {
                                    GoToQueueActivity.start(activity, activity.orderId)
                                }
                                2005 -> if (mOrderDetailBean.isReserve){
                                    DeputyOrderDetailActivity.start(activity, activity.orderId)
                                }else {
                                    GoToDeputyActivity.start(activity, activity.orderId)
                                }
                            }
                            activity.finish()
                        }
                    }

                    // After the base handling, code "209" opens the order-missed screen and leaves
                    // this one open, "410" closes this screen, and any other code keeps it as it
                    // is.
                    override fun onError(bean: ErrorResponseException) {
                        super.onError(bean)
                        if (bean.responseCode == "209") {
                            OrderMissActivity.start(activity)
                        } else if (bean.responseCode == "410") {
                            activity.finish()
                        }
                    }
                })

    }

    /**
     * Draws the route between the two points on the activity's map; it reads
     * mOrderDetailBean.orderType, so it must only run after a successful detail load.
     */
    fun  searchRouteResult(start: LatLonPoint, end: LatLonPoint){
        RouteSearchUtils.searchRouteResult(activity,start,end,activity.aMap,"2",false,false,mOrderDetailBean.orderType)

    }


}
