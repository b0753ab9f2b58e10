/*
 * ViewModel for a screen that adds an extra fee to a queued order, with the server working out the
 * price. Edits to the duration field are debounced and sent to the server, and the price it
 * returns is kept in price and shown in tvPrice. A counter tracks the length of the reason text.
 * initDialog must run before goToPay, because it builds the confirmation dialog and the duration
 * picker. goToPay checks the inputs and opens the dialog, and confirming calls postToPay, which
 * submits the fee and closes the activity on success.
 */
package com.vellalor.legwork_new.mvvm.order.queue.viewmodel

import android.annotation.SuppressLint
import android.databinding.ObservableField
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.jakewharton.rxbinding2.widget.RxTextView
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOtherFeeActivity
import com.vellalor.legwork_new.mvvm.order.queue.bean.AddQueuePriceBean
import com.vellalor.legwork_new.mvvm.order.send.bean.PriceListBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.PickerDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class QueueOtherFeeViewModel(private var activity: QueueOtherFeeActivity) : BaseViewModel() {
    /**
     * Holds the reason text: goToPay requires it to be filled in, and postToPay sends it as the
     * third argument.
     */
    val overHeavy: ObservableField<String>? = ObservableField()
    /**
     * Last price the server returned, as text; it is reset to "0" when the duration field is
     * cleared and is shown in the dialog subtitle.
     */
    private var price = "0"
    /**
     * Assigned only in initDialog, so calling goToPay before initDialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iOSDialog: iOSDialog
    private var MAX_COUNT = 30
    /**
     * Created on first access, which happens in initDialog.
     */
    val picker by lazy {
        PickerDialog(activity)
    }

    init {
        activity.binding.etOverHeavy.run {

            // The 500 ms debounce sends one request per pause in typing. Setting the text from the
            // picker, for example to "15", also triggers it once. observeOn brings the result back
            // to the main thread, because debounce emits on RxJava's computation scheduler.
            RxTextView.afterTextChangeEvents(this).debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it.editable().toString().isNotEmpty()) {
                            returnAddPrice(it.editable().toString())
                        } else {
                            // A cleared field skips the network call and shows "0 元", which
                            // goToPay treats as no price change.
                            price = "0"
                            activity.binding.tvPrice.text = "$price 元"
                        }
                    }
        }
        activity.binding.etAddMoneyReason.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 30; for example, 12 characters display as
                // "12/30".
                activity.binding.tvCountNumber.text = "${s.toString().length}/30"
            }
        })
    }

    fun initDialog() {
        iOSDialog = iOSDialogBuilder(activity).setTitle("温馨提示").setSubtitle("确认账单后无法再次修改是否确认无误,并发起收款加价金额").setCancelable(true).setPositiveListener(("确认"), object : iOSDialogClickListener {
            override fun onClick(dialog: iOSDialog) {
                postToPay()
                dialog.dismiss()
            }
        }).setNegativeListener("取消".toColor(Color.BLACK), object : iOSDialogClickListener {
            override fun onClick(dialog: iOSDialog) {
                dialog.dismiss()
            }
        }).build()
        val list = arrayListOf<String>()
        // Produces 5, 10, …, 60, which gives the picker twelve duration options.
        for (i in (5..60) step 5) {
            list.add(i.toString())
        }
        picker.initPicker(list.toTypedArray())
        picker.setCurrentContentListener(object : PickerDialog.ContentListener {
            override fun select(currentItem: String) {
                // Writing into etOverHeavy fires the debounced watcher above, so picking a value
                // also fetches its price.
                activity.binding.etOverHeavy.text = currentItem
            }
        })
    }

    fun showPicker(view: View) {
        picker.show()
    }

    /**
     * 填写重量获取返回的加价金额
     */
    fun returnAddPrice(overWeight: String) {
        // Only a successful response with non-null data updates the price. Otherwise the previous
        // price and label stay as they were.
        commonApiService.returnAddPriceQueue(activity.orderId, overWeight)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .subscribe(object : ToastSubscriber<BaseBean<AddQueuePriceBean>>() {
                    override fun onNext(bean: BaseBean<AddQueuePriceBean>) {
                        if (bean.isSuccess()) {
                            bean.data?.let {
                                price = it.price
                                activity.binding.tvPrice.text = "${it.price} 元"
                            }
                        }
                    }
                }
                )
    }

    fun goToPay(view: View) {
        // Checks run in order: duration, then reason, then price. The first failure shows a toast
        // and stops, so the dialog opens only when all three pass.
        if (!activity.binding.etOverHeavy.text.toString().checkNotNull()) {
            "请选择续费时长".toast()
            return
        } else if (!overHeavy?.get().checkNotNull()) {
            "请输入加价原因".toast()
            return
        } else if ("0 元" == activity.binding.tvPrice.text.toString()) {
            "价格未产生变化,无需加价".toast()
        } else {
            // The subtitle is rebuilt on each tap so it carries the latest price; for example, a
            // price of 15 ends the text with "加价金额15元".
            iOSDialog.setSubtitle("确认账单后无法再次修改是否确认无误,并发起收款加价金额${price}元")
            iOSDialog.show()

        }


    }

    /**
     * 点击查看价格表
     */
    fun watchPrice(view: View) {
        // The price-table URL is the configured base with the order id appended as the ordercode
        // query parameter.
        WebActivity.start(activity, "价格表", AppConfigBean.load().hUrl.runmanLineUp + "?ordercode=" + activity.orderId)
    }

    fun postToPay() {
        // This is reached only from the dialog's confirm button, which goToPay opens after its
        // reason check has passed.
        commonApiService.addQueueOtherFees(activity.orderId, activity.binding.etOverHeavy.text.toString(), overHeavy?.get()!!)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess()) {
                            // Closing the activity on success ends the flow. On failure the
                            // server's message is shown and the screen stays open for another
                            // attempt.
                            activity.finish()
                        } else {
                            bean.msg.toast()
                        }

                    }
                }
                )
    }

    /**
     * 获取价格表信息
     */
    fun getPriceList() {
        commonApiService.getPriceListInfo(activity.orderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<PriceListBean>() {
                    override fun onNext(bean: PriceListBean) {

                    }
                }
                )
    }
}
