/*
 * Drives the order-detail screens of a buy order, where the rider fetches the order, moves it
 * through its purchase steps and completes it. The host activity is passed in, and each method
 * writes results straight into its data binding or starts the next activity. getNewOrderInfo is
 * the entry point. It stores orderBean, then starts getOrderTips and rebuilds the pop menu, both
 * of which read that field. Each step-transition call finishes the current activity after starting
 * the next one. A socket listener registered under the tag "BUY_ORDER_DETAIL_TAG" reloads or
 * closes the screen on server pushes, and destroy removes it under the same tag.
 */
package com.vellalor.legwork_new.mvvm.order.buy.viewmodel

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
import com.vellalor.legwork_new.extension.INVISIBLE
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.dpToPx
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
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.order.buy.activity.ArriveBuyLocationActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.BuyArriveEndActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.BuyBaseOrderActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.BuyFinishOrderActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.InPurchaseActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderCancelReasonActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderDetailMapActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.RunManRemarkActivity
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.comm.dialog.FinishOrderDialog
import com.vellalor.legwork_new.mvvm.order.comm.dialog.SmsDialog
import com.vellalor.legwork_new.mvvm.order.send.activity.OtherFeeActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOtherFeeDetailActivity
import com.vellalor.legwork_new.mvvm.order.send.bean.GoodsPicBean
import com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean
import com.vellalor.legwork_new.mvvm.order.send.bean.OtherFeesInfoBean
import com.vellalor.legwork_new.mvvm.order.send.bean.SmsStatusBean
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
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent

import org.json.JSONObject

/**
 * Holds one host activity for its whole life, so every view, dialog and request here is tied to
 * that activity and to its DESTROY event.
 */
class BuyBaseOrderViewModel(private val activityBuy: BuyBaseOrderActivity) : BaseViewModel() {
    /**
     * Created lazily, but the init block reads its views, so the dialog is in fact built when the
     * view model is constructed.
     */
    private val mCommonDialog by lazy { CommonDialog(activityBuy, R.style.phoneStyle, R.layout.invoke_time, true, true, true).apply { setCanceledOnTouchOutside(true) } }
    /**
     * Confirmation dialog for completing an order without SMS verification; its OK button is wired
     * in init to finishOrderNoVer.
     */
    var finishDialog: FinishOrderDialog = FinishOrderDialog(activityBuy)

    /**
     * The first two rows of the shared call dialog are relabelled in init and reused as "call
     * orderer" and "call server" buttons.
     */
    private val mTvOrderMemberPhone: TextView by lazy { mCommonDialog.getView(R.id.tv_time1) as TextView }
    private val mTvOrderSenderPhone: TextView by lazy { mCommonDialog.getView(R.id.tv_time2) as TextView }
    private val mTvOrderReceiverPhone: TextView by lazy { mCommonDialog.getView(R.id.tv_time3) as TextView }
    private val mTvCancel: View by lazy { mCommonDialog.getView(R.id.tv_cancel) }
    /**
     * Set only in getNewOrderInfo's onNext; addPopMenu, getOrderTips, finishOrder and sendSms read
     * it directly and must run after the first successful load.
     */
    lateinit var orderBean: OrderDetailBean
    val popMenu: PopMenu by lazy { PopMenu() }
    /**
     * Reused for every SMS verification round; sendSms re-initialises it with the latest send
     * count before showing it.
     */
    val smsDialog = SmsDialog(activityBuy)

    init {
        // Gives the layout an empty bean and blank strings, so the bindings have values to show
        // before the first response arrives.
        activityBuy.binding.orderBean = OrderDetailBean()
        activityBuy.binding.dateTime = ""
        activityBuy.binding.varOrderId = ""

        mTvOrderMemberPhone.text = "下单人"
        mTvOrderSenderPhone.text = "服务人"
        mTvOrderMemberPhone.setOnClickListener {
            // The isInitialized check lets a tap before the first load pass an empty number rather
            // than throw; callPhone then shows its "no phone number" toast.
            callPhone(if (::orderBean.isInitialized) orderBean.orderMemberPhone else "")
            mCommonDialog.dismiss()
        }
        mTvOrderSenderPhone.setOnClickListener {
            callPhone(if (::orderBean.isInitialized) orderBean.orderSenderPhone else "")
            mCommonDialog.dismiss()
        }
        // The third row of the shared dialog layout has no use on this screen, so it is removed
        // from the layout.
        mTvOrderReceiverPhone.GONE()
        mTvCancel.setOnClickListener {
            mCommonDialog.dismiss()
        }

        finishDialog.setOrderDialogListener(object : FinishOrderDialog.OrderDialogListener {
            override fun onOK() {
                finishOrderNoVer(activityBuy.orderId)
            }
        })

    }

