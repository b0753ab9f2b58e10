/*
 * Shows one order's details. The order id and type arrive as Intent extras set by start().
 * initData calls getOrderDetail, whose onNext binds the loaded OrderDetailBean to the layout,
 * rebuilds the phone-choice dialog through initDialog and then attaches the click listeners. The
 * dialog and its TextView fields are shared state that each successful load replaces. Every call
 * button goes through callPhone, which asks for the call permission before dialing.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityMyorderDetailQueueBinding
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.utils.PhoneUtils
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.map.MapUtil
import com.vellalor.legwork_new.widget.CommonDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import javax.inject.Inject

/**
 * 排队单&办事单 -- 订单详情
 */
class MyQueueOrderActivity : BaseActivity() {

    /**
     * Assigned only as a side effect of getLayoutId; every other method reads it, so it must be
     * set before any of them runs.
     */
    private lateinit var binding: ActivityMyorderDetailQueueBinding

    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * Read lazily from the launching Intent; the key must match the one written in start().
     */
    val orderId: String by lazy { intent.getStringExtra("order_id") }
    /**
     * Defaults to 0 when the extra is absent. 0 matches neither 2004 nor 2005 in onNext, so the
     * duration text is then left unset.
     */
    val orderType by lazy { intent.getIntExtra("ORDER_TYPE_FEE",0) }

    init {
        // Runs during construction, so commonApiService is filled before initData issues the
        // request.
        App.get().apiComponent.inject(this)
    }

    companion object {
        /**
         * Writes both extras under the keys that orderId and orderType later read, then launches
         * the activity from the given context.
         */
        fun start(context: Context, orderId: String, orderType: Int) {
            Intent(context, MyQueueOrderActivity::class.java)
                    .also { it.putExtra("order_id", orderId) }
                    .also { it.putExtra("ORDER_TYPE_FEE", orderType) }
                    .run(context::startActivity)
        }
    }

