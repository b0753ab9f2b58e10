/*
 * Shows the full details of one order, identified by the id that start() puts into the launching
 * Intent and that orderId reads lazily. initData sets the title, finds the title view and calls
 * getOrderDetail. getOrderDetail fetches the order and, in its onNext, fills the data-binding
 * layout and wires every click listener from that one OrderDetailBean. initDialog builds a
 * per-order contact chooser, and both it and the service-phone button go through callPhone, which
 * asks for the phone permission before dialing.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityMyorderDetailBinding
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
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderFeeDetailActivity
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

class MySendOrderDetailActivity : BaseActivity() {


    private lateinit var binding: ActivityMyorderDetailBinding

    /**
     * Runs during construction, so the injected commonApiService is filled in before any lifecycle
     * callback, and getOrderDetail can use it.
     */
    init {
        App.get().apiComponent.inject(this)
    }

    /**
     * Lazy, so the Intent is read on first access and not during construction, when no Intent is
     * attached yet. The key must match the one written in start().
     */
    val orderId: String by lazy { intent.getStringExtra("order_id") }
    companion object {
        fun start(context: Context,orderId: String) {
            val intent = Intent(context, MySendOrderDetailActivity::class.java)
            intent.putExtra("order_id",orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Found in initData and only changed for order type 2003, where its text is replaced.
     */
    private var mTvTitle : TextView? =null

    @Inject
    lateinit var commonApiService: CommonApiService


    /**
     * Assigns binding as a side effect; the onNext callback in getOrderDetail reads binding, so
     * this must have run before a response can arrive.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_myorder_detail, null, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单详情")
       mTvTitle =  findViewById(R.id.tv_get_goods)
        getOrderDetail()
    }

    fun getOrderDetail() {
        // The request is bound to the DESTROY event, so the subscription ends when the activity is
        // destroyed and onNext no longer touches binding or views after that.
        val api = commonApiService.getNewOrderInfo(orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))

        api.sanitizeJson()
                .compose(applyLoading())
                .subscribe(object : ToastSubscriber<OrderDetailBean>() {
                    override fun onNext(bean: OrderDetailBean) {
                        // The bean and the id are pushed into the layout variables; bound fields
                        // in the layout update from these. initDialog is then rebuilt for each
                        // response so the dialog's listeners capture this bean's phone numbers.
                        binding.orderBean = bean
                        binding.varOrderId = orderId
                        initDialog(bean)
                        val tvOrderTag = binding.tvOrderTag



                        // Each order type code picks its own tag background; any code not listed
                        // falls back to the same drawable as 2001. Only 2003 also changes other
                        // views, namely the get-side navigation icon and the title view's text.
                        val background = when (bean.orderType) {
                            2001 -> {
                                ContextCompat.getDrawable(tvOrderTag.context,R.drawable.shape_help_send)
                            }
                            2002 -> {
                                ContextCompat.getDrawable(tvOrderTag.context,R.drawable.shape_help_take)
                            }
                            2003 -> {
                                // isNearBuy decides whether the get-side navigation icon is shown
                                // for this order type.
                                if (bean.isNearBuy) {
                                    binding.ivGetNavigationIcon.GONE()
                                } else {
                                    binding.ivGetNavigationIcon.VISIBLES()
                                }
                                mTvTitle?.setText("买")
                                ContextCompat.getDrawable(tvOrderTag.context,R.drawable.shape_help_buy)
                            }
                            2004 -> {
                                ContextCompat.getDrawable(tvOrderTag.context,R.drawable.shape_help_queue)
                            }
                            2005 -> {
                                ContextCompat.getDrawable(tvOrderTag.context,R.drawable.shape_help_do)
                                }
                            else -> {
                                ContextCompat.getDrawable(tvOrderTag.context,R.drawable.shape_help_send)
                            }
                        }
                        tvOrderTag.setBackground(background);
                        binding.tgvTitleArea.addTags(bean.orderTags)
                        // Reserved orders show the scheduled time, e.g. a millisecond value for
                        // 14:30 on 15 March formats as "03/15     14:30", spaces included.
                        // Unreserved orders show the immediate-pickup text, and the 2003 branch
                        // below replaces that with the immediate-buy text while keeping the
                        // formatted time for reserved ones.
                        var dateTime = if (bean.isReserve) {
                            bean.time.millis2String("MM/dd     HH:mm")
                        } else {
                            "立即取货"
                        }
                        if (bean.orderType==2003){
                            dateTime = if (bean.isReserve) {
                                bean.time.millis2String("MM/dd     HH:mm")
                            } else {
                                "立即购买"
                            }
                        }
                        binding.dateTime = dateTime
                        // Hands the raw status code to the status view, which draws progress from
                        // it.
                        binding.svOrder.orderStatus = bean.orderStatusCode
                      val   tvOrderDuration = binding.tvOrderDuration;
                        // serviceTotalTime is concatenated as-is, so a value of 25 yields the
                        // sentence with 25 between its fixed prefix and suffix.
                        tvOrderDuration.setText("本次配送耗时" + (bean.serviceTotalTime) + "分钟");
                        binding.tvCallServer.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // The service number is read from the shared MainInfoBean at click
                                // time; if it or runmanServicePhone is null the click does
                                // nothing.
                                val mServicePhone = MainInfoBean.mainInfoBean?.runmanServicePhone
                                mServicePhone?.let { callPhone(it) }
                            }

                        })
                        binding.ivPhone.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // The dialog built by initDialog is shown; it is null only if
                                // initDialog never ran.
                                phoneDialog?.show()
                            }

                        })
                        binding.ivGetNavigationIcon.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // Navigation starts from the last known location; when that is
                                // null the click silently does nothing, and when the map app is
                                // missing a toast asks to install it. This icon targets the
                                // order's start point.
                                var currentLatLng = AmapUtil.getLastKnownLatlng()
                                if (currentLatLng != null) {
                                    if (MapUtil.isGdMapInstalled()) {
                                        MapUtil.openGaoDeNavi(this@MySendOrderDetailActivity, currentLatLng!!.latitude, currentLatLng!!.longitude, "我的位置", bean.orderStartLat, bean.orderStartLng, bean.orderStart)
                                    } else {
                                        "请先安装高德地图".toast()
                                    }

                                }
                            }

                        })
                        // Same flow as the get-side icon but routes to the order's end coordinates
                        // and address.
                        binding.ivSendNavigationIcon.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                var currentLatLng = AmapUtil.getLastKnownLatlng()
                                if (currentLatLng != null) {
                                    if (MapUtil.isGdMapInstalled()) {
                                        MapUtil.openGaoDeNavi(this@MySendOrderDetailActivity, currentLatLng!!.latitude, currentLatLng!!.longitude, "我的位置", bean.orderEndLat, bean.orderEndLng, bean.orderEnd)
                                    } else {
                                        "请先安装高德地图".toast()
                                    }
                                }
                            }
                        })
                        binding.tvFee.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(p0: View?) {
                                // The fee screen always receives 2001 here, whatever
                                // bean.orderType is.
                                OrderFeeDetailActivity.start(this@MySendOrderDetailActivity, orderId, 2001)

                            }

                        })
                    }
                })
    }

    /**
     * These views are reassigned by initDialog on every response, so they always refer to the most
     * recent dialog.
     */
    private var phoneDialog: CommonDialog? = null
    private var mTvOrderMemberPhone  : TextView? = null
    private var mTvOrderSenderPhone   : TextView? = null
    private var mTvOrderReceiverPhone   : TextView? = null
    private var mTvCancel        : TextView? = null

    /**
     * The dialog uses the invoke_time layout; its first three rows are relabelled and reused as
     * contact choices, and tv_cancel only dismisses.
     */
    fun initDialog(bean: OrderDetailBean) {
        phoneDialog = CommonDialog(this, R.style.phoneStyle,
                R.layout.invoke_time, true, true, true)
        phoneDialog?.apply {
            setCanceledOnTouchOutside(true)
            mTvOrderMemberPhone = getView(R.id.tv_time1) as TextView
            mTvOrderSenderPhone = getView(R.id.tv_time2) as TextView
            mTvOrderReceiverPhone = getView(R.id.tv_time3) as TextView
            mTvCancel = getView(R.id.tv_cancel) as TextView
        }
        mTvOrderMemberPhone?.setText("下单人")
        mTvOrderSenderPhone?.setText("取货人")
        mTvOrderReceiverPhone?.setText("收货人")
        // Each contact row dials its own number from the captured bean, then dismisses the dialog.
        mTvOrderMemberPhone?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                callPhone(bean.orderMemberPhone)
                phoneDialog?.dismiss()
            }
        })
        mTvOrderSenderPhone?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                callPhone(bean.orderSenderPhone)
                phoneDialog?.dismiss()
            }
        })
        mTvOrderReceiverPhone?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                callPhone(bean.orderReceiverPhone)
                phoneDialog?.dismiss()
            }
        })
        mTvCancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                phoneDialog?.dismiss()
            }
        })
    }
    /**
     * Dialing happens only after PermissionUtil reports that the phone permission was granted; a
     * denial just shows a toast and nothing is dialed.
     */
    fun callPhone(phone:String){
        //打电话
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                // The number is checked only after permission is granted, so an unusable number is
                // reported then, not before the permission prompt.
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
