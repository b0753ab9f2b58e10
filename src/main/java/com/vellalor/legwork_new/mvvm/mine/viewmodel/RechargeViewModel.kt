/*
 * Drives the recharge screen: the user enters an amount and picks WeChat Pay or Alipay, then that
 * channel's order data is fetched and handed to PayUtils. The paySource string is the shared
 * state, with "1" for WeChat and "2" for Alipay; init, wxPay(View), alipay(View) and
 * defaultSelection keep it in step with the selected state of the two icons. getPayConfig sets
 * each channel's visibility and the minimum amount, then calls defaultSelection. payNextStep
 * validates the input and dispatches on paySource, and a successful payment returns result 5555
 * with the entered amount.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import android.content.Intent
import android.databinding.ObservableField
import android.view.View

import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.mine.activity.RechargeActivity
import com.vellalor.legwork_new.mvvm.mine.bean.AlipayInfoBean
import com.vellalor.legwork_new.mvvm.mine.bean.PayConfigBean
import com.vellalor.legwork_new.mvvm.mine.bean.WxPayInfoBean
import com.vellalor.legwork_new.utils.CashierInputFilter
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.pay.PayUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class RechargeViewModel(private var activity : RechargeActivity) : BaseViewModel(){

    companion object {
        const val  PAY_HIDE = 0
        const val  PAY_SHOW = 1
    }
    /***输入充值金额 */
    val rechargeMoney = ObservableField<String>()
    /**
     * Set only by getPayConfig and null until that response arrives; while it is null, payNextStep
     * falls back to a minimum of 1.
     */
    var payConfigBean: PayConfigBean? = null

    /**
     * Hold View visibility constants for binding; all three start as GONE in init.
     */
    val showAlipay = ObservableField<Int>()
    val showWx = ObservableField<Int>()
    val showConfirmPay = ObservableField<Int>()

    var paySource = ""

    init {
        // Assigning filters replaces any set in the layout, so CashierInputFilter is the only
        // filter on the amount field.
        activity.binding.etWithdrawMoney.apply {
            filters = arrayOf(CashierInputFilter())
        }
        showAlipay.set(View.GONE)
        showWx.set(View.GONE)
        showConfirmPay.set(View.GONE)
        // WeChat is the default channel until the config response says otherwise.
        activity.binding.ivWxPay.isSelected = true
        activity.binding.ivAliPay.isSelected = false
        paySource = "1"
    }



    /**
     * Click handlers: each one sets both icons, so exactly one appears selected, and updates
     * paySource to match.
     */
    fun wxPay(view: View){
        activity.binding.ivWxPay.isSelected = true
        activity.binding.ivAliPay.isSelected = false
        paySource = "1"
    }
    fun alipay(view: View){
        activity.binding.ivWxPay.isSelected = false
        activity.binding.ivAliPay.isSelected = true
        paySource = "2"
    }

    /**
     * 获取支付方式 进行显示和隐藏
     */
    fun getPayConfig(){
        commonApiService.getPayConfig()
            .compose(
                RxLifecycleUtils.bindUntilEvent(
                    activity,
                    ActivityEvent.DESTROY
                )
            )
            .sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<PayConfigBean>(){
                override fun onNext(bean: PayConfigBean) {
                    payConfigBean = bean
                    //1开启
                    if(bean.aliPaySwitch == "1"){
                        showAlipay.set(View.VISIBLE)
                    }else{
                        showAlipay.set(View.GONE)
                    }
                    if (bean.wechatPaySwitch == "1"){
                        showWx.set(View.VISIBLE)
                    }else{
                        showWx.set(View.GONE)
                    }
                    defaultSelection()
                }
            })

    }


    /**
     * 默认支付方式
     */
    fun defaultSelection(){
        // String?.equals treats a null config or a null switch as false, so before the config
        // arrives neither channel counts as enabled.
        val showAlipay: Boolean = payConfigBean?.aliPaySwitch.equals("1")
        val showWx: Boolean = payConfigBean?.wechatPaySwitch.equals("1")
        //支付宝开启 微信关闭
        if (showAlipay && !showWx) {
            //默认是微信 但微信没有开启 默认选择支付宝
            activity.binding.ivWxPay.isSelected = false
            activity.binding.ivAliPay.isSelected = true
            paySource = "2"
        }
        //微信开启，选择微信
        if (showWx) {
            // This check runs after the Alipay case, so WeChat wins when both are on. Alipay "1"
            // with WeChat "0" gives Alipay and "2"; both "1" gives WeChat and "1"; with neither
            // on, the earlier choice stays as it was.
            activity.binding.ivWxPay.isSelected = true
            activity.binding.ivAliPay.isSelected = false
            paySource = "1"
        }
    }

    fun payNextStep(view: View){
        // The checks run in order (channel, then a non-empty amount, then the minimum), so each
        // toast names the first problem found.
        if (paySource.isEmpty()) {
            "请选择支付方式".toast()
            return
        }
        if (rechargeMoney.get().isNullOrEmpty()) {
            "请输入充值金额".toast()
            return
        }
        rechargeMoney.get()?.let {
            // 最低充值金额
            val lowestAmount = payConfigBean?.lowestRechargeAmount?.toInt() ?: 1
            if(it.toDouble() < lowestAmount.toDouble()){
                "最低充值${payConfigBean?.lowestRechargeAmount}元".toast()
                return
            }
            // WeChat gets the amount in cents, rounded, so "12.34" becomes 1234.0 and is sent as
            // "1234"; Alipay gets the entered string unchanged. Any other paySource sends no
            // request.
            when(paySource){
                //1微信
                "1"-> commonApiService.requestWxPayInfo(Math.round(it.toDouble()*100).toString(),paySource)
                    .compose(
                        RxLifecycleUtils.bindUntilEvent(
                            activity,
                            ActivityEvent.DESTROY
                        )
                    )
                    .sanitizeJson()
                    .compose(activity.applyLoading())
                    .subscribe(object : ToastSubscriber<WxPayInfoBean>(){
                        override fun onNext(wxPayInfoBean: WxPayInfoBean) {
                            // 微信支付
                            wxPay(wxPayInfoBean);
                        }
                    })
                //2支付宝
                "2" -> commonApiService.requestAliPayInfo(it,paySource)
                    .compose(
                        RxLifecycleUtils.bindUntilEvent(
                            activity,
                            ActivityEvent.DESTROY
                        )
                    )
                    .sanitizeJson()
                    .compose(activity.applyLoading())
                    .subscribe(object : ToastSubscriber<AlipayInfoBean>(){
                        override fun onNext(payInfoBean: AlipayInfoBean) {
                            //支付宝支付
                            aliPay(payInfoBean);
                        }
                    })
            }

        }

    }

    /**
     * 微信支付
     * @param wxPayInfoBean
     */
    fun wxPay(wxPayInfoBean: WxPayInfoBean){

        // Passes the server-signed order fields straight to PayUtils. The listener decides the
        // outcome, and only success closes the screen.
        PayUtils.getIntance(activity).
        toWxPay(wxPayInfoBean.appid,
            wxPayInfoBean.mchId,
            wxPayInfoBean.prepayId,
            wxPayInfoBean.nonceStr,
            wxPayInfoBean.timestamp,
            wxPayInfoBean.sign,
            object : PayUtils.PayListener{
                override fun onPaySuccess() {
                    "支付成功".toast()
                    activity?.apply {
                        // Result 5555 carries the amount as typed under "account_balance", read
                        // from rechargeMoney at the moment of success.
                        setResult(5555,
                            Intent().putExtra("account_balance", rechargeMoney.get())
                        )
                        finish()
                    }
                }

                // Failure and cancel both leave the screen open so the user can try again; the
                // error code and message go only to the debug log.
                override fun onPayError(error_code: Int, message: String) {
                    "支付失败".toast()
                    "${error_code} ${message}".logD("wxPayInfoBean-------->")
                }

                override fun onPayCancel() {
                    "取消支付".toast()
                }

            })
    }

    /**
     * 支付宝支付
     * @param payInfoBean
     */
    fun aliPay(payInfoBean: AlipayInfoBean){

        // Only the url from the Alipay response is used. Success, failure and cancel are handled
        // the same way as in wxPay(WxPayInfoBean).
        PayUtils.getIntance(activity).toAliPay(payInfoBean.url, object : PayUtils.PayListener{
            override fun onPaySuccess() {
                "支付成功".toast()
                activity?.apply {
                    setResult(5555,
                        Intent().putExtra("account_balance", rechargeMoney.get())
                    )
                    finish()
                }
            }

            override fun onPayError(error_code: Int, message: String) {
                "支付失败".toast()
                "${error_code} ${message}".logD("payinfoBean-------->")
            }

            override fun onPayCancel() {
                "取消支付".toast()
            }

        })
    }
}
