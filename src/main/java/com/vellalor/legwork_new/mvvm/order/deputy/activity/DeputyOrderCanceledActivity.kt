/*
 * Shows the details of a cancelled order. start passes the order id as an extra, and the lazy
 * orderId reads it back. initData binds an empty OrderDetailBean so the layout renders at once,
 * then getOrderDetail fetches the real order and fills in the type badge, tags, time text and
 * cancel reason. The request goes through RxLifecycleUtils.bindUntilEvent with
 * ActivityEvent.DESTROY. A call button dials the service phone held in MainInfoBean, but only
 * after a permission request succeeds.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOrderCancelledDeputyBinding
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.OrderCancelReason
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.utils.PhoneUtils
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent

import javax.inject.Inject

/**
 * 订单已取消
 */

class DeputyOrderCanceledActivity : BaseActivity() {

    companion object {
        /**
         * Stores orderId under "order_id", the same key that the lazy orderId reads.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, DeputyOrderCanceledActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Injected by the init block during construction, so it is set before initData issues any
     * request.
     */
    @Inject
    lateinit var commonApiService: CommonApiService

    init {
        App.get().apiComponent.inject(this)
    }

    /**
     * Assigned only in getLayoutId, and both initData and the subscriber use it, so getLayoutId
     * must run first.
     */
    private lateinit var binding: ActivityOrderCancelledDeputyBinding

    /**
     * Read on first access, in getOrderDetail and again in onNext, then cached for the activity's
     * lifetime.
     */
    val orderId: String by lazy {
        intent.getStringExtra("order_id")
    }

    override fun getLayoutId(): Any {
        // Inflated with no parent and attachToRoot false, and its root is returned as the content
        // view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_cancelled_deputy, null, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单已取消")

        // 订单详情
        binding.orderBean = OrderDetailBean()
        // Placeholder values so the layout can bind before the response arrives, which is replaced
        // in onNext.
        binding.varOrderId = ""
        getOrderDetail()
    }

    /**
     * 获取订单详情数据
     */
    fun getOrderDetail() {
        // The steps run in order: lifecycle binding, sanitizeJson on the response, the loading
        // indicator, then the subscriber.
        commonApiService
                .getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(applyLoading())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    override fun onNext(bean: OrderDetailBean) {
                        binding.orderBean = bean
                        binding.varOrderId = orderId

                        // Picks the badge shape by order type. For example, 2003 gives
                        // shape_help_buy, and any unlisted type falls back to the same shape as
                        // 2001.
                        binding.tvOrderTag.background = when (bean.orderType) {
                            2001 -> ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_send)

                            2002 -> ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_take)

                            2003 -> ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_buy)

                            2004 -> ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_queue)

                            2005 -> ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_do)

                            else -> ContextCompat.getDrawable(binding.tvOrderTag.context, R.drawable.shape_help_send)
                        }

                        binding.tgvTitleArea.addTags(bean.orderTags)

                        // For 2004 with isReserve true, time is formatted as "MM/dd     HH:mm",
                        // and with false it shows "立即排队". Types other than 2004 and 2005 always
                        // show "立即取货", whatever isReserve is.
                        binding.dateTime =
                                when (bean.orderType) {
                                    2004 -> if (bean.isReserve) bean.time.millis2String("MM/dd     HH:mm") else "立即排队"

                                    2005 -> if (bean.isReserve) bean.time.millis2String("MM/dd     HH:mm") else "立即服务"

                                    else -> "立即取货"
                                }

                        // Converts the numeric cancelType into display text through
                        // OrderCancelReason.
                        binding.tvCancelReason.text = OrderCancelReason.getCancelReason(bean.cancelType)

                        // The listener is attached only after a successful load. It reads
                        // MainInfoBean when clicked, and if the bean or the phone is null, nothing
                        // happens.
                        binding.tvCallServer.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                MainInfoBean.mainInfoBean?.runmanServicePhone?.let {
                                    callPhone(it)
                                }
                            }
                        })
                    }
                })
    }

    /**
     * 拨打电话
     */
    fun callPhone(phone: String) {
        // Dials only when the permission is granted and the number passes checkNotNull, and every
        // other path shows a toast.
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
        }, RxPermissions(this), this)
    }
}
