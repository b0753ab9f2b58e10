/*
 * Drives the courier's detail screen for a delivery order. It loads the order from
 * commonApiService, binds it into the owning activity's data binding, and rebuilds the top-right
 * pop menu from the loaded bean and the activity's isShow flags. A socket listener, registered
 * under a fixed tag, reloads the order or closes the screen when the server pushes a refresh or
 * cancel flag; destroy removes it by the same tag. Step calls move the order through go-to-target,
 * arrival, pickup and arrival-at-end, each opening the next activity and finishing this one on
 * success. Finishing an order either runs an SMS code check through smsDialog or completes
 * directly.
 */
package com.vellalor.legwork_new.mvvm.order.send.viewmodel

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Message
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.dpToPx
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.INVISIBLE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderCancelReasonActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderDetailMapActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.RunManRemarkActivity
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.comm.dialog.FinishOrderDialog
import com.vellalor.legwork_new.mvvm.order.comm.dialog.SmsDialog
import com.vellalor.legwork_new.mvvm.order.send.activity.ArrivalEndLocationActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.ArrivalTargetLocationActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.OtherFeeActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.PickupActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.SendBaseOrderActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.SendFinishOrderActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderCancelledActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOtherFeeDetailActivity
import com.vellalor.legwork_new.mvvm.order.send.bean.GoodsPicBean
import com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean
import com.vellalor.legwork_new.mvvm.order.send.bean.OtherFeesInfoBean
import com.vellalor.legwork_new.mvvm.order.send.bean.SmsStatusBean
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.OrderPicsDialog
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.utils.PhoneUtils
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.map.MapUtil
import com.vellalor.legwork_new.utils.rxbus.RxBus
import com.vellalor.legwork_new.widget.CommonDialog
import com.vellalor.legwork_new.widget.PopMenu
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.ArrayList

import org.json.JSONObject

/**
 * Holds the activity it serves for its whole life and reaches every view through
 * activitySend.binding or findViewById. It must therefore be built after the activity's binding
 * exists, because init writes to that binding at once.
 */
class SendBaseOrderViewModel(private val activitySend: SendBaseOrderActivity) : BaseViewModel() {
    /**
     * Assigned only in the onNext of getNewOrderInfo. addPopMenu, finishOrder, sendSms and
     * getOrderTips all read it, so each relies on at least one load having completed.
     */
    lateinit var orderBean: OrderDetailBean

    /**
     * 订单已取消
     */
    var orderCanCelDialog: iOSDialog? = null

    /***
     * 完成订单
     */
    var finishDialog: FinishOrderDialog

    /**
     * 联系客户
     */
    private val mCommonDialog: CommonDialog by lazy {
        // Built on first use only. The four lazy views below read from it, so touching any of them
        // in init creates the dialog there.
        val dialog = CommonDialog(
            activitySend,
            R.style.phoneStyle,
            R.layout.invoke_time, true, true, true
        )
        // Tapping outside the phone picker closes it without dialing.
        dialog.setCanceledOnTouchOutside(true)
        dialog
    }
    /**
     * The three rows of this dialog layout are reused as the member, sender and receiver choices;
     * init relabels them and sets their clicks.
     */
    private val mTvOrderMemberPhone: TextView by lazy { this.mCommonDialog.getView(R.id.tv_time1) as TextView }
    private val mTvOrderSenderPhone: TextView by lazy { this.mCommonDialog.getView(R.id.tv_time2) as TextView }
    private val mTvOrderReceiverPhone: TextView by lazy { this.mCommonDialog.getView(R.id.tv_time3) as TextView }
    private val mTvCancel: View by lazy { this.mCommonDialog.getView(R.id.tv_cancel) }

    /**
     * 右上角弹框
     */
    val popMenu: PopMenu by lazy {
        PopMenu()
    }

    /**
     * Created once in init. sendSms reconfigures it through init before each show, and
     * verificationCode and reSendSmsCode drive its error and resend states.
     */
    val smsDialog: SmsDialog

