/*
 * Drives the shared screen logic of a queue (等位) order: it loads order details, renders them into
 * the activity's data binding, and moves the order through its steps by calling the API and
 * swapping activities. Data flows from getNewOrderInfo into the lateinit orderBean, then on to
 * getOrderTips, addPopMenu, startTime and the dialogs, so that load has to finish before those
 * members read the order. A socket listener keyed by a fixed tag pushes refresh and cancel events
 * that re-run the load or close the screen. Finishing goes through finishApply or lastFinish,
 * which choose between an SMS code dialog and a plain confirm dialog. Each of those dialogs then
 * either calls finishQueue or, when dismissed on QueueInServiceActivity, navigates to
 * QueueFinishOrderActivity.
 */
package com.vellalor.legwork_new.mvvm.order.queue.viewmodel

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
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.INVISIBLE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.dpToPx
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.extension.toTimeForm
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
import com.vellalor.legwork_new.mvvm.order.queue.activity.ArriveQueueActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.GoToQueueActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueBaseOrderActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueFeeDetailActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueFinishOrderActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueInServiceActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOtherFeeActivity
import com.vellalor.legwork_new.mvvm.order.queue.bean.QueueHasSendSms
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
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * 等位流程基础类
 */
class QueueBaseOrderViewModel(private val activity: QueueBaseOrderActivity) : BaseViewModel() {
    /**
     * Assigned only in getNewOrderInfo's onNext; addPopMenu, startTime, getOrderTips' handler and
     * the finish dialog's dismiss listener read it directly, so they assume a load has already
     * succeeded.
     */
    private lateinit var orderBean: OrderDetailBean
    /**
     * Holds the one-second counter started by startTime, so a later call can dispose the running
     * counter before starting another.
     */
    var timeObservable: Disposable? = null
    /**
     * Unregisters the socket listener by the same tag that initOrderService registered it under;
     * the order-cancel branch also calls it after finishing the activity.
     */
    fun destroy() {
        SocketUtils.removeListener("SEND_ORDER_DETAIL_TAG")
        "${System.currentTimeMillis()}------removeListener".logD()
    }

