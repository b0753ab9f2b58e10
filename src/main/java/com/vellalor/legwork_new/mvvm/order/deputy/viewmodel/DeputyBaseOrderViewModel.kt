/*
 * Drives the order-detail screen for a deputy-type order. getNewOrderInfo fetches the order,
 * stores it in orderBean and binds it into the activity's layout. It then rebuilds the popup menu,
 * wires the SMS dialog and chains getOrderTips for status and price-difference data.
 * initOrderService subscribes to a socket channel for the order; a message on it can trigger a
 * reload or close the screen on cancellation, and destroy removes that subscription by the same
 * tag. The stage calls post to the server, and the first three open the next stage's activity and
 * finish the current one on success; finishing goes through FinishOrderDialog, or through
 * SmsDialog with a verification code when orderIsSms is 1.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.viewmodel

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
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderCancelReasonActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderDetailMapActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.RunManRemarkActivity
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.comm.dialog.FinishOrderDialog
import com.vellalor.legwork_new.mvvm.order.comm.dialog.SmsDialog
import com.vellalor.legwork_new.mvvm.order.deputy.activity.ArriveDeputyActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyBaseOrderActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyFeeDetailActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyFinishOrderActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyInServiceActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOtherFeeActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.GoToDeputyActivity
import com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean
import com.vellalor.legwork_new.mvvm.order.send.bean.OtherFeesInfoBean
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
 * Bound to one activity for its whole life. The activity supplies orderId, the data binding, flags
 * such as isShowCancel and isShowOtheFee, and the loading transformer that each request here
 * composes in. Every request is bound to the activity's DESTROY event, so no result is delivered
 * after the screen is destroyed.
 */
class DeputyBaseOrderViewModel(val activity: DeputyBaseOrderActivity) : BaseViewModel() {
    /**
     * Set to true only by the finish dialog's OK button and read by that dialog's dismiss listener
     * in init; nothing here resets it, so it stays true for the rest of this view model's life.
     */
    var isClickOkButton = false

    /**
     * Set only in getNewOrderInfo's onNext. Any handler that reads it before the first load
     * arrives (the menu items, lastFinish) throws UninitializedPropertyAccessException; the phone
     * dialog checks it first.
     */
    private lateinit var orderBean: OrderDetailBean
    /**
     * Phone chooser dialog. Although lazy, it is built during construction, because init touches
     * mTvOrderMemberPhone, which resolves this dialog first.
     */
    private val mCommonDialog: CommonDialog by lazy {
        val mDialog = CommonDialog(activity, R.style.phoneStyle, R.layout.invoke_time, true, true, true)
        mDialog.setCanceledOnTouchOutside(true)
        mDialog
    }
    /**
     * Option that calls the ordering member; its text and click handler are set in init.
     */
    private val mTvOrderMemberPhone: TextView by lazy {
        mCommonDialog.getView(R.id.tv_time1) as TextView
    }
    /**
     * Option that calls the order's sender phone.
     */
    private val mTvOrderSenderPhone: TextView by lazy {
        mCommonDialog.getView(R.id.tv_time2) as TextView
    }
    /**
     * Third option, hidden in init, so the chooser only ever offers two numbers.
     */
    private val mTvOrderReceiverPhone: TextView by lazy {
        mCommonDialog.getView(R.id.tv_time3) as TextView
    }
    /**
     * Cancel button of the chooser; init makes it only dismiss the dialog.
     */
    private val mTvCancel by lazy {
        mCommonDialog.getView(R.id.tv_cancel)
    }

    /**
     * Popup menu for the toolbar button. It is attached to the activity on each getNewOrderInfo
     * call and filled by addPopMenu.
     */
    val popMenu: PopMenu by lazy {
        PopMenu()
    }
    /**
     * Created eagerly so that init, which runs after these initializers, can attach its listeners;
     * init(orderType) is only called once order data has arrived.
     */
    var finishDialog: FinishOrderDialog = FinishOrderDialog(activity)

    /**
     * Receives the order id, SMS count and receiver phone in getNewOrderInfo's onNext; before that
     * it has only the dismiss listener set in init.
     */
    var smsDialog: SmsDialog = SmsDialog(activity)

    /**
     * Removes the socket listener registered under the same tag in initOrderService. It is also
     * called when a cancel message closes the screen.
     */
    fun destroy() {
        SocketUtils.removeListener("DO_ORDER_DETAIL_TAG");
        "${System.currentTimeMillis()}------removeListener".logD()
    }

