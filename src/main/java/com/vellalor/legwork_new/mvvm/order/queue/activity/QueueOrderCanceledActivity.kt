/*
 * Shows a single cancelled order. It reads the order id from the launching intent, fills the
 * data-bound layout with an empty bean first, then loads the order through `CommonApiService` and
 * rebinds it. The order type decides the tag background and the time label. The cancel type
 * decides the reason text. A service-phone button asks for call permission before dialing. The API
 * service is injected in the constructor, and `binding` is set in `getLayoutId`, so both exist
 * before `initData` starts the request.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOrderCancelledQueueBinding
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.OrderCancelReason
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.utils.PhoneUtils
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import javax.inject.Inject

class QueueOrderCanceledActivity: BaseActivity(){
    private lateinit var binding: ActivityOrderCancelledQueueBinding

    /**
     * Read on first access from the `order_id` extra, which is the key that `start` writes; the
     * two keys must stay the same.
     */
    val orderId: String by lazy { intent.getStringExtra("order_id") }

    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * The binding is kept here because `initData` and `onNext` write to it; the returned root view
     * is what the base class uses as the content.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_cancelled_queue, null, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单已取消")

        // Gives the layout an empty bean and an empty id, so it has values to show until the
        // request returns.
        binding.run {
            orderBean = OrderDetailBean()
            varOrderId=""
        }
        getOrderDetail()
    }

    fun getOrderDetail() {
        // Bound to the DESTROY event, so the subscription ends with the activity and `onNext` does
        // not write to a binding that has been torn down.
        val observable: Observable<BaseBean<OrderDetailBean>> = commonApiService.getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))

        // The response passes through `sanitizeJson`, and then `applyLoading`, before reaching the
        // subscriber; `ToastSubscriber` handles error reporting, so only the success path is
        // written here.
        observable.sanitizeJson()
                .compose(applyLoading())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    public override fun onNext(bean: OrderDetailBean) {
                        binding.orderBean = bean
                        binding.varOrderId=orderId

                        // Default label; types 2001 to 2003 and any unknown type keep it, and only
                        // the 2004 and 2005 branches below replace it.
                        var time = "立即取货"
                        // order types: 2001 send, 2002 take, 2003 buy, 2004 queue, 2005 do
                        binding.tvOrderTag.run {
                            // Besides choosing the drawable, the 2004 and 2005 branches overwrite
                            // `time`. For example, a 2004 order with `isReserve` true shows its
                            // `time` millis formatted as "MM/dd     HH:mm", while with `isReserve`
                            // false it shows the fixed queue text.
                            background = when (bean.orderType) {
                                2001 -> {
                                    ContextCompat.getDrawable(context, R.drawable.shape_help_send)
                                }
                                2002 -> {
                                    ContextCompat.getDrawable(context, R.drawable.shape_help_take)
                                }
                                2003 -> {
                                    ContextCompat.getDrawable(context, R.drawable.shape_help_buy)
                                }
                                2004 -> {
                                    time = if (bean.isReserve) {
                                        bean.time.millis2String( "MM/dd     HH:mm")
                                    } else {
                                        "立即排队"
                                    }
                                    ContextCompat.getDrawable(context, R.drawable.shape_help_queue)
                                }
                                2005 -> {
                                    time = if (bean.isReserve) {
                                        bean.time.millis2String( "MM/dd     HH:mm")
                                    } else {
                                        "立即服务"
                                    }
                                    ContextCompat.getDrawable(context, R.drawable.shape_help_do)
                                }
                                else -> ContextCompat.getDrawable(context, R.drawable.shape_help_send)
                            }
                        }

                        binding.tgvTitleArea.addTags(bean.orderTags)

                        // Assigned after the `when` so that the label includes any override made
                        // there.
                        binding.dateTime = time

                        // The reason text comes from `OrderCancelReason`, looked up by the bean's
                        // `cancelType`.
                        binding.tvCancelReason.run { text = OrderCancelReason.getCancelReason(bean.cancelType) }

                        // The number is read from the shared `MainInfoBean` when the button is
                        // clicked, not at bind time; if either value is null, the click does
                        // nothing.
                        binding.tvCallServer.setOnClickListener{
                            MainInfoBean.mainInfoBean?.runmanServicePhone?.let { callPhone(it) }
                        }


                    }
                })
    }

    /**
     * Dialing happens only inside the permission success callback, and only if the number passes
     * `checkNotNull`; otherwise each failure case shows its own toast.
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
        }, RxPermissions(this), this)
    }

    /**
     * Runs at construction, so `commonApiService` is filled before `initData` calls
     * `getOrderDetail`.
     */
    init {
        App.get().apiComponent.inject(this)
    }

    companion object {

        /**
         * Launching here keeps the extra key in step with the `orderId` delegate.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, QueueOrderCanceledActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }



}