    /**
     * Uses the same tag that initOrderService registers with, so the two calls must keep matching
     * strings.
     */
    fun destroy() {
        SocketUtils.removeListener("BUY_ORDER_DETAIL_TAG")
        "${System.currentTimeMillis()}------removeListener".logD()
    }


    /**
     * The listener's snapshot data must be a JSON object string; JSONObject's constructor throws
     * JSONException for any other text. The three keys are checked independently, so one push can
     * both refresh and cancel.
     */
    fun initOrderService() {
        SocketUtils.setOrderStatusListener("BUY_ORDER_DETAIL_TAG", activityBuy.orderId, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val data = dataSnapshot.data
                val jsonObject = JSONObject(data)
                if (jsonObject.has("is_refresh")) {
                    // A value of 1 reloads the whole order through getNewOrderInfo; any other
                    // value of is_refresh is ignored.
                    if (jsonObject.optInt("is_refresh") == 1) {
                        getNewOrderInfo(activityBuy.orderId)
                    }
                }
                if (jsonObject.has("cancel_tag")) {
                    // Any non-zero cancel_tag ends the screen. Values 1 to 3 pick their own toast,
                    // and anything else falls back to the same text as 1; 0 means no cancellation.
                    if (jsonObject.optInt("cancel_tag") != 0) {
                        when (jsonObject.optInt("cancel_tag")) {
                            1 -> "您的订单已被系统取消".toast()
                            2 -> "您的订单已被用户取消".toast()
                            3 -> "取消成功".toast()
                            else -> "您的订单已被系统取消".toast()
                        }
                        activityBuy.finish()
                        // Removes the socket listener right away, so later pushes for this order
                        // do not act on a finishing activity.
                        destroy()
                    }
                }
                if (jsonObject.has("runningman_id")) {
                    if (jsonObject.optString("runningman_id") == LoginBean.getUserId()) {
                    }
                }
            }
        })
        "${System.currentTimeMillis()}------setOrderStatusListener".logD()
    }


    /**
     * Runs on every reload, so the remark arrow follows the activity's current isCanRunManRemark
     * flag.
     */
    private fun initViews() {
        if (activityBuy.isCanRunManRemark) {
            activityBuy.binding.ivRemarkRight.VISIBLES()
        } else {
            activityBuy.binding.ivRemarkRight.GONE()
        }
    }

    /**
     * Does nothing unless remarks are allowed. It opens the editor with runMainRemark, which
     * getNewOrderInfo copies from the last loaded bean.
     */
    fun runmanRemark(view: View) {
        if (!activityBuy.isCanRunManRemark) {
            return
        }
        RunManRemarkActivity.start(activityBuy, activityBuy.orderId, activityBuy.runMainRemark)
    }


    /**
     * Also called for pull-to-refresh and socket refresh pushes, so every step here has to be safe
     * to repeat. The request is dropped on activity DESTROY, and applyLoading wraps it with the
     * host's loading behaviour.
     */
    fun getNewOrderInfo(orderId: String) {
        popMenu.init(activityBuy)
        initViews()
        (commonApiService.getNewOrderInfo(orderId)
                .compose(
                RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    @SuppressLint("CheckResult")
                    override fun onNext(bean: OrderDetailBean) {
                        // Assigned before getOrderTips and addPopMenu are called below, because
                        // both read orderBean; swapping the order would make them read an
                        // uninitialized field or the previous order.
                        orderBean = bean
                        activityBuy.runMainRemark = bean.runmanRemark
                        // The finish dialog is set up for this order type on each load, before it
                        // can be shown from finishOrder.
                        finishDialog.init(bean.orderType)
                        getOrderTips(activityBuy.orderId)
                        activityBuy.binding.varOrderId = orderId
                        activityBuy.binding.orderBean = bean

                        // Picks the tag background by orderType: 2001 to 2005 each map to their
                        // own shape, and any other value reuses the 2001 shape. For example, 2003
                        // gives shape_help_buy.
                        activityBuy.binding.tvOrderTag.background = when (bean.orderType) {
                            2001 -> {
                                ContextCompat.getDrawable(activityBuy, R.drawable.shape_help_send)
                            }
                            2002 -> {
                                ContextCompat.getDrawable(activityBuy, R.drawable.shape_help_take)
                            }
                            2003 -> {
                                ContextCompat.getDrawable(activityBuy, R.drawable.shape_help_buy)
                            }
                            2004 -> {
                                ContextCompat.getDrawable(activityBuy, R.drawable.shape_help_queue)
                            }
                            2005 -> {
                                ContextCompat.getDrawable(activityBuy, R.drawable.shape_help_do)
                            }
                            else -> {
                                ContextCompat.getDrawable(activityBuy, R.drawable.shape_help_send)
                            }
                        }

                        val startLatLng = LatLng(bean.orderStartLat, bean.orderStartLng)
                        val endLatLng = LatLng(bean.orderEndLat, bean.orderEndLng)

                        // The finished-order screen does not show distance; the other screens pass
                        // status, near-buy flag, type, both coordinates and the server distance to
                        // the distance view.
                        if (activityBuy is BuyFinishOrderActivity) {
                            activityBuy.binding.distanceView.GONE()
                        } else {
                            activityBuy.binding.distanceView.setDistance(bean.orderStatusCode, bean.isNearBuy, bean.orderType, startLatLng, endLatLng, bean.orderDistance)
                        }

                        if (orderBean.isNearBuy) {
                            // INVISIBLE keeps the icon's space in the layout, so the row does not
                            // shift for near-buy orders.
                            activityBuy.binding.ivGetNavigationIcon.INVISIBLE()
                        }
                        activityBuy.binding.orderBean = bean

                        bean.orderTags?.let {
                            activityBuy.binding.tgvTitleArea.addTags(it)
                        }
                        // Reserved orders show their scheduled time, with the spaces kept between
                        // date and time; other orders show a fixed label instead.
                        val detail = if (bean.isReserve) {
                            bean.time.millis2String("MM/dd     HH:mm")
                        } else {
                            "立即购买"
                        }

                        activityBuy.binding.dateTime = detail

                        // setOnClickListener replaces the previous listener, so each reload binds
                        // the navigation button to the newest bean's coordinates rather than
                        // stacking handlers.
                        activityBuy.findViewById<ImageView>(R.id.iv_get_navigation_icon)
                                .setOnClickListener {
                                    val lastKnownLatlng = AmapUtil.getLastKnownLatlng()
                                    // Without a last known location the tap does nothing, with no
                                    // toast.
                                    lastKnownLatlng ?: return@setOnClickListener
                                    if (MapUtil.isGdMapInstalled()) {
                                        // Navigation runs from the current position to the order
                                        // start point; the other icon below uses the end point.
                                        MapUtil.openGaoDeNavi(
                                                activityBuy,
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

                        activityBuy.findViewById<ImageView>(R.id.iv_send_navigation_icon)
                                .setOnClickListener {
                                    val lastKnownLatlng = AmapUtil.getLastKnownLatlng()
                                    lastKnownLatlng ?: return@setOnClickListener
                                    if (MapUtil.isGdMapInstalled()) {
                                        MapUtil.openGaoDeNavi(
                                                activityBuy,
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
                        // Clears the pull-to-refresh spinner only on success; error handling here
                        // does not reset it.
                        activityBuy.binding.srfOrder.isRefreshing = false
                        addPopMenu(orderId)
                    }
                })
    }

    /**
     * Rebuilds the menu from scratch, because it is called both after every load and again from
     * getOrderTips; without clearItem the items would pile up. The item set is decided when the
     * menu is built, while the click handlers read orderBean when tapped.
     */
    fun addPopMenu(orderId: String) {
        popMenu.clearItem()
        popMenu.addItem(PopMenu.PopItem("查看地图", R.drawable.ic_pop_map, View.OnClickListener {
            val startPonit = LatLonPoint(orderBean.orderStartLat, orderBean.orderStartLng)
            val endPonit = LatLonPoint(orderBean.orderEndLat, orderBean.orderEndLng)
            // Opens the map with start and end points plus distribution type, near-buy flag and
            // type, so the map screen can draw the route for this order.
            OrderDetailMapActivity.start(activityBuy, startPonit, endPonit, orderBean.orderDistributionType, orderBean.isNearBuy, orderBean.orderType)
            popMenu.dismiss()
        }))
        if (activityBuy.isShowCancel) {
            // Cancel needs both the activity flag and the order's own isCanCancel flag.
            if (orderBean.isCanCancel) {
                popMenu.addItem(PopMenu.PopItem("取消订单", R.drawable.ic_pop_cancel, View.OnClickListener {
                    OrderCancelReasonActivity.start(activityBuy, orderId, orderBean.orderType)
                    popMenu.dismiss()
                }))
            }
        }
        if (activityBuy.isShowGoodsImg) {
            if (orderBean.orderIsPic == 1) {
                // This handler does not dismiss the menu itself; getOrderPics dismisses it once
                // the response arrives.
                popMenu.addItem(PopMenu.PopItem("物品照片", R.drawable.ic_pop_img, View.OnClickListener { getOrderPics(activityBuy.orderId) }))
            }
        }
        // getOrderTips turns this flag off when orderPayStatus is 1 and rebuilds the menu, which
        // removes this item.
        if (activityBuy.isShowOtheFee) {
            popMenu.addItem(PopMenu.PopItem("其他费用", R.drawable.ic_pop_cancel, View.OnClickListener {
                getOterFeeInfo()
                popMenu.dismiss()
            }))
        }

    }

    /**
     * Picks a screen by whether fees already exist. If a weight is present, the detail screen gets
     * the returned data; otherwise the entry screen opens with only the order id. A null data
     * payload does nothing.
     */
    fun getOterFeeInfo() {
        val orderId = activityBuy.orderId
        (commonApiService.getOtherFeesInfo(orderId)
                .compose(
                        RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeStringJson()
                .compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<OtherFeesInfoBean>>() {
            override fun onNext(bean: BaseBean<OtherFeesInfoBean>) {
                val data = bean.data
                if (data != null) {
                    if (data.weight.checkNotNull() && data.weight.length > 0) {
                        SendOtherFeeDetailActivity.start(activityBuy, bean.data!!, activityBuy.orderId)
                    } else {
                        OtherFeeActivity.start(activityBuy, orderId)
                    }
                }
            }
        })
    }

    /**
     * Shows the photo dialog only for a successful response with a non-empty list. A failed
     * response and an empty list both give the same "no photos uploaded" toast.
     */
    fun getOrderPics(orderId: String) {
        (commonApiService.getOrderPics(orderId)
                .compose(
                        RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeStringJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<List<GoodsPicBean>>>() {
                    override fun onNext(bean: BaseBean<List<GoodsPicBean>>) {
                        if (bean.isSuccess() && bean.data != null) {
                            if (bean.data!!.isNotEmpty()) {
                                val dialog = OrderPicsDialog(activityBuy)
                                // setImages takes an ArrayList, so the returned list is cast to
                                // that type.
                                dialog.setImages(bean.data as ArrayList<GoodsPicBean>)
                                dialog.show()
                            } else {
                                "此订单没有上传照片".toast()
                            }
                        } else {
                            "此订单没有上传照片".toast()
                        }
                        // Runs on every response that reaches onNext, so the menu closes whether
                        // or not photos were shown.
                        popMenu.dismiss()
                    }
                })
    }

    /**
     * Called from getNewOrderInfo after orderBean is set, and reads orderBean.orderType at the
     * end, so it must not be called before the first load.
     */
    private fun getOrderTips(orderId: String) {
        (commonApiService.getOrderTips(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<OrderTipsBean>() {
                    override fun onNext(bean: OrderTipsBean) {
                        // When both values match, the screen moves itself to the
                        // arrive-at-purchase step through gotoTargetLocation with no user action;
                        // that call finishes this activity on success.
                        if (bean.orderIsOverTime == 2 && bean.orderStatusCode == "200303") {
                            gotoTargetLocation(orderId)
                        }
                        // Status 1 shows differTobePay and status 2 shows differTotalAmount, both
                        // in the same highlight colour and both opening the other-fee flow on tap.
                        // Other statuses hide the row. For status 1 or 2 with a null or failing
                        // value, the row is left in whatever state it had.
                        when (bean.orderPayStatus) {
                            1 -> {
                                bean.differTobePay?.let { differTobePay ->
                                    if (differTobePay.checkNotNull() && activityBuy.isShowOtheFeeText) {
                                        val color = Color.parseColor("#F44A73")
                                        activityBuy.binding.tvDiffPrices.text = differTobePay.toColor(color)
                                        activityBuy.binding.tvDiffPrices.VISIBLES()
                                        activityBuy.binding.liDiffPrices.VISIBLES()
                                        activityBuy.binding.liDiffPrices.setOnClickListener {
                                            getOterFeeInfo()
                                        }
                                    }
                                }
                            }
                            2 -> {
                                bean.differTotalAmount?.let { differTotalAmount ->
                                    if (differTotalAmount.checkNotNull() && activityBuy.isShowOtheFeeText) {
                                        val color = Color.parseColor("#F44A73")
                                        activityBuy.binding.tvDiffPrices.text = differTotalAmount.toColor(color)
                                        activityBuy.binding.tvDiffPrices.VISIBLES()
                                        activityBuy.binding.liDiffPrices.VISIBLES()
                                        activityBuy.binding.liDiffPrices.setOnClickListener {
                                            getOterFeeInfo()
                                        }
                                    }
                                }
                            }
                            else -> {
                                // INVISIBLE rather than GONE keeps the row's space, so the layout
                                // height stays the same across statuses.
                                activityBuy.binding.liDiffPrices.INVISIBLE()
                                activityBuy.binding.tvDiffPrices.INVISIBLE()
                            }
                        }

                        if (bean.orderPayStatus == 1) {
                            activityBuy.isShowOtheFee = false
                            // Rebuilds the pop menu after clearing isShowOtheFee, so the other-fee
                            // item disappears for status 1.
                            addPopMenu(orderId)
                        }
                        activityBuy.binding.orderTip = bean
                        // The status view gets the code from the tips response but the type from
                        // the detail bean, so both responses have to have arrived.
                        activityBuy.binding.svOrder.orderStatus = bean.orderStatusCode
                        activityBuy.binding.svOrder.orderType = orderBean.orderType
                    }
                })
    }


    /**
     * Reports that the rider is heading to the purchase location. On success it opens
     * ArriveBuyLocationActivity and finishes this one; on failure it toasts the server message and
     * stays.
     */
    fun gotoTargetLocation(orderId: String) {
        (commonApiService.goToThePurchaseLocation(orderId)
                .compose(
                        RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeStringJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess()) {
                            ArriveBuyLocationActivity.start(activityBuy, orderId)
                            activityBuy.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }
                })
    }


    /**
     * Marks the goods as bought. On success the flow moves on to BuyArriveEndActivity and this
     * screen closes; on failure the server message is toasted.
     */
    fun pickedUp(orderId: String) {
        (commonApiService.buyBought(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeStringJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess()) {
                            BuyArriveEndActivity.start(activityBuy, orderId)
                            activityBuy.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }
                })
    }

    /**
     * Reports arrival at the purchase location. On success the rider moves to InPurchaseActivity
     * and this screen is finished.
     */
    fun arriveBuyLocation(orderId: String) {

        (commonApiService.arrivalAtThePurchaseLocation(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeStringJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess()) {
                            InPurchaseActivity.start(activityBuy, orderId)
                            activityBuy.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }
                })
    }

    /**
     * Reports arrival at the destination. Before the finish screen opens and this one closes, it
     * posts an empty Message on the RxBus default instance for any subscribers.
     */
    fun arriveEndLocation(orderId: String) {
        (commonApiService.arrivalBuyEndLocation(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeStringJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess()) {
                            RxBus.getDefault().post(Message.obtain())
                            BuyFinishOrderActivity.start(activityBuy, orderId)
                            activityBuy.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }
                })
    }


    /**
     * The orderId argument is not read; the SMS path and finishOrderNoVer use activityBuy.orderId.
     * Orders with orderIsSms == 1 go through acceptance and SMS verification, and all others go
     * through the confirmation dialog.
     */
    fun finishOrder(orderId: String) {
        if (orderBean.orderIsSms == 1) {
            finishOrder()
        } else {
            finishDialog.show()
        }
    }

    /**
     * Checks orderIsSms again. If it is set, the SMS dialog gets the order id, the send count and
     * the receiver's phone; otherwise the order completes without verification.
     */
    private fun sendSms(smsSendCount: Int) {
        if (orderBean.orderIsSms == 1) {
            smsDialog.init(activityBuy.orderId, smsSendCount, orderBean.orderReceiverPhone,
                    object : SmsDialog.SmsCodeListener {
                        override fun reSendCode() {
                            reSendSmsCode(activityBuy.orderId)
                        }

                        // The entered code goes straight to verificationCode; that call's response
                        // decides whether the screen closes or the dialog shows its error.
                        override fun onComplete(code: String) {
                            verificationCode(activityBuy.orderId, code)
                        }

                    })
            smsDialog.show()
        } else {
            finishOrderNoVer(activityBuy.orderId)
        }
    }

    /**
     * Asks the server to start acceptance and uses the returned smsSendCount to open the SMS
     * dialog.
     */
    private fun finishOrder() {
        (commonApiService.applyAcceptance(activityBuy.orderId).compose(
                RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<SmsStatusBean>() {
                    override fun onNext(bean: SmsStatusBean) {
                        sendSms(bean.smsSendCount)
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        // Even when the request fails, the base error handling runs first and the
                        // SMS dialog still opens, with a send count of 2.
                        sendSms(2)
                    }
                })
    }

    fun finishOrderNoVer(orderId: String) {
        (commonApiService.buyFinishOrderNoVer(orderId).compose(
                RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeStringJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    // Closes the screen only on success; a non-success body leaves the screen open
                    // with no extra handling here.
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess()) {
                            activityBuy.finish()
                        }
                    }
                })
    }

    fun verificationCode(orderId: String, code: String) {
        (commonApiService.buyVerificationCode(orderId, code)
                .compose(
                RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeStringJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess()) {
                            activityBuy.finish()
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        // Only a responseCode of exactly "400" switches the SMS dialog into its
                        // error state; other errors get just the base handling.
                        if (e.responseCode == "400") {
                            smsDialog.error()
                        }
                    }
                })
    }

    fun reSendSmsCode(orderId: String) {
        (commonApiService.reSendVerifyCode(orderId).compose(
                RxLifecycleUtils.bindUntilEvent(activityBuy, ActivityEvent.DESTROY))
        ).sanitizeStringJson().compose(activityBuy.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess()) {
                            // smsDialog.reSend is called only after the server confirms the
                            // resend; a failure toasts the server message and leaves the dialog
                            // unchanged.
                            smsDialog.reSend()
                        } else {
                            bean.msg.toast()
                        }
                    }
                })
    }

    /**
     * Reads runmanServicePhone from the shared MainInfoBean. If the bean or the number is null,
     * nothing happens and no toast is shown, unlike callPhone's empty-number case.
     */
    fun consumerPhone(view: View) {
        var consumerPhone: String? = null
        MainInfoBean.mainInfoBean?.let {
            consumerPhone = it.runmanServicePhone
        }
        consumerPhone?.let {
            callPhone(it)
        }

    }

    /**
     * Shows the shared dialog whose two rows were set up in init to call the orderer or the
     * server.
     */
    fun callCustomer(view: View) {
        mCommonDialog.show()
    }

    /**
     * The phone check runs only after permission is granted. An empty number, such as the fallback
     * from init, then gives a toast instead of a call, and a denied permission gives its own
     * toast.
     */
    fun callPhone(phone: String) {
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
        }, RxPermissions(activityBuy), activityBuy)

    }

    fun showPop(view: View) {
        // Shifts the menu so it sits 17dp from the anchor's horizontal centre. For example, at a
        // density where 17dp is 34px, a 48px-wide anchor gives xoff = 34 - 24 = 10.
        val MIN_OFFSET = 17f
        val xoff = MIN_OFFSET.dpToPx() - view.width / 2
        // vertically center the menu anchor within the toolbar
        val yoff = activityBuy.toolbarHeight?.minus(view.height)?.div(2)
        // If toolbarHeight is null, the menu is not shown. For example, a 112px toolbar and a 48px
        // anchor give (112 - 48) / 2 = 32.
        yoff?.let {
            popMenu.show(view, 2, 4, xoff, it)
        }
    }

}