    /**
     * Subscribes to status pushes for activity.orderId. Each push is parsed as JSON and checked
     * for three optional keys independently, so one message can both trigger a refresh and close
     * the screen.
     */
    fun initOrderService() {
        SocketUtils.setOrderStatusListener("SEND_ORDER_DETAIL_TAG", activity.orderId, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val data = snapshot.data
                val jsonObject = JSONObject(data)

                // A value of exactly 1 re-fetches the whole order, which rebuilds the binding, the
                // pop menu and the dialogs.
                if (jsonObject.has("is_refresh")) {
                    if (jsonObject.optInt("is_refresh") == 1) {
                        getNewOrderInfo(activity.orderId)
                    }
                }
                // Any non-zero cancel_tag ends the screen: 1, 2 and 3 each show their own toast,
                // and any other non-zero value falls back to the system-cancel message.
                if (jsonObject.has("cancel_tag")) {
                    if (jsonObject.optInt("cancel_tag") != 0) {
                        when (jsonObject.optInt("cancel_tag")) {
                            1 -> "您的订单已被系统取消".toast()
                            2 -> "您的订单已被用户取消".toast()
                            3 -> "取消成功".toast()
                            else -> "您的订单已被系统取消".toast()
                        }
                        // The activity is finished before the listener is removed, so no further
                        // pushes for this order reach the closed screen.
                        activity.finish()
                        destroy()
                    }
                }
                if (jsonObject.has("runningman_id")) {
                    jsonObject.optString("runningman_id").apply {
                        if (this == LoginBean.getUserId()) {

                        }
                    }
                }
            }
        })
        "${System.currentTimeMillis()}------setOrderStatusListener".logD()
    }

    /**
     * Both the remark text and its arrow open the same remark editor and pass the last remark
     * loaded from the server.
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
     * Set when the user confirms in finishDialog; the dismiss listener reads it to tell a
     * confirmed finish apart from a plain dismissal.
     */
    var isClickOkButton = false
    /**
     * Contact picker dialog, built on first use. The init block touches its views, so in practice
     * it is created when this view model is constructed.
     */
    private val mCommonDialog: CommonDialog by lazy {
        val dialog = CommonDialog(activity, R.style.phoneStyle, R.layout.invoke_time, true, true, true)
        dialog.setCanceledOnTouchOutside(true)
        dialog
    }
    private val mTvOrderMemberPhone: TextView by lazy {
        mCommonDialog.getView(R.id.tv_time1) as TextView
    }
    private val mTvOrderSenderPhone: TextView by lazy {
        mCommonDialog.getView(R.id.tv_time2) as TextView
    }
    private val mTvOrderReceiverPhone: TextView by lazy {
        mCommonDialog.getView(R.id.tv_time3) as TextView
    }
    private val mTvCancel: View by lazy {
        mCommonDialog.getView(R.id.tv_cancel)
    }
    val popMenu: PopMenu by lazy { PopMenu() }
    /**
     * Created eagerly with the activity; its order type is configured later by init(orderType)
     * once the order has loaded.
     */
    private var finishDialog = FinishOrderDialog(activity)
    var smsDialog = SmsDialog(this.activity)

    /**
     * Gives the data binding non-null placeholder values before the first network load, labels the
     * two call targets, and hides the third (receiver) entry, so the picker offers only the placer
     * and the server.
     */
    init {
        activity.binding.orderBean = OrderDetailBean()
        activity.binding.dateTime = ""
        activity.binding.varOrderId = ""
        mTvOrderMemberPhone.text = "下单人"
        mTvOrderSenderPhone.text = "服务人"
        // Until orderBean is loaded this passes an empty string, leaving callPhone's checkNotNull
        // test to decide whether a call is made.
        mTvOrderMemberPhone.setOnClickListener {
            callPhone(if (::orderBean.isInitialized) orderBean.orderMemberPhone else "")
            mCommonDialog.dismiss()
        }
        mTvOrderSenderPhone.setOnClickListener {
            callPhone(if (::orderBean.isInitialized) orderBean.orderSenderPhone else "")
            mCommonDialog.dismiss()
        }
        mTvOrderReceiverPhone.GONE()
        mTvCancel.setOnClickListener {
            mCommonDialog.dismiss()
        }
        // Confirming the dialog marks the click and calls finishQueue without a verification code.
        finishDialog.setOrderDialogListener(object : FinishOrderDialog.OrderDialogListener {
            override fun onOK() {
                isClickOkButton = true
                finishOrder()
            }
        })
        // Only reacts on QueueInServiceActivity. A confirmed finish with orderIsSms == 0 just
        // closes the screen; every other dismissal opens QueueFinishOrderActivity and closes this
        // one. The successful finishOrder replaces this listener before dismissing, so that path
        // does not reach here.
        finishDialog.setOnDismissListener {
            if (activity is QueueInServiceActivity) {
                if (isClickOkButton && orderBean.orderIsSms == 0) {
                    activity.finish()
                } else {
                    QueueFinishOrderActivity.start(this.activity, activity.orderId)
                    this.activity.finish()
                }
            }
        }
        // Dismissing the SMS dialog on QueueInServiceActivity moves to QueueFinishOrderActivity;
        // finishOrder(verCode) swaps this listener out on success so a completed finish only
        // closes the screen.
        smsDialog.setOnDismissListener {
            if (activity is QueueInServiceActivity) {
                QueueFinishOrderActivity.start(this.activity, activity.orderId)
                this.activity.finish()
            }
        }
    }

    /**
     * Entry point for loading the order, called at start-up and again on each socket refresh. It
     * is bound to the activity's DESTROY event and shows the activity's loading UI while the
     * request runs.
     */
    fun getNewOrderInfo(orderId: String) {
        // Runs on every load, so the menu and click listeners are set up again on each refresh.
        popMenu.init(activity)
        initViews()
        commonApiService.getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<OrderDetailBean>>(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading<OrderDetailBean>())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    @SuppressLint("CheckResult")
                    override fun onNext(orderData: OrderDetailBean) {
                        // Must come first: startTime, getOrderTips' handler and addPopMenu below
                        // all read orderBean.
                        orderBean = orderData
                        activity.runMainRemark = orderData.runmanRemark
                        // Only screens that set isShowTime show the queue timer; startTime itself
                        // starts ticking only on QueueInServiceActivity.
                        if (activity.isShowTime) {
                            startTime()
                        }
                        // Configures the finish dialog for this order type before finishApply or
                        // lastFinish can show it.
                        finishDialog.init(orderData.orderType)
                        // Chains the tips request, whose result may change isShowOtheFee and
                        // rebuild the menu a second time.
                        getOrderTips(activity.orderId)
                        activity.binding.varOrderId = orderId
                        activity.binding.orderBean = orderData
                        // Each of the five listed type codes selects its own tag background; any
                        // other code uses the help-send shape.
                        activity.binding.tvOrderTag.background = when (orderData.orderType) {
                            2001 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_send)
                            2002 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_take)
                            2003 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_buy)
                            2004 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_queue)
                            2005 -> ContextCompat.getDrawable(activity, R.drawable.shape_help_do)
                            else -> ContextCompat.getDrawable(activity, R.drawable.shape_help_send)
                        }
                        // Start and end coordinates are handed to the distance view along with the
                        // status, near-buy flag, type and server distance, which decide what it
                        // displays.
                        val latlngStart = LatLng(orderData.orderStartLat, orderData.orderStartLng)
                        val latlngEnd = LatLng(orderData.orderEndLat, orderData.orderEndLng)
                        activity.binding.distanceView.setDistance(orderData.orderStatusCode, orderData.isNearBuy, orderData.orderType, latlngStart, latlngEnd, orderData.orderDistance)
                        if (activity.isShowRunManRemark) {
                            activity.binding.tvRunmanRemarkContent.text = orderBean.runmanRemark
                        }
                        activity.binding.orderBean = orderData
                        val orderTags = orderData.orderTags
                        // The tag view is filled only when the server sent a tag list; when it is
                        // null the previous tags stay as they are.
                        if (null != orderTags)
                            activity.binding.tgvTitleArea.addTags(orderTags)
                        // Reserved orders show the scheduled time in the given pattern; immediate
                        // orders show the fixed "立即排队" label.
                        activity.binding.dateTime = if (orderData.isReserve) {
                            orderData.time.millis2String("MM/dd     HH:mm")
                        } else {
                            "立即排队"
                        }
                        // Navigation starts from the last known location and goes to the order's
                        // start point. When no location is cached the tap does nothing, and
                        // without Gaode Maps installed it only shows a toast.
                        activity.findViewById<ImageView>(R.id.iv_get_navigation_icon).setOnClickListener {
                            val latlng = AmapUtil.getLastKnownLatlng()
                            if (latlng != null) {
                                if (MapUtil.isGdMapInstalled()) {
                                    MapUtil.openGaoDeNavi(activity, latlng.latitude, latlng.longitude, "我的位置", orderData.orderStartLat, orderData.orderStartLng, orderData.orderStart)
                                } else {
                                    "请先安装高德地图".toast()
                                }
                            }
                        }
                        // Stops the pull-to-refresh spinner once fresh data is bound.
                        activity.binding.srfOrder.isRefreshing = false
                        addPopMenu(orderId)
                        // Binds the SMS dialog to this order and the receiver's phone: a resend
                        // request calls reSendVerCode, and an entered code goes to
                        // finishOrder(code).
                        smsDialog.init(activity.orderId, activity.smsCount, orderBean.orderReceiverPhone, object : SmsDialog.SmsCodeListener {
                            override fun reSendCode() {
                                reSendVerCode()
                            }

                            override fun onComplete(code: String) {
                                finishOrder(code)
                            }
                        }, true)
                    }
                })
    }

    /**
     * Rebuilds the overflow menu from scratch each time so items match the current flags. It is
     * called after the order loads and again after the tips arrive, since isShowOtheFee can change
     * between the two.
     */
    fun addPopMenu(orderId: String) {
        // Without clearing, each rebuild would append duplicate items.
        popMenu.clearItem()
        popMenu.addItem(PopMenu.PopItem("查看地图", R.drawable.ic_pop_map, View.OnClickListener {
            val latLonPointStart = LatLonPoint(orderBean.orderStartLat, orderBean.orderStartLng)
            val latLonPointEnd = LatLonPoint(orderBean.orderEndLat, orderBean.orderEndLng)
            OrderDetailMapActivity.start(activity, latLonPointStart, latLonPointEnd, "0", orderBean.isNearBuy, orderBean.orderType)
            popMenu.dismiss()
        }))
        // Cancel appears only when the screen allows it and the server marks the order
        // cancellable.
        if (activity.isShowCancel) {
            if (orderBean.isCanCancel) {
                popMenu.addItem(PopMenu.PopItem("取消订单", R.drawable.ic_pop_cancel, View.OnClickListener {
                    OrderCancelReasonActivity.start(activity, orderId, orderBean.orderType)
                    popMenu.dismiss()
                }))
            }
        }
        // The fee-notice item follows isShowOtheFee, which getOrderTips may have just changed.
        if (activity.isShowOtheFee) {
            popMenu.addItem(PopMenu.PopItem("通知客户续费", R.drawable.ic_pop_cancel, View.OnClickListener {
                getOterFeeInfo()
                popMenu.dismiss()
            }))
        }
    }

    /**
     * Fetches the extra-fee state and routes to one of two screens; when the response carries no
     * data, nothing happens.
     */
    fun getOterFeeInfo() {
        val orderId = activity.orderId
        commonApiService.getOtherFeesInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<OtherFeesInfoBean>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<OtherFeesInfoBean>>() {
                    override fun onNext(t: BaseBean<OtherFeesInfoBean>) {
                        // When canAddOtherFeesAgain is true the rider can add a new fee; otherwise
                        // the existing fee details are shown with the fetched data.
                        if (t?.data != null) {
                            if (t?.data?.canAddOtherFeesAgain!!) {
                                QueueOtherFeeActivity.start(activity, orderId)
                            } else {
                                QueueFeeDetailActivity.start(activity, t.data!!, activity.orderId)
                            }
                        }
                    }
                })
    }

    /**
     * Loads status tips for the order and applies them to the binding, the extra-fee row, the fee
     * flags and the status view.
     */
    private fun getOrderTips(orderId: String) {
        commonApiService.getOrderTips(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<OrderTipsBean>>(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading<OrderTipsBean>())
                .subscribe(object : ToastSubscriber<OrderTipsBean>() {
                    override fun onNext(orderTipsBean: OrderTipsBean) {
                        // This exact pair of values starts the go-to-location step automatically,
                        // which replaces the current screen if it succeeds.
                        if (orderTipsBean.orderIsOverTime == 2 && orderTipsBean.orderStatusCode == "200403") {
                            goToQueueLocation()
                        }
                        // The extra-fee row appears only when the screen shows fee text and the
                        // relevant amount is present. Status 1 shows the amount still due and
                        // makes the row reopen the fee info. Status 2 shows the amount paid. Any
                        // other status hides the row.
                        when (orderTipsBean.orderPayStatus) {
                            1 -> {
                                val differTobePay = orderTipsBean.differTobePay
                                if (differTobePay != null && differTobePay.checkNotNull() && activity.isShowOtheFeeText) {
                                    activity.binding.tvDiffPricesTip.text = "等待用户支付"
                                    activity.binding.tvDiffPrices.text = differTobePay.toColor(Color.parseColor("#F44A73"))
                                    activity.binding.tvDiffPrices.VISIBLES()
                                    activity.binding.liDiffPrices.VISIBLES()
                                    activity.binding.liDiffPrices.setOnClickListener {
                                        getOterFeeInfo()
                                    }
                                    activity.isShowOtheFee = false
                                }
                            }
                            // With the paid total shown, the row's click listener is replaced by
                            // an empty one, so an earlier listener from status 1 no longer fires.
                            2 -> {
                                val differTotalAmount = orderTipsBean.differTotalAmount
                                if (differTotalAmount != null && differTotalAmount.checkNotNull() && activity.isShowOtheFeeText) {
                                    activity.binding.tvDiffPricesTip.text = "用户已支付"
                                    activity.binding.tvDiffPrices.text = differTotalAmount.toColor(Color.parseColor("#F44A73"))
                                    activity.binding.tvDiffPrices.VISIBLES()

                                    activity.binding.liDiffPrices.VISIBLES()
                                    activity.binding.liDiffPrices.setOnClickListener {

                                    }
                                    activity.isShowOtheFee = true
                                }
                            }
                            else -> {
                                // INVISIBLE keeps the row's space in the layout, so the
                                // surrounding views do not shift.
                                activity.binding.liDiffPrices.INVISIBLE()
                                activity.binding.tvDiffPrices.INVISIBLE()
                            }
                        }
                        // On screens with an other-fee button this overrides the flags set above:
                        // the menu item is offered for every pay status except 1. For example,
                        // status 2 gives true and status 1 gives false.
                        if (activity.isShowOtherFeeButton) {
                            activity.isShowOtheFee = orderTipsBean.orderPayStatus != 1
                        }
                        // Rebuilt here so the new isShowOtheFee value is reflected in the menu.
                        addPopMenu(orderId)
                        activity.binding.orderTip = orderTipsBean
                        // The status view needs both the status code from the tips and the type
                        // from the loaded order.
                        activity.binding.svOrder.orderStatus = orderTipsBean.orderStatusCode
                        activity.binding.svOrder.orderType = orderBean.orderType
                    }
                })
    }

    /**
     * Calls the service phone from the cached main info; when either the info or the number is
     * null, nothing happens.
     */
    fun consumerPhone(view: View) {
        MainInfoBean.mainInfoBean?.runmanServicePhone?.apply { callPhone(this) }
    }

    /**
     * When the placer and server numbers match there is only one person to call, so the call goes
     * straight through; otherwise, or before the order has loaded, the picker dialog is shown.
     */
    fun callCustomer(view: View) {
        if (::orderBean.isInitialized && orderBean.orderMemberPhone == orderBean.orderSenderPhone) {
            callPhone(orderBean.orderMemberPhone)
            return
        }
        mCommonDialog.show()
    }

    /**
     * Asks for call permission through RxPermissions first. On grant it dials only if the number
     * passes checkNotNull, otherwise it toasts; on denial it toasts.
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
        }, RxPermissions(activity), activity)
    }

    /**
     * Places the menu relative to the anchor view. If toolbarHeight is null, py is null and the
     * menu is not shown.
     */
    fun showPop(view: View) {
        // Horizontal offset is 17dp in pixels minus half the anchor width, using integer halving;
        // for example, a width of 101 subtracts 50.
        val dip2px = 17f.dpToPx() - view.width / 2
        val toolbarHeight = activity.toolbarHeight
        // Vertical offset centres the anchor within the toolbar: a toolbar of 168px and an anchor
        // of 120px give (168 - 120) / 2 = 24.
        val py = toolbarHeight ?.minus(view.height)?.div(2)
        if (null != py) {
            popMenu.show(view, 2, 4, dip2px, py)
        }
    }

    /**
     * Reports that the rider is heading to the queue location; on success this screen is replaced
     * by GoToQueueActivity, and on failure the server message is shown.
     */
    fun goToQueueLocation() {
        commonApiService.gotoQueueLocation(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<Any>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(baseResp: BaseBean<Any>) {
                        if (baseResp.isSuccess) {
                            GoToQueueActivity.start(activity, activity.orderId)
                            activity.finish()
                        } else {
                            baseResp.msg.toast()
                        }
                    }
                })
    }

    /**
     * Same pattern as the previous step: on success this screen is replaced by
     * ArriveQueueActivity.
     */
    fun arriveQueueLocation() {
        commonApiService.arriveQueueLocation(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<Any>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(baseResp: BaseBean<Any>) {
                        if (baseResp.isSuccess) {
                            ArriveQueueActivity.start(activity, activity.orderId)
                            activity.finish()
                        } else {
                            baseResp.msg.toast()
                        }
                    }
                })
    }

    /**
     * Starts queuing on the server; on success this screen is replaced by QueueInServiceActivity,
     * where the timer runs.
     */
    fun startQueue() {
        commonApiService.startQueue(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<Any>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(baseResp: BaseBean<Any>) {
                        if (baseResp.isSuccess) {
                            QueueInServiceActivity.start(activity, activity.orderId)
                            activity.finish()
                        } else {
                            baseResp.msg.toast()
                        }
                    }
                })
    }

    /**
     * Shows the time already spent queuing and, on the in-service screen only, keeps a counter
     * advancing once per second.
     */
    @SuppressLint("CheckResult")
    fun startTime() {
        // Splits startQueueTime, taken as seconds, into parts: 3725 gives 5 seconds, 2 minutes and
        // 1 hour.
        var time = orderBean.startQueueTime % 60
        var time1 = orderBean.startQueueTime / 60 % 60
        var time2 = orderBean.startQueueTime / 60 / 60
        var total = orderBean.startQueueTime
        // Turns red only after the elapsed time strictly exceeds queueDuration minutes; with a
        // duration of 60, the threshold is 3600, so 3725 is red and exactly 3600 is not.
        if (total > orderBean.queueDuration.toInt() * 60) {
            activity.binding.tvTime.setTextColor(Color.RED)
        } else {
            activity.binding.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.color_main))
        }
        activity.binding.tvTime.text = time2.toTimeForm() + ":" + time1.toTimeForm() + ":" + time.toTimeForm()
        if (activity is QueueInServiceActivity) {
            // Disposing the previous counter keeps refreshes from stacking timers that would each
            // add a second per tick.
            if (timeObservable != null) {
                timeObservable!!.dispose()
            }
            // Advances its own copies of the counters rather than re-reading the order, carrying
            // seconds into minutes and minutes into hours at 60: 59 seconds plus one tick becomes
            // 0 seconds and one more minute.
            timeObservable = Flowable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe { interval ->
                        total++
                        time++
                        if (time > 59) {
                            time = 0
                            time1++
                            if (time1 > 59) {
                                time1 = 0
                                time2++
                            }
                        }
                        // Interval ticks arrive on RxJava's computation scheduler regardless of
                        // subscribeOn, so view updates are posted to the UI thread.
                        activity.runOnUiThread {
                            if (total > orderBean.queueDuration.toInt() * 60) {
                                activity.binding.tvTime.setTextColor(Color.RED)
                            } else {
                                activity.binding.tvTime.setTextColor(ContextCompat.getColor(activity, R.color.color_main))
                            }
                            activity.binding.tvTime.text = time2.toTimeForm() + ":" + time1.toTimeForm() + ":" + time.toTimeForm()
                        }
                    }
        }
    }

    /**
     * Asks the server to finish the queue. On a successful response with data, it broadcasts an
     * empty Message over RxBus and then opens the SMS dialog when a code was sent, or the confirm
     * dialog when it was not.
     */
    fun finishApply() {
        commonApiService.applyFinishQueue(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<QueueHasSendSms>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<QueueHasSendSms>>() {
                    override fun onNext(baseResp: BaseBean<QueueHasSendSms>) {
                        if (baseResp.isSuccess && baseResp.data != null) {
                            RxBus.getDefault().post(Message.obtain())
                            if (baseResp.data!!.hasSendSMS) {
                                smsDialog.show()
                            } else {
                                finishDialog.show()
                            }
                        }
                    }
                })
    }

    /**
     * Finishes the order using the code typed into the SMS dialog.
     */
    private fun finishOrder(verCode: String) {
        commonApiService.finishQueue(activity.orderId, verCode)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<Any>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(baseResp: BaseBean<Any>) {
                        if (baseResp.isSuccess) {
                            // Clearing the dismiss listener stops the dismissal from opening
                            // QueueFinishOrderActivity; the screen simply closes.
                            smsDialog.setOnDismissListener {
                            }
                            smsDialog.dismiss()
                            activity.finish()
                        } else {
                            baseResp.msg.toast()
                        }
                    }

                    // After the default error handling, a responseCode of "400" also puts the SMS
                    // dialog into its error state.
                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        if (e.responseCode == "400") {
                            smsDialog.error()
                        }
                    }
                })
    }

    /**
     * Does the same dialog choice as finishApply, based on orderHasCode, but posts nothing on
     * RxBus.
     */
    fun lastFinish() {
        commonApiService.orderHasCode(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<QueueHasSendSms>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<QueueHasSendSms>>() {
                    override fun onNext(baseResp: BaseBean<QueueHasSendSms>) {
                        if (baseResp.isSuccess && baseResp.data != null) {
                            if (baseResp.data!!.hasSendSMS) {
                                smsDialog.show()
                            } else {
                                finishDialog.show()
                            }
                        }
                    }

                    // Overridden without calling super, so a failed check leaves no handling from
                    // this subscriber.
                    override fun onError(e: ErrorResponseException) {
                    }
                })
    }

    /**
     * Finishes the order without a code, after confirmation in finishDialog.
     */
    private fun finishOrder() {
        commonApiService.finishQueue(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<Any>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(baseResp: BaseBean<Any>) {
                        if (baseResp.isSuccess) {
                            // Same as the SMS path: an empty dismiss listener keeps dismiss from
                            // navigating to QueueFinishOrderActivity before the activity closes.
                            finishDialog.setOnDismissListener {
                            }
                            finishDialog.dismiss()
                            activity.finish()
                        } else {
                            baseResp.msg.toast()
                        }
                    }
                })
    }

    /**
     * Requests a new verification code; errors are handled by the empty onError override below.
     */
    fun reSendVerCode() {
        commonApiService.queueSendVerifyCode(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<Any>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(baseResp: BaseBean<Any>) {
                        if (baseResp.isSuccess) {
                            // Only a successful response tells the dialog that a new code was
                            // sent.
                            smsDialog.reSend()
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                    }
                })
    }
}
