/*
 * Runs the extra-fee screen of an order. Edits to the weight field are debounced into a server
 * quote, which is kept in `price` and shown in `tvPrice`. Edits to the second text field update a
 * character counter. `goToPay` validates the inputs and opens a confirmation dialog; confirming it
 * calls `postToPay`, which submits weight, price and `overHeavy` and closes the screen on success.
 * `initDialog` must run before `goToPay`, and every request is bound to the activity's DESTROY
 * event.
 */
package com.vellalor.legwork_new.mvvm.order.send.viewmodel

import android.databinding.ObservableField
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.lifecycle.Lifecycleable
import com.vellalor.legwork_new.mvvm.order.send.activity.OtherFeeActivity
import com.vellalor.legwork_new.mvvm.order.send.bean.AddPriceBean
import com.vellalor.legwork_new.mvvm.order.send.bean.PriceListBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class SendOtherFeeViewModel(private var activity: OtherFeeActivity) : BaseViewModel() {
    /**
     * Checked second in `goToPay` and sent as the last argument to `addOtherFees`.
     */
    val overHeavy: ObservableField<String>? = ObservableField()
    /**
     * The last quoted price as a string; it is reset to "0" when the weight field is emptied, and
     * it is used in both the dialog subtitle and the submitted fee.
     */
    private var price: String = "0"
    /**
     * Used only as the denominator of the counter label; nothing shown here limits the input
     * length.
     */
    private var MAX_COUNT = 30
    /**
     * Assigned in `initDialog`; calling `goToPay` before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var iOSDialog:iOSDialog

    init {
        val editTextChangeObservable = RxTextView.afterTextChangeEvents(activity.binding.etOverHeavy)
        // Debounce emits only after 500 ms without edits, so typing "12" quickly sends one request
        // for "12" rather than one for "1" and another for "12".
        editTextChangeObservable
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<TextViewAfterTextChangeEvent> {
                    override fun accept(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent) {
                        // An empty field skips the request and shows "0 元", which later makes
                        // `goToPay` stop at its no-change check.
                        if (textViewAfterTextChangeEvent.editable().toString().length > 0) {
                            returnAddPrice(textViewAfterTextChangeEvent.editable().toString())
                        } else {
                            price = "0"
                            activity.binding.tvPrice.text = price + " 元"
                        }
                    }
                })

        activity.binding.etAddMoneyReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the text after the change, so 12 characters show "12/30".
                activity.binding.tvCountNumber.text = s.toString().length.toString() + "/" + MAX_COUNT
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }


    /**
     * Builds the dialog once; its subtitle is replaced with the current price each time `goToPay`
     * shows it.
     */
    fun initDialog(){
        var dialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("确认账单后无法再次修改是否确认无误,并发起收款加价金额")
                .setCancelable(true)
                .setPositiveListener("确认", object : iOSDialogClickListener {
                    // Submits before dismissing; the result is handled asynchronously in
                    // `postToPay`.
                    override fun onClick(dialog: iOSDialog) {
                        postToPay()
                        dialog.dismiss()
                    }
                })
                .setNegativeListener("取消".toColor(Color.BLACK)) { dialog -> dialog.dismiss() }
                .build()
        iOSDialog = dialog
    }


    fun returnAddPrice(overWeight: String) {
        val observable = commonApiService.returnAddPrice(activity.orderId, overWeight)
                .compose(RxLifecycleUtils.bindUntilEvent(activity as Lifecycleable, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
                .subscribe(object : ToastSubscriber<BaseBean<AddPriceBean>>() {
                    override fun onNext(addPriceBeanBaseBean: BaseBean<AddPriceBean>) {
                        // `price` and the label change only on a successful reply with data;
                        // otherwise the previous quote stays in place.
                        if (addPriceBeanBaseBean.isSuccess) {
                            if (addPriceBeanBaseBean.data != null) {
                                price = addPriceBeanBaseBean.data!!.price
                                activity.binding.tvPrice.text = addPriceBeanBaseBean.data!!.price + " 元"
                            }
                        }
                    }
                })
    }

    /**
     * 申请加价
     */
    fun goToPay(view: View) {
        // The checks run in order (weight, then `overHeavy`, then price change), and the first
        // failure shows a toast and returns.
        if (!(activity.binding.etOverHeavy.text.toString().checkNotNull())) {
            "请输入重量".toast()
            return
        }
        if (!(overHeavy?.get().checkNotNull())) {
            "请输入加价原因".toast()
            return
        }
        // Compares the rendered label rather than `price`, so only the exact text "0 元" blocks
        // submission.
        if ("0 元" == activity.binding.tvPrice.text.toString()) {
            "价格未产生变化,无需加价".toast()
            return
        }
        // With `price` "15", the subtitle ends in "15元".
        iOSDialog.setSubtitle("确认账单后无法再次修改是否确认无误,并发起收款加价金额${price}元")
        iOSDialog.show()
    }

    fun watchPrice(view: View) {
        // The URL is the configured base address plus "?ordercode=" and the order id.
        WebActivity.start(activity, "价格表", AppConfigBean.load().hUrl.runmanOtherPriceList + "?ordercode=" + activity.orderId)
    }

    fun postToPay() {
        // `!!` relies on `goToPay` having confirmed `overHeavy` is non-empty; the weight is sent
        // as the raw field text.
        val observable = commonApiService.addOtherFees(activity.orderId, activity.binding.etOverHeavy.text.toString(), price, overHeavy?.get()!!)
                .compose(RxLifecycleUtils.bindUntilEvent(activity as Lifecycleable, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(addPriceBeanBaseBean: BaseBean<Any>) {
                        // Success closes the screen; a server-side failure shows the returned
                        // message instead.
                        if (addPriceBeanBaseBean.isSuccess) {
                            activity.finish()
                        } else {
                            addPriceBeanBaseBean.msg.toast()
                        }
                    }
                })
    }

    fun getPriceList() {
        val observable = commonApiService.getPriceListInfo(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity as Lifecycleable, ActivityEvent.DESTROY))
        observable.sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<PriceListBean>() {
                    override fun onNext(addPriceBeanBaseBean: PriceListBean) {

                    }
                })
    }
}