    /**
     * Inflates without a parent (null, attachToRoot false), keeps the binding, and returns its
     * root view as the layout.
     */
    override fun getLayoutId(): Any = DataBindingUtil.inflate<ActivityMyorderDetailQueueBinding>(layoutInflater,
            R.layout.activity_myorder_detail_queue, null, false)
            .also { binding = it }
            .root

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单详情")
        // The screen's only data load; everything shown below comes from its response.
        getOrderDetail()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    fun getOrderDetail() {
        // Bound until DESTROY, so a response arriving after the activity is destroyed does not
        // reach onNext.
        commonApiService.getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(applyLoading())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    override fun onNext(bean: OrderDetailBean) {
                        // The bean and the Intent's order id both feed the layout's bindings.
                        binding.orderBean = bean
                        binding.varOrderId = orderId
                        // Called before the listeners below, so phoneDialog already exists when
                        // ivPhone is clicked.
                        initDialog(bean)
                        // Default label. Only the 2004 and 2005 branches replace it.
                        var time = "立即服务"
                        // The order type from the response picks the tag drawable, the icon letter
                        // and whether the location row shows. Unknown types get the send drawable
                        // and leave the icon text and visibility untouched.
                        binding.tvOrderTag.background = when (bean.orderType) {
                            2001 -> {
                                binding.tvSendGoodsIcon.text = "送"
                                binding.tvSendGoodsLocation.VISIBLES()
                                ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_send)
                            }
                            2002 -> {
                                binding.tvSendGoodsIcon.text = "取"
                                binding.tvSendGoodsLocation.VISIBLES()
                                ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_take)
                            }
                            2003 -> {
                                binding.tvSendGoodsIcon.text = "买"
                                binding.tvSendGoodsLocation.GONE()
                                ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_buy)
                            }
                            2004 -> {
                                binding.tvSendGoodsIcon.text = "排"
                                // For example, a reserved 2004 order shows its time in the "MM/dd
                                // HH:mm" pattern, while an unreserved one shows "立即排队".
                                time = if (bean.isReserve) bean.time.millis2String("MM/dd     HH:mm")
                                else "立即排队"
                                binding.tvSendGoodsLocation.GONE()
                                ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_queue)
                            }
                            2005 -> {
                                binding.tvSendGoodsIcon.text = "办"
                                // Unlike 2004, an unreserved 2005 order keeps the default "立即服务".
                                if (bean.isReserve)
                                    time = bean.time.millis2String("MM/dd     HH:mm")
                                binding.tvSendGoodsLocation.GONE()
                                ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_do)
                            }
                            else -> ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_send)
                        }
                        binding.tgvTitleArea.addTags(bean.orderTags)
                        binding.dateTime = time
                        binding.svOrder.orderStatus = bean.orderStatusCode
                        // This uses the type from the Intent, not bean.orderType, so the duration
                        // line depends on how the screen was launched.
                        if (orderType==2004) {
                            binding.tvOrderDuration.text = "本次排队耗时${bean.serviceTotalTime}分钟"
                        } else if (orderType==2005) {
                            binding.tvOrderDuration.text = "本次服务${bean.serviceTotalTime}分钟"
                        }
                        binding.tvCallServer.setOnClickListener {
                            // The click does nothing when the shared MainInfoBean or its phone is
                            // null.
                            MainInfoBean.mainInfoBean?.runmanServicePhone?.let {
                                callPhone(it)
                            }
                        }
                        binding.ivPhone.setOnClickListener {
                            // With a single shared number it dials directly. Otherwise it opens
                            // the dialog to choose between the orderer and the servicer.
                            if (bean.orderMemberPhone == bean.orderSenderPhone) {
                                callPhone(bean.orderMemberPhone)
                            } else {
                                phoneDialog?.show()
                            }
                        }
                        binding.ivSendNavigationIcon.setOnClickListener {
                            // The click is ignored when no last known location exists. Without the
                            // map app installed, only a toast is shown.
                            AmapUtil.getLastKnownLatlng()?.run {
                                if (MapUtil.isGdMapInstalled()) {
                                    MapUtil.openGaoDeNavi(this@MyQueueOrderActivity,
                                            latitude, longitude, "我的位置",
                                            bean.orderEndLat, bean.orderEndLng, bean.orderEnd)
                                } else {
                                    "请先安装高德地图".toast()
                                }
                            }
                        }
                        binding.tvFee.setOnClickListener {
                            // Forwards the Intent's order type, not the one in the response.
                            OrderFeeDetailActivity.start(this@MyQueueOrderActivity,orderId,
                                    orderType)
                        }


                    }
                })
    }

    /**
     * Replaced by a new dialog on every initDialog call.
     */
    private var phoneDialog: CommonDialog? = null

    private var mTvOrderMemberPhone: TextView? = null
    private var mTvOrderSenderPhone: TextView? = null
    private var mTvOrderReceiverPhone: TextView? = null
    private var mTvCancel: TextView? = null

    /**
     * Builds a fresh dialog from a three-row layout: the first row calls the orderer, the second
     * the servicer, and the third is hidden. The listeners capture the bean from this load, so
     * they dial the numbers of the latest response.
     */
    fun initDialog(bean: OrderDetailBean) {
        phoneDialog = CommonDialog(this, R.style.phoneStyle,
                R.layout.invoke_time, true, true, true)
        phoneDialog?.run {
            // Lets a tap outside the dialog close it without placing a call.
            setCanceledOnTouchOutside(true)
            mTvOrderMemberPhone = getView(R.id.tv_time1) as TextView?
            mTvOrderSenderPhone = getView(R.id.tv_time2) as TextView?
            mTvOrderReceiverPhone = getView(R.id.tv_time3) as TextView?
            mTvCancel = getView(R.id.tv_cancel) as TextView?
        }

        mTvOrderMemberPhone?.text = "下单人"
        mTvOrderSenderPhone?.text = "服务人"
        mTvOrderReceiverPhone?.GONE()

        mTvOrderMemberPhone?.setOnClickListener {
            callPhone(bean.orderMemberPhone)
            // Dismisses right after starting the call so the dialog does not stay open behind it.
            phoneDialog?.dismiss()
        }

        mTvOrderSenderPhone?.setOnClickListener {
            callPhone(bean.orderSenderPhone)
            phoneDialog?.dismiss()
        }

        mTvCancel?.setOnClickListener {
            phoneDialog?.dismiss()
        }
    }

    /**
     * Shared by the direct buttons and the dialog rows. It dials only once permission is granted
     * and the number passes checkNotNull; otherwise it shows a toast.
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

            // A denied permission ends the attempt with a toast; no dial is made.
            override fun onRequestPermissionFailure() {
                "权限获取失败".toast()
            }

        }, RxPermissions(this), this)
    }

}