    init {
        val builder = iOSDialogBuilder(activitySend)
        // setCancelable(false) means the back key cannot close this dialog, so one of the two
        // buttons must be chosen. Either button dismisses it and finishes the activity; the
        // positive one also opens the cancelled-order screen for activitySend.orderId.
        orderCanCelDialog = builder.setTitle("温馨提示")
            .setSubtitle("您的订单已被取消").setCancelable(false)
            .setPositiveListener("查看详情", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    dialog.dismiss()
                    activitySend.finish()
                    SendOrderCancelledActivity.start(activitySend, activitySend.orderId)
                }
            }).setNegativeListener("我知道了".toColor(Color.BLACK), object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    dialog.dismiss()
                    activitySend.finish()
                }
            })
            .build()
        // Both dialogs are bound to the activity. finishDialog is configured later with the order
        // type in getNewOrderInfo.
        finishDialog = FinishOrderDialog(activitySend)
        smsDialog = SmsDialog(activitySend)
        // Seeds the binding with an empty bean and empty strings so layout expressions have values
        // before the first network load replaces them.
        activitySend.binding.setOrderBean(OrderDetailBean())
        activitySend.binding.setDateTime("")
        activitySend.binding.setVarOrderId("")
        mTvOrderMemberPhone.setText("下单人")
        mTvOrderSenderPhone.setText("取货人")
        mTvOrderReceiverPhone.setText("收货人")
        // Each phone row checks isInitialized before reading orderBean. Before the first load it
        // passes an empty string, and callPhone then decides through checkNotNull whether to dial
        // or toast.
        mTvOrderMemberPhone.setOnClickListener((View.OnClickListener {
            callPhone(if (::orderBean.isInitialized) orderBean.orderMemberPhone else "")
            this.mCommonDialog.dismiss()
        }))
        mTvOrderSenderPhone.setOnClickListener {
            callPhone(if (::orderBean.isInitialized) orderBean.orderSenderPhone else "")
            this.mCommonDialog.dismiss()
        }
        mTvOrderReceiverPhone.setOnClickListener {
            callPhone(if (::orderBean.isInitialized) orderBean.orderReceiverPhone else "")
            this.mCommonDialog.dismiss()
        }
        mTvCancel.setOnClickListener({ this.mCommonDialog.dismiss() })
        // Confirming the finish dialog completes the order by the route that needs no code.
        // finishOrder shows this dialog only when orderIsSms is not 1.
        finishDialog.setOrderDialogListener(object : FinishOrderDialog.OrderDialogListener {
            override fun onOK() {
                finishOrderNoVer(activitySend.orderId)
            }
        })
    }

    /**
     * Removes the listener under the same tag string that initOrderService registers with. The two
     * strings must stay identical for this call to target that listener.
     */
    fun destroy() {
        SocketUtils.removeListener("SEND_ORDER_DETAIL_TAG")
        (System.currentTimeMillis().toString() + "------removeListener").logD()
    }

    /**
     * 监听订单状态的变化
     */
    fun initOrderService() {
        // Each pushed snapshot is read as JSON and run through independent checks, so a single
        // message can both trigger a reload and close the screen.
        SocketUtils.setOrderStatusListener(
            "SEND_ORDER_DETAIL_TAG",
            activitySend.orderId,
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val data = snapshot.data
                    // The snapshot data must be JSON object text; otherwise the JSONObject
                    // constructor throws JSONException inside this callback.
                    val json = JSONObject(data)
                    // An is_refresh value of 1 reloads the whole order. That reload also re-runs
                    // getOrderTips and rebuilds the pop menu; any other value is ignored.
                    if (json.has("is_refresh") && json.optInt("is_refresh") == 1) {
                        getNewOrderInfo(activitySend.orderId)
                    }
                    // A nonzero cancel_tag picks the toast text: 1, 2 and 3 each have their own
                    // message, and any other nonzero value reuses the message for 1. For example,
                    // cancel_tag 2 shows the second message, then the screen closes.
                    if (json.has("cancel_tag") && json.optInt("cancel_tag") != 0) {
                        when (json.optInt("cancel_tag")) {
                            1 -> "您的订单已被系统取消".toast()
                            2 -> "您的订单已被用户取消".toast()
                            3 -> "取消成功".toast()
                            else -> "您的订单已被系统取消".toast()
                        }
                        // Fires the order_map_cancel call on FreeSync before finishing, then
                        // destroy removes this tag's listener.
                        FreeSync.defaultFreeSync().call("order_map_cancel")
                        activitySend.finish()
                        destroy()
                    }
                    // 跑男信息模块
                    if (json.has("runningman_id")) {
                        val isSelf = json.optString("runningman_id") == LoginBean.getUserId()
                    }
                }
            }
        )
        "${System.currentTimeMillis()}------setOrderStatusListener".logD()
    }

    /**
     * 跑男备注的点击事件
     */
    private fun initViews() {
        // All three remark views open the remark screen. The label passes only the order id, while
        // the content text and its container also pass the current runMainRemark, which
        // getNewOrderInfo refreshes on each load.
        activitySend.binding.tvRunmanRemark.setOnClickListener {
            RunManRemarkActivity.start(
                activitySend,
                activitySend.orderId
            )
        }
        activitySend.binding.tvRunmanRemarkContent.setOnClickListener {
            RunManRemarkActivity.start(
                activitySend,
                activitySend.orderId,
                activitySend.runMainRemark
            )
        }
        activitySend.binding.clRunmanRemark.setOnClickListener {
            RunManRemarkActivity.start(
                activitySend,
                activitySend.orderId,
                activitySend.runMainRemark
            )
        }
    }

    /**
     * 获取订单信息
     */
    fun getNewOrderInfo(orderId: String) {
        // popMenu.init and initViews run on every load, including reloads pushed by the socket, so
        // these click listeners are set again each time rather than once.
        popMenu.init(activitySend)
        initViews()
        // The request is bound to the activity lifecycle up to ActivityEvent.DESTROY through
        // RxLifecycleUtils, then wrapped by sanitizeJson and applyLoading. Every request method
        // below uses this same chain.
        val observable = commonApiService
            .getNewOrderInfo(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeJson()
            .compose(activitySend.applyLoading<OrderDetailBean>())
            .subscribe(object : ToastSubscriber<OrderDetailBean>() {

                @SuppressLint("CheckResult")
                override fun onNext(bean: OrderDetailBean) {
                    // orderBean is lateinit. Handlers that read it, such as finishOrder, throw if
                    // called before this first successful load. The phone-picker clicks check it first.
                    orderBean = bean
                    // Sets up finishDialog for this order's type before finishOrder can show it.
                    finishDialog.init(orderBean.orderType)
                    activitySend.runMainRemark = bean.runmanRemark
                    // Starts the tips request only after orderBean is assigned, because its
                    // handler reads orderBean.orderType. Its response may also start
                    // gotoTargetLocation or rebuild the pop menu.
                    getOrderTips(activitySend.orderId)
                    activitySend.binding.setVarOrderId(orderId)
                    activitySend.binding.setOrderBean(bean) // 显示详情UI
                    // Order types 2001 to 2005 each pick their own tag background; any other type
                    // falls back to the one used for 2001.
                    activitySend.binding.tvOrderTag.background = when (bean.orderType) {
                        2001 -> ContextCompat.getDrawable(activitySend, R.drawable.shape_help_send)
                        2002 -> ContextCompat.getDrawable(activitySend, R.drawable.shape_help_take)
                        2003 -> ContextCompat.getDrawable(activitySend, R.drawable.shape_help_buy)
                        2004 -> ContextCompat.getDrawable(activitySend, R.drawable.shape_help_queue)
                        2005 -> ContextCompat.getDrawable(activitySend, R.drawable.shape_help_do)
                        else -> ContextCompat.getDrawable(activitySend, R.drawable.shape_help_send)
                    }
                    val startLatLng = LatLng(bean.orderStartLat, bean.orderStartLng)
                    val endLatLng = LatLng(bean.orderEndLat, bean.orderEndLng)
                    // The distance view receives the status, near-buy flag, type, both end points
                    // and the server's own orderDistance.
                    activitySend.binding.distanceView.setDistance(
                        bean.orderStatusCode,
                        bean.isNearBuy,
                        bean.orderType,
                        startLatLng,
                        endLatLng,
                        bean.orderDistance
                    )
                    // The remark text is filled in only when the activity sets isShowRunManRemark;
                    // otherwise the view keeps what it held.
                    if (activitySend.isShowRunManRemark) {
                        activitySend.binding.tvRunmanRemarkContent.setText(orderBean.runmanRemark)
                    }
                    activitySend.binding.setOrderBean(bean)
                    val tags = bean.orderTags
                    // orderTags may be null, in which case the tag area is left untouched; a
                    // non-null list is passed to addTags.
                    if (tags != null) {
                        activitySend.binding.tgvTitleArea.addTags(tags)
                    }
                    // Reserved orders show bean.time as month/day and hour:minute with five spaces
                    // between them. Orders that are not reserved show a fixed text instead.
                    val time = if (bean.isReserve) {
                        bean.time.millis2String("MM/dd     HH:mm")
                    } else {
                        "立即取货"
                    }
                    activitySend.binding.setDateTime(time)
                    val ivGetNavigation = activitySend.findViewById<ImageView>(R.id.iv_get_navigation_icon)
                    // Navigation needs both a last known location and the map app. With no last
                    // known location the tap does nothing; without the app a toast asks the
                    // courier to install it. The listener captures this load's bean, so each
                    // reload replaces it with fresh coordinates.
                    ivGetNavigation.setOnClickListener {
                        // 高德地图导航到取货地点
                        val lastKnownLatlng = AmapUtil.getLastKnownLatlng()
                        if (lastKnownLatlng != null) {
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNavi(
                                    activitySend,
                                    lastKnownLatlng.latitude,
                                    lastKnownLatlng.longitude,
                                    "我的位置",
                                    bean.orderStartLat,
                                    bean.orderStartLng,
                                    bean.orderStart
                                )
                            } else {
                                "请先安装高德地图".toast()
                            }
                        }

                    }

                    val ivSendNavigation = activitySend.findViewById<ImageView>(R.id.iv_send_navigation_icon)
                    // Works like the pickup icon but routes to the end point, using orderEndLat,
                    // orderEndLng and orderEnd.
                    ivSendNavigation.setOnClickListener {
                        // 高德地图导航到收货地点
                        val lastKnownLatlng = AmapUtil.getLastKnownLatlng()
                        if (lastKnownLatlng != null) {
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNavi(
                                    activitySend,
                                    lastKnownLatlng.latitude,
                                    lastKnownLatlng.longitude,
                                    "我的位置",
                                    bean.orderEndLat,
                                    bean.orderEndLng,
                                    bean.orderEnd
                                )
                            } else {
                                "请先安装高德地图".toast()
                            }
                        }

                    }

                    val srfOrder = activitySend.binding.srfOrder
                    // The swipe-refresh spinner is stopped only here, on a successful response.
                    srfOrder.setRefreshing(false)


                    // Built last so that the menu reads the orderBean just assigned above.
                    addPopMenu(orderId)
                }
            })
    }


    /**
     * Rebuilds the menu from scratch; clearItem runs first so that repeated calls from
     * getNewOrderInfo and getOrderTips do not stack items. The map entry is always added. Cancel
     * needs both isShowCancel and orderBean.isCanCancel, photos need isShowGoodsImg and orderIsPic
     * 1, and other fees need isShowOtheFee. Whichever call runs last decides the final items.
     */
    fun addPopMenu(orderId: String) {
        popMenu.clearItem()
        popMenu.addItem(PopMenu.PopItem("查看地图", R.drawable.ic_pop_map, View.OnClickListener {
            // Reads orderBean when tapped, not when the item is added, so the map opens with the
            // most recently loaded coordinates.
            val start = LatLonPoint(orderBean.orderStartLat, orderBean.orderStartLng)
            val end = LatLonPoint(orderBean.orderEndLat, orderBean.orderEndLng)
            OrderDetailMapActivity.start(
                activitySend, start, end,
                orderBean.orderDistributionType, orderBean.isNearBuy,orderBean.orderType
            )
            popMenu.dismiss()
        }))
        when {
            activitySend.isShowCancel ->
                when {
                    orderBean.isCanCancel ->
                        popMenu
                            .addItem(PopMenu.PopItem("取消订单",
                                R.drawable.ic_pop_cancel,
                                View.OnClickListener {
                                    // Passes the orderId given to addPopMenu together with the
                                    // current order type.
                                    OrderCancelReasonActivity
                                        .start(activitySend, orderId, orderBean.orderType)
                                    popMenu.dismiss()
                                }))
                    else -> {

                    }
                }
        }
        when {
            activitySend.isShowGoodsImg -> {
                when {
                    // 订单图片 1:已上传
                    orderBean.orderIsPic == 1 -> {
                        popMenu.addItem(PopMenu.PopItem("物品照片", R.drawable.ic_pop_img,
                            View.OnClickListener {
                                // This item does not dismiss the menu itself; getOrderPics
                                // dismisses it once its response arrives.
                                getOrderPics(activitySend.orderId)
                            }))
                    }
                    else -> {

                    }
                }
            }
        }
        when {
            activitySend.isShowOtheFee -> {
                popMenu.addItem(PopMenu.PopItem("其他费用", R.drawable.ic_pop_cancel,
                    View.OnClickListener {
                        getOterFeeInfo()
                        popMenu.dismiss()
                    }))
            }
        }
    }

    /**
     * 获取其他费用
     */
    fun getOterFeeInfo() {
        // Takes the order id from the activity, so the menu item and the fee row in getOrderTips
        // both target the current order.
        val orderId = activitySend.orderId
        val observable = commonApiService
            .getOtherFeesInfo(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
            .compose(activitySend.applyLoading<BaseBean<OtherFeesInfoBean>>())
            .subscribe(object : ToastSubscriber<BaseBean<OtherFeesInfoBean>>() {
                override fun onNext(bean: BaseBean<OtherFeesInfoBean>) {
                    val data = bean.data
                    if (data != null) {
                        // A non-empty weight means the fee form was already filled, which opens
                        // the detail screen with the loaded data. Otherwise the entry screen
                        // opens, and a null data payload does nothing.
                        if (data.weight.checkNotNull() && data.weight.length > 0) { // 已填充
                            SendOtherFeeDetailActivity.start(activitySend, data, activitySend.orderId)
                        } else { // 未填充
                            OtherFeeActivity.start(activitySend, orderId)
                        }
                    }
                }
            })
    }

    /**
     * 获取物品照片
     */
    fun getOrderPics(orderId: String) {
        val observable = commonApiService
            .getOrderPics(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
            .compose(activitySend.applyLoading<BaseBean<List<GoodsPicBean>>>())
            .subscribe(object : ToastSubscriber<BaseBean<List<GoodsPicBean>>>() {
                override fun onNext(bean: BaseBean<List<GoodsPicBean>>) {
                    val data = bean.data
                    // A failed response and an empty list both show the same no-photos toast. Only
                    // a successful, non-empty list opens the photo dialog.
                    if (bean.isSuccess && data != null) {
                        if (!data.isEmpty()) {
                            val OrderPicsDialog = OrderPicsDialog(activitySend)
                            OrderPicsDialog.setImages(data as ArrayList<GoodsPicBean>)
                            OrderPicsDialog.show()
                        } else {
                            "此订单没有上传照片".toast()
                        }
                    } else {
                        "此订单没有上传照片".toast()
                    }
                    // Dismisses the menu after every response that reaches onNext, whatever branch
                    // ran.
                    popMenu.dismiss()
                }
            })
    }

    /**
     * 获取订单的一些信息
     */
    private fun getOrderTips(orderId: String) {
        // The tips response drives the fee row, the status view and, in one case, an automatic
        // step forward.
        val observable = commonApiService
            .getOrderTips(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeJson()
            .compose(activitySend.applyLoading<OrderTipsBean>())
            .subscribe(object : ToastSubscriber<OrderTipsBean>() {
                override fun onNext(bean: OrderTipsBean) {
                    // An overdue taken order (orderIsOverTime 2, status "200103" or "200203") sets
                    // off by itself.
                    if (bean.orderIsOverTime == 2 && (bean.orderStatusCode == "200103" || bean.orderStatusCode == "200203")) {
                        gotoTargetLocation(orderId)
                    }
                    // 其他费用显示
                    when (bean.orderPayStatus) {
                        0 -> { // 不显示
                            activitySend.binding.liDiffPrices.INVISIBLE()
                            activitySend.binding.tvDiffPrices.INVISIBLE()
                        }
                        1 -> { // 待支付
                            val differTobePay = bean.differTobePay
                            if (differTobePay != null && differTobePay.checkNotNull())
                                if (activitySend.isShowOtheFeeText) { // 是否显示其他费用的TextView
                                    activitySend.binding.tvDiffPrices.setText(
                                        differTobePay
                                            .toColor(Color.parseColor("#F44A73"))
                                    )
                                    activitySend.binding.tvDiffPrices.VISIBLES()
                                    activitySend.binding.liDiffPrices.VISIBLES()
                                    // Tapping the fee row fetches the fee info, the same as the
                                    // menu item.
                                    activitySend.binding.liDiffPrices.setOnClickListener {
                                        getOterFeeInfo()
                                    }
                                }
                        }
                        2 -> { // 已支付
                            val differTotalAmount = bean.differTotalAmount
                            if (differTotalAmount != null && differTotalAmount.checkNotNull())
                                if (activitySend.isShowOtheFeeText) { // 是否显示其他费用的TextView
                                    activitySend.binding.tvDiffPrices.setText(
                                        differTotalAmount
                                            .toColor(Color.parseColor("#F44A73"))
                                    )
                                    activitySend.binding.tvDiffPrices.VISIBLES()
                                    activitySend.binding.liDiffPrices.VISIBLES()
                                    activitySend.binding.liDiffPrices.setOnClickListener {
                                        getOterFeeInfo()
                                    }
                                }
                        }
                        else -> {
                            activitySend.binding.liDiffPrices.INVISIBLE()
                            activitySend.binding.tvDiffPrices.INVISIBLE()
                        }
                    }

                    // A pending amount clears the other-fees flag and rebuilds the menu, which
                    // drops that entry from it.
                    if (bean.orderPayStatus == 1) { // 重新生成其他费用的弹框
                        activitySend.isShowOtheFee = false
                        addPopMenu(orderId)
                    }
                    activitySend.binding.setOrderTip(bean)
                    // Status and type are pushed into the status view last. The type comes from
                    // orderBean, which getNewOrderInfo set before starting this request.
                    activitySend.binding.svOrder.orderStatus = bean.orderStatusCode
                    activitySend.binding.svOrder.orderType = orderBean.orderType

                }
            })
    }

    /**
     * 前往目的地
     */
    fun gotoTargetLocation(orderId: String) {
        // First of the step requests, which run in the order gotoTargetLocation,
        // arrivalTargetLocation, pickedUp, arrivalEndLocation. Each success opens the next screen
        // and finishes this one; each unsuccessful response toasts the server msg and stays here.
        val observable = commonApiService
            .gotoTargetLocation(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
            .compose(activitySend.applyLoading<BaseBean<Any>>())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess) {
                        ArrivalTargetLocationActivitySend.start(activitySend, orderId)
                        activitySend.finish()
                    } else {
                        bean.msg.toast()
                    }
                }

                // Only defers to the base error handling; no navigation happens on error.
                override fun onError(e: ErrorResponseException) {
                    super.onError(e)

                }
            })
    }

    /**
     * 到达目的地
     */
    fun arrivalTargetLocation(orderId: String) {
        val observable = commonApiService
            .arrivalTargetLocation(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
            .compose(activitySend.applyLoading<BaseBean<Any>>())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess) {
                        // Success moves on to the pickup screen.
                        PickupActivitySend.start(activitySend, orderId)
                        activitySend.finish()
                    } else {
                        bean.msg.toast()
                    }
                }
            })
    }

    /**
     * 取件完成
     */
    fun pickedUp(orderId: String) {
        val observable = commonApiService
            .pickedUp(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
            .compose(activitySend.applyLoading<BaseBean<Any>>())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess) {
                        // Success moves on to the arrival-at-end screen.
                        ArrivalEndLocationActivitySend.start(activitySend, orderId)
                        activitySend.finish()
                    } else {
                        bean.msg.toast()
                    }
                }
            })
    }

    /**
     * 到达终点
     */
    fun arrivalEndLocation(orderId: String) {
        val observable = commonApiService
            .arrivalEndLocation(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
            .compose(activitySend.applyLoading<BaseBean<Any>>())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess) {
                        // Posts an empty Message on the default RxBus before opening the finish
                        // screen, so any RxBus subscriber receives it.
                        RxBus.getDefault().post(Message.obtain())
                        SendFinishOrderActivity.start(activitySend, orderId)
                        activitySend.finish()
                    } else {
                        bean.msg.toast()
                    }
                }
            })
    }

    /**
     * 完成订单
     */
    fun finishOrder(orderId: String) {
        // An orderIsSms value of 1 asks the server through finishOrder(), which leads to the SMS
        // dialog. Any other value shows finishDialog, whose confirm calls finishOrderNoVer; both
        // paths use activitySend.orderId.
        if (orderBean.orderIsSms == 1) { // 是否需要短信验证 1-需要
            finishOrder()
        } else {
            finishDialog.show()
        }
    }

    /**
     * 完成订单
     */
    private fun finishOrder() {
        // The response only supplies smsSendCount for the dialog. On error the dialog still opens,
        // with 2 passed as the count.
        val observable = commonApiService
            .finishOrder(activitySend.orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeJson()
            .compose(activitySend.applyLoading<SmsStatusBean>())
            .subscribe(object : ToastSubscriber<SmsStatusBean>() {
                override fun onNext(bean: SmsStatusBean) {
                    sendSms(bean.smsSendCount)
                }

                override fun onError(e: ErrorResponseException) {
                    super.onError(e)
                    sendSms(2)
                }
            })
    }

    /**
     * @param smsSendCount 当前给该订单发送验证码的次数
     */
    private fun sendSms(smsSendCount: Int) {
        // Re-checks orderIsSms; if it is not 1 the order completes without a code instead. The
        // dialog targets orderReceiverPhone, and its resend and completion callbacks route back to
        // reSendSmsCode and verificationCode.
        if (orderBean.orderIsSms == 1) {
            val orderId = activitySend.orderId
            smsDialog.init(
                orderId,
                smsSendCount,
                orderBean.orderReceiverPhone,
                object : SmsDialog.SmsCodeListener {
                    override fun reSendCode() {
                        reSendSmsCode(activitySend.orderId)
                    }

                    override fun onComplete(code: String) {
                        verificationCode(code, activitySend.orderId)
                    }
                })
            smsDialog.show()
        } else {
            finishOrderNoVer(activitySend.orderId)
        }
    }

    /**
     * 完成订单，不需要验证码
     */
    fun finishOrderNoVer(orderId: String) {
        // A successful response finishes the screen; an unsuccessful one leads to no action in
        // this handler.
        val observable = commonApiService
            .finishOrderNoVer(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
            .compose(activitySend.applyLoading<BaseBean<Any>>())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess) {
                        activitySend.finish()
                    }
                }

            })
    }

    /**
     * 跑男完成配送后输入的短信验证码
     * @param code 验证码
     */
    fun verificationCode(code: String, orderId: String) {
        val observable = commonApiService
            .verificationCode(orderId, code)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
            .compose(activitySend.applyLoading<BaseBean<Any>>())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess) {
                        activitySend.finish()
                    }
                }

                override fun onError(e: ErrorResponseException) {
                    super.onError(e)
                    // A response code of "400" marks the entered code as wrong in the dialog so it
                    // can be retried. Other errors get only the base handling.
                    if (e.responseCode == "400") {
                        smsDialog.error()
                    }
                }
            })
    }

    /**
     * 重新给用户发送验证码
     */
    fun reSendSmsCode(orderId: String) {
        val observable = commonApiService
            .reSendVerifyCode(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activitySend, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
            .compose(activitySend.applyLoading<BaseBean<Any>>())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    // Success tells the dialog to restart its resend state; failure toasts the
                    // server msg.
                    if (bean.isSuccess) {
                        smsDialog.reSend()
                    } else {
                        bean.msg.toast()
                    }
                }
            })
    }

    /**
     * 拨打客服电话
     */
    fun consumerPhone(view: View) {
        // Does nothing when either the main info or its service phone is null.
        val phone = MainInfoBean.mainInfoBean?.runmanServicePhone
        if (phone != null) {
            callPhone(phone)
        }
    }

    fun callCustomer(view: View) {
        // Shows the three-way phone picker that init wired up.
        mCommonDialog.show()
    }

    /**
     * 显示popWindow
     */
    fun showPop(view: View) {
        // x shifts a 17dp offset left by half the anchor width, and y centres the anchor's height
        // within the toolbar. For example, with toolbarHeight 168 and a view height of 96, y is
        // (168 - 96) / 2 = 36. If the view is 96 wide and dpToPx(17f) gives 51, x is 51 - 48 = 3.
        val x = dpToPx(17f) - view.width / 2
        val y = (activitySend.toolbarHeight?.minus(view.height))?.div(2)
        // toolbarHeight is nullable, and while it is null the menu is not shown.
        if (y != null) {
            popMenu.show(view, 2, 4, x, y)
        }
    }

    fun callPhone(phone: String) {
        // The number is checked only after permission is granted, so a blank number still triggers
        // the permission request first. A denial shows its own toast.
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                if (phone.checkNotNull()) {
                    PhoneUtils.call(phone)
                } else {
                    "没有获取到电话号码".toast()
                }
            }

            override fun onRequestPermissionFailure() {
                "权限获取失败".toast()
            }
        }, RxPermissions(activitySend), activitySend)
    }
}