    /**
     * Used both for the first load and for socket-triggered refreshes, so each call re-attaches
     * the menu and re-sets the remark click listeners. The swipe-refresh spinner is only turned
     * off in onNext, so it stays up when the request fails.
     */
    fun getNewOrderInfo(orderId: String) {
        popMenu.init(activity)
        initViews()

        commonApiService.getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading<OrderDetailBean>())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    @SuppressLint("CheckResult")
                    override fun onNext(bean: OrderDetailBean) {
                        // Assigned first because the later steps, the menu item handlers and the
                        // dismiss listeners all read orderBean.
                        orderBean = bean
                        finishDialog.init(bean.orderType)
                        activity.runMainRemark = bean.runmanRemark
                        // Uses activity.orderId, not the orderId parameter. getOrderTips reads
                        // orderBean.orderType, which is why it is started only after the
                        // assignment above.
                        getOrderTips(activity.orderId)
                        activity.binding.varOrderId = orderId
                        activity.binding.orderBean = bean
                        // Order types 2001 to 2005 each select their own tag background; any other
                        // type falls back to the 2001 drawable.
                        activity.binding.tvOrderTag.background = when (bean.orderType) {
                            2001 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_send)
                            2002 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_take)
                            2003 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_buy)
                            2004 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_queue)
                            2005 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_do)
                            else -> ContextCompat.getDrawable(activity, R.drawable.shape_help_send)
                        }
                        val start = LatLng(bean.orderStartLat, bean.orderStartLng)
                        val end = LatLng(bean.orderEndLat, bean.orderEndLng)
                        // The distance view gets both endpoints along with the status,
                        // nearby-purchase flag and type, so it can choose what to show.
                        activity.binding.distanceView.setDistance(bean.orderStatusCode, bean.isNearBuy, bean.orderType, start, end, bean.orderDistance)
                        if (activity.isShowRunManRemark) {
                            activity.binding.tvRunmanRemarkContent.text = orderBean.runmanRemark
                        }
                        activity.binding.orderBean = bean
                        bean.orderTags?.let {
                            activity.binding.tgvTitleArea.addTags(it)
                        }
                        // Reserved orders show their time in the pattern shown, for example "05/14
                        // 09:30". Immediate orders show a fixed label instead.
                        activity.binding.dateTime = if (bean.isReserve) {
                            bean.time.millis2String("MM/dd     HH:mm")
                        } else
                            "立即服务"
                        // Navigates from the device's last known position to the order's start
                        // point. Nothing happens when no location is known yet, and only a toast
                        // appears when the map app is missing.
                        activity.findViewById<ImageView>(R.id.iv_get_navigation_icon).setOnClickListener {
                            val lastKnownLatlng = AmapUtil.getLastKnownLatlng()
                            if (null != lastKnownLatlng) {
                                if (MapUtil.isGdMapInstalled()) {
                                    MapUtil.openGaoDeNavi(activity,
                                            lastKnownLatlng.latitude, lastKnownLatlng.longitude, "我的位置",
                                            bean.orderStartLat, bean.orderStartLng, bean.orderStart)
                                } else {
                                    "请先安装高德地图".toast()
                                }
                            }
                        }
                        activity.binding.srfOrder.isRefreshing = false
                        // Rebuilt on each load so the cancel item follows the latest isCanCancel
                        // value.
                        addPopMenu(orderId)
                        // Completing a code in the SMS dialog calls finishOrder(code), and asking
                        // for a new code calls reSendVerCode.
                        smsDialog.init(activity.orderId, activity.smsCount, orderBean.orderReceiverPhone, object : SmsDialog.SmsCodeListener {
                            override fun reSendCode() {
                                reSendVerCode()
                            }

                            override fun onComplete(code: String) {
                                finishOrder(code)
                            }
                        })
                    }
                })
    }


    /**
     * The handler checks each key on its own, so a single message carrying both is_refresh and
     * cancel_tag both reloads the order and closes the screen. JSONObject(data) throws if the
     * payload is not valid JSON.
     */
    fun initOrderService() {
        SocketUtils.setOrderStatusListener("DO_ORDER_DETAIL_TAG", activity.orderId, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val data = snapshot.data
                val jsonObject = JSONObject(data)
                if (jsonObject.has("is_refresh"))
                    // Only the value 1 triggers a reload; other values of is_refresh are ignored.
                    if (jsonObject.optInt("is_refresh") == 1) {
                        //根据该orderid刷新订单信息
                        getNewOrderInfo(activity.orderId)
                    }
                if (jsonObject.has("cancel_tag"))
                    // A value of 0 means no cancellation. Values 1 to 3 each pick a message, and
                    // any other non-zero value reuses the message for 1.
                    if (jsonObject.optInt("cancel_tag") != 0) {
                        when (jsonObject.optInt("cancel_tag")) {
                            1 -> "您的订单已被系统取消".toast()
                            2 -> "您的订单已被用户取消".toast()
                            3 -> "取消成功".toast()
                            else -> "您的订单已被系统取消".toast()
                        }
                        // Closes the screen and unregisters the listener, so later messages for
                        // this order are no longer handled here.
                        activity.finish()
                        destroy()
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
     * Both the remark text and its arrow open the remark editor with activity.runMainRemark, which
     * getNewOrderInfo refreshes on each load.
     */
    private fun initViews() {
        activity.binding.tvRunmanRemarkContent.setOnClickListener {
            RunManRemarkActivity.start(activity, activity.orderId, activity.runMainRemark)
        }
        activity.binding.ivRemarkRight.setOnClickListener {
            RunManRemarkActivity.start(activity, activity.orderId, activity.runMainRemark)
        }
    }

    /**
     * The menu is cleared first so repeated calls do not duplicate items. The item handlers read
     * orderBean when clicked, so they always see the most recently loaded order.
     */
    fun addPopMenu(orderId: String) {
        popMenu.clearItem()
        popMenu.addItem(PopMenu.PopItem("查看地图", R.drawable.ic_pop_map) {
            val startPoint = LatLonPoint(orderBean.orderStartLat, orderBean.orderStartLng)
            val endPoint = LatLonPoint(orderBean.orderEndLat, orderBean.orderEndLng)
            OrderDetailMapActivity.start(activity, startPoint, endPoint, "0", orderBean.isNearBuy,orderBean.orderType)
            popMenu.dismiss()
        })
        // 根据activity设置来动态设置该菜单项是否显示
        if (activity.isShowCancel) {
            // 根据后台返回的是否可以取消，动态设置该菜单项是否显示
            if (orderBean.isCanCancel) {
                popMenu.addItem(PopMenu.PopItem("取消订单", R.drawable.ic_pop_cancel) {
                    OrderCancelReasonActivity.start(activity, orderId, orderBean.orderType)
                    popMenu.dismiss()
                })
            }
        }

        // getOrderTips sets isShowOtheFee to false when the pay status is 1 and calls this method
        // again, which drops the fee item.
        if (activity.isShowOtheFee) {
            popMenu.addItem(PopMenu.PopItem("添加服务费", R.drawable.ic_pop_cancel) {
                getOterFeeInfo()
                popMenu.dismiss()
            })
        }
    }

    /**
     * If the server already has a cost amount (it passes checkNotNull and has at least one
     * character), the fee detail screen opens with that data. Otherwise the screen for adding a
     * fee opens. Nothing happens when data is null.
     */
    fun getOterFeeInfo() {
        val orderId = activity.orderId
        commonApiService.getOtherFeesInfo(orderId).compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson().compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<OtherFeesInfoBean>>() {
                    override fun onNext(bean: BaseBean<OtherFeesInfoBean>) {
                        bean.data?.let {
                            if (it.costAmount.checkNotNull() && it.costAmount.length >0) {
                                DeputyFeeDetailActivity.start(activity,it,activity.orderId)
                            } else {
                                DeputyOtherFeeActivity.start(activity,orderId)
                            }
                        }
                    }
                })
    }


    /**
     * Precondition: orderBean must already be set, since the last binding step reads its
     * orderType. The only call here comes from getNewOrderInfo's onNext, after the assignment.
     */
    internal fun getOrderTips(orderId: String) {
        commonApiService.getOrderTips(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading<OrderTipsBean>())
                .subscribe(object : ToastSubscriber<OrderTipsBean>() {
                    override fun onNext(bean: OrderTipsBean) {
                        // An order at status 200503 with orderIsOverTime 2 is moved on
                        // automatically. goToDeputyLocation closes this screen when the server
                        // accepts the move.
                        if (bean.orderIsOverTime == 2 && bean.orderStatusCode == "200503") {
                            goToDeputyLocation()
                        }
                        // Pay status 1 shows the amount still to be paid, 2 shows the total
                        // difference, and any other value hides both views. INVISIBLE keeps their
                        // layout space.
                        when (bean.orderPayStatus) {
                            1 -> {
                                bean.differTobePay?.let {
                                    // When the amount is null or empty, or the activity does not
                                    // show fee text, the views keep whatever state they already
                                    // had.
                                    if (it.checkNotNull() && activity.isShowOtheFeeText) {
                                        // The amount is shown in a highlight color, and tapping
                                        // the row opens the fee flow through getOterFeeInfo.
                                        activity.binding.tvDiffPrices.text = it.toColor(Color.parseColor("#F44A73"))
                                        activity.binding.tvDiffPrices.VISIBLES()
                                        activity.binding.liDiffPrices.VISIBLES()
                                        activity.binding.liDiffPrices.setOnClickListener { view ->
                                            getOterFeeInfo()
                                        }
                                    }
                                }

                            }
                            2 -> {
                                bean.differTotalAmount?.let {
                                    if (it.checkNotNull() && activity.isShowOtheFeeText) {
                                        activity.binding.tvDiffPrices.text = it.toColor(Color.parseColor("#F44A73"))
                                        activity.binding.tvDiffPrices.VISIBLES()
                                        activity.binding.liDiffPrices.VISIBLES()
                                        activity.binding.liDiffPrices.setOnClickListener { view ->
                                            getOterFeeInfo()
                                        }
                                    }
                                }
                            }
                            else -> {
                                activity.binding.liDiffPrices.INVISIBLE()
                                activity.binding.tvDiffPrices.INVISIBLE()
                            }
                        }
                        // While payment is pending, adding another service fee is turned off for
                        // the rest of this activity's life, and the menu is rebuilt without that
                        // item.
                        if (bean.orderPayStatus == 1) {
                            activity.isShowOtheFee = false
                            addPopMenu(orderId)
                        }

                        // Both the status and the type are passed to the status view: the status
                        // from the tips response, the type from the loaded order.
                        activity.binding.orderTip = bean
                        activity.binding.svOrder.orderStatus = bean.orderStatusCode
                        activity.binding.svOrder.orderType = orderBean.orderType
                    }

                })

    }

    /**
     * Calls the service line stored in MainInfoBean. Nothing happens when that info or its phone
     * number is null.
     */
    fun consumerPhone(view:View) {
        val info = MainInfoBean.mainInfoBean
        info?.runmanServicePhone?.let {
            callPhone(it)
        }
    }

    /**
     * When the member and sender numbers match, there is only one person to call, so the call
     * starts at once. Otherwise the chooser opens; it also opens before the order has loaded.
     */
    fun callCustomer(view:View) {
        if (::orderBean.isInitialized && orderBean.orderMemberPhone == orderBean.orderSenderPhone) {
            callPhone(orderBean.orderMemberPhone)
        } else {
            mCommonDialog.show()
        }
    }


    /**
     * The call only runs after the phone permission is granted. The empty string passed by the
     * chooser before the order loads ends in the no-number toast.
     */
    fun callPhone(phone:String) {
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {

                if (!phone.checkNotNull()) {
                    "没有获取到电话号码".toast()
                } else {
                    PhoneUtils.call(phone)
                }
            }

            override fun onRequestPermissionFailure() {
                "权限获取失败".toast()
            }
        }, RxPermissions(activity), activity)
    }

    /**
     * The horizontal offset is 17dp minus half the anchor's width; for example, at density 3 with
     * a 96px anchor that is 51 - 48 = 3. The vertical offset centers the anchor within the
     * toolbar: a 168px toolbar and a 96px anchor give 36. Nothing is shown while toolbarHeight is
     * null.
     */
    fun showPop(view: View) {
        val w = 17.toFloat().dpToPx() - view.width / 2
        activity.toolbarHeight?.let { it1 -> popMenu.show(view, 2, 4, w, (it1 - view.height) / 2) }

    }

    /**
     * This and the two calls below share one pattern. On success the next stage's activity opens
     * and this one finishes; otherwise the server's message is shown.
     */
    fun goToDeputyLocation() {
        commonApiService.gotoDeputyLocation(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                            GoToDeputyActivity.start(activity, activity.orderId)
                            activity.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }
                })
    }

    /**
     * On success the screen moves to the arrival stage.
     */
    fun arriveDeputyLocation() {
        commonApiService.arriveDeputyLocation(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                            ArriveDeputyActivity.start(activity, activity.orderId)
                            activity.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }
                })

    }

    /**
     * On success the screen moves to the in-service stage.
     */
    fun startDeputy() {
        commonApiService.startDeputy(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                            DeputyInServiceActivity.start(activity, activity.orderId)
                            activity.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }
                })
    }

    /**
     * On success it posts an empty Message on RxBus. If the response carries data, it opens the
     * SMS dialog when orderIsSms is 1 and the confirm dialog otherwise. A 400 error also puts the
     * SMS dialog into its error state.
     */
    fun finishApply() {
        commonApiService.applyFinishDeputy(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                            RxBus.getDefault().post(Message.obtain())
                            bean.data?.let {
                                if (orderBean.orderIsSms == 1) {
                                    smsDialog.show()
                                } else {
                                    finishDialog.show()
                                }
                            }
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        if (e.responseCode == "400") {
                            smsDialog.error()
                        }
                    }
                })
    }

    /**
     * Called from the finish dialog's OK button when no code is needed. On success the dismiss
     * listener is replaced with an empty one before dismissing, so the listener set in init does
     * not also open DeputyFinishOrderActivity.
     */
    private fun finishOrder() {
        commonApiService.finishDeputy(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                            finishDialog.setOnDismissListener { }
                            finishDialog.dismiss()
                            activity.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        if (e.responseCode == "400") {
                            smsDialog.error()
                        }

                    }
                })
    }


    /**
     * Chooses the same dialog as finishApply, but without calling the server first.
     */
    fun lastFinish() {
        if (orderBean.orderIsSms == 1) {
            smsDialog.show()
        } else {
            finishDialog.show()
        }
    }


    /**
     * Called with the code the user entered in the SMS dialog. A 400 response marks the SMS dialog
     * as failed so the user can try again.
     */
    internal fun finishOrder(verCode: String) {
        commonApiService.finishDeputy(activity.orderId, verCode)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                            finishDialog.setOnDismissListener { }
                            finishDialog.dismiss()
                            activity.finish()
                        } else {
                            bean.msg.toast()
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        if (e.responseCode == "400") {
                            smsDialog.error()
                        }
                    }
                })
    }


    /**
     * On success the SMS dialog is told to reset for a new code. onError is overridden without
     * calling super, so a failed resend shows no toast.
     */
    fun reSendVerCode() {
        commonApiService.deputySendVerifyCode(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                            smsDialog.reSend()
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                    }
                })
    }


    /**
     * Runs after all property initializers above, so finishDialog and smsDialog already exist. The
     * placeholder bean and empty strings give the layout bindings values before the first load
     * arrives.
     */
    init {
        activity.binding.orderBean = OrderDetailBean()
        activity.binding.dateTime = ""
        activity.binding.varOrderId = ""
        mTvOrderMemberPhone.setText("下单人")
        mTvOrderSenderPhone.setText("服务人")
        mTvOrderMemberPhone.setOnClickListener {
            // Before the order loads, an empty number is passed and callPhone answers with its
            // no-number toast.
            callPhone(if (::orderBean.isInitialized) orderBean.orderMemberPhone else "")
            mCommonDialog.dismiss()
        }
        mTvOrderSenderPhone.setOnClickListener {
            callPhone(if (::orderBean.isInitialized) orderBean.orderSenderPhone else "")
            mCommonDialog.dismiss()
        }
        mTvOrderReceiverPhone.GONE()
        mTvCancel.setOnClickListener { mCommonDialog?.dismiss() }
        // Sets the flag before finishing so the dismiss listener below can tell a confirmed finish
        // from a plain close.
        finishDialog.setOrderDialogListener(object : FinishOrderDialog.OrderDialogListener {
            override fun onOK() {
                isClickOkButton = true
                finishOrder()
            }
        })
        // Only acts on the in-service screen. With OK pressed on an order that needs no SMS code,
        // it just closes. In every other case it opens the finish-order screen and closes this
        // one. A successful finishOrder swaps this listener out before dismissing.
        finishDialog.setOnDismissListener {
            if (activity is DeputyInServiceActivity) {
                if(isClickOkButton&&orderBean.orderIsSms == 0){
                    activity.finish()
                }else{
                    DeputyFinishOrderActivity.start(activity, activity.orderId)
                    activity.finish()
                }

            }
        }
        // On the in-service screen, closing the SMS dialog always leads to the finish-order
        // screen.
        smsDialog.setOnDismissListener {
            if (activity is DeputyInServiceActivity) {
                DeputyFinishOrderActivity.start(activity, activity.orderId)
                activity.finish()
            }
        }
    }
}
