/*
 * Shows the details of a cancelled send order. At construction the API service is injected.
 * initData binds placeholder values, then fetches the order by the id passed in the launching
 * intent and fills the data-binding layout with the result. That result sets the tag background,
 * the navigation icon and label for type 2003, the date text and the cancel reason, and it wires a
 * button that dials the service phone after a permission request. The request is bound to the
 * activity lifecycle and also passes through sanitizeJson and applyLoading.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOrderCancelledBinding
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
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

class SendOrderCancelledActivity : BaseActivity() {
    /**
     * Read once, on first access, from the extra that start writes under the same key, so the two
     * keys must stay identical.
     */
    val orderId: String by lazy {
        intent.getStringExtra("order_id")
    }
    @Inject lateinit var commonApiService: CommonApiService
    private lateinit var binding: ActivityOrderCancelledBinding

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, SendOrderCancelledActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }


    /**
     * Runs at construction, before any lifecycle callback, so commonApiService is already set when
     * getOrderDetail uses it.
     */
    init {
        App.get().apiComponent.inject(this)
    }


    /**
     * Inflates with no parent and stores the binding in the lateinit field; every later access to
     * binding depends on this assignment having happened first.
     */
    override fun getLayoutId(): Any = DataBindingUtil.inflate<ActivityOrderCancelledBinding>(layoutInflater, R.layout.activity_order_cancelled, null, false).also {
        binding = it
    }.root

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单已取消")
        // An empty bean, a blank id and blank car type give the layout values to render until
        // onNext replaces them.
        binding.orderBean = OrderDetailBean()
        binding.varOrderId = ""
        binding.tvCarType.text = ""
        getOrderDetail()
    }

    fun getOrderDetail() {
        // The subscription ends at ActivityEvent.DESTROY, so onNext cannot touch the binding after
        // the activity is destroyed; only onNext is overridden, leaving errors to ToastSubscriber.
        commonApiService.getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(applyLoading())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    override fun onNext(bean: OrderDetailBean) {
                        binding.orderBean = bean
                        binding.varOrderId = orderId
                        val tvOrderTag = binding.tvOrderTag
                        // Order type selects the tag background; unknown types reuse the 2001
                        // background, and 2003 also shows or hides the navigation icon depending
                        // on isNearBuy and relabels tvGetGoods.
                        tvOrderTag.background = when (bean.orderType) {
                            2001 -> ContextCompat.getDrawable(tvOrderTag.context, R.drawable.shape_help_send)
                            2002 -> ContextCompat.getDrawable(tvOrderTag.context, R.drawable.shape_help_take)
                            2003 -> {
                                if (bean.isNearBuy) {
                                    binding.ivGetNavigationIcon.GONE()
                                } else {
                                    binding.ivGetNavigationIcon.VISIBLES()
                                }
                                binding.tvGetGoods.text = "买"
                                ContextCompat.getDrawable(tvOrderTag.context, R.drawable.shape_help_buy)
                            }
                            2004 -> ContextCompat.getDrawable(tvOrderTag.context, R.drawable.shape_help_queue)
                            2005 -> ContextCompat.getDrawable(tvOrderTag.context, R.drawable.shape_help_do)
                            else -> ContextCompat.getDrawable(tvOrderTag.context, R.drawable.shape_help_send)
                        }
                        binding.tgvTitleArea.addTags(bean.orderTags)
                        // Reserved orders show their time formatted by the "MM/dd     HH:mm"
                        // pattern, with the wide gap kept as written; unreserved 2003 orders show
                        // a buy-now label and all other unreserved orders a pick-up-now label.
                        val dateTime = when (bean.orderType) {
                            2003 -> {
                                if (bean.isReserve) {
                                    bean.time.millis2String("MM/dd     HH:mm")
                                } else {
                                    "立即购买"
                                }
                            }
                            else -> {
                                if (bean.isReserve) {
                                    bean.time.millis2String("MM/dd     HH:mm")
                                } else {
                                    "立即取货"
                                }
                            }
                        }
                        binding.dateTime = dateTime
                        val tvCancelReason = binding.tvCancelReason
                        tvCancelReason.text = OrderCancelReason.getCancelReason(bean.cancelType)
                        // 联系客服
                        binding.tvCallServer.setOnClickListener {
                            MainInfoBean.mainInfoBean?.runmanServicePhone?.let { callPhone(it) }
                        }
                    }
                })
    }

    /**
     * 电话操作
     */
    fun callPhone(phone: String) {
        // Dialing happens only inside the success callback, and the number is checked with
        // checkNotNull first so an unusable number yields a toast instead of a call; a new
        // RxPermissions is built for this activity on each call.
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                if (phone.checkNotNull()) {
                    PhoneUtils.call(phone)
                } else {
                    "没有获取到电话号码".toast()
                }
            }

            // A denied permission only shows a toast; no call is attempted.
            override fun onRequestPermissionFailure() {
                "权限获取失败".toast()
            }
        }, com.tbruyelle.rxpermissions2.RxPermissions(this), this)
    }

}
