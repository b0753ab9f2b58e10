/*
 * Backs a screen for adding an extra fee, with a reason, to an order. goToPay checks the reason
 * and amount, puts the amount into the confirmation dialog's subtitle and shows the dialog. Its
 * confirm button calls postToPay, which sends the order id, amount and reason, then closes the
 * activity on success. initDialog must run before goToPay, because the dialog field is lateinit.
 * The init block also wires a live character counter to the reason input.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.viewmodel

import android.databinding.ObservableField
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOtherFeeActivity
import com.vellalor.legwork_new.mvvm.order.send.bean.PriceListBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener
import com.trello.rxlifecycle2.android.ActivityEvent

class DeputyOtherFeeViewModel(activity: DeputyOtherFeeActivity): BaseViewModel() {

    private var activity: DeputyOtherFeeActivity = activity

    val overHeavy: ObservableField<String>? = ObservableField() //补充原因

    val overMoney: ObservableField<String>? = ObservableField() //补录金额

    private var price = "0"
    /**
     * Set only by initDialog; reading it earlier throws UninitializedPropertyAccessException, so
     * goToPay depends on initDialog having run.
     */
    lateinit var iOSDialog:iOSDialog

    private var MAX_COUNT = 30 //最多字数

    fun initDialog(){
        iOSDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("确认账单后无法再次修改是否确认无误,并发起收款加价金额")
                .setCancelable(true)
                .setPositiveListener("确认", object : iOSDialogClickListener {
                    // Submits the fee before dismissing. The same dialog instance is reused on
                    // later taps, since goToPay only rewrites its subtitle.
                    override fun onClick(dialog: iOSDialog) {
                        postToPay()
                        dialog?.dismiss()
                    }
                })
                .setNegativeListener("取消".toColor(Color.BLACK), object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        dialog?.dismiss()
                    }
                }).build()
        val list2 = mutableListOf<String>()

        for (i in 0..60 step 5){
            list2.add(i.toString())
        }

    }

    fun goToPay(view: View) {
        if (!(overHeavy?.get()).checkNotNull()) {
            "请输入加价原因".toast()
            return
        }
        // An empty or zero amount adds nothing.
        if ((overMoney?.get()?.toDoubleOrNull() ?: 0.0) == 0.0) {
            "价格未产生变化,无需加价".toast()
            return
        }
        // The raw amount text is appended unchanged, so "12.5" gives a subtitle ending in 12.5元.
        // This replaces the dialog's static subtitle on each call.
        val sb = StringBuilder("确认账单后无法再次修改是否确认无误,并发起收款加价金额")
        sb.append(overMoney?.get())
        sb.append('元')
        iOSDialog.setSubtitle(sb.toString())
        iOSDialog.show()

    }

    fun watchPrice(view: View){
        // Opens a web page whose address comes from the loaded app config, with the order id
        // appended as the ordercode query parameter.
        WebActivity.start(activity,"价格表",AppConfigBean.load().hUrl.runmanHelpMe+"?ordercode="+activity.orderId)
    }

    /*
   * 追加物品金额
   * */
    fun postToPay(){
        // The amount is sent as text. The request is tied to the activity's DESTROY event and
        // shows the activity's loading indicator. On success the activity finishes; otherwise the
        // server's message is toasted.
        commonApiService.addDeputyOtherFees(activity.orderId,overMoney?.get().toString(),overHeavy?.get()!!)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>(){
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess){
                            activity.finish()
                        }else{
                            bean.msg.toast()
                        }
                    }
                })
    }


    /*
    * 获取价格表
   * */
    fun getPriceList(){
        commonApiService.getPriceListInfo(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<PriceListBean>(){
                    override fun onNext(bean: PriceListBean) {

                    }
                })
    }

    /*
    * 实时监听补录原因
    * */
    init {
        // Runs at construction, so the activity's binding must already exist when this view model
        // is created.
        activity.binding.etAddMoneyReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over a fixed 30, so 12 characters show "12/30". This
                // only displays the count and does not limit input.
                activity.binding.tvCountNumber.text = s.toString().length.toString() + "/30"
            }

        })
    }


}
