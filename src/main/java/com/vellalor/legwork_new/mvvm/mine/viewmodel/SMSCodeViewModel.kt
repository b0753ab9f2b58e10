/*
 * Submits and resends the delivery verification code for an order, and updates SMSCodeActivity
 * with the results. Both requests use the same Rx chain: bound to the activity's DESTROY event,
 * passed through sanitizeStringJson, wrapped in the activity's loading transformer, then handled
 * by a ToastSubscriber. A successful check closes the screen and sends "order_finish" over
 * FreeSync. A "400" error clears the typed code. A successful resend clears the tip and disables
 * the resend view.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import android.support.v4.content.ContextCompat

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.lifecycle.Lifecycleable
import com.vellalor.legwork_new.mvvm.mine.activity.SMSCodeActivity
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class SMSCodeViewModel(private var activity: SMSCodeActivity) : BaseViewModel() {

    fun verificationCode(code: String, orderId: String) {
        // Binding to DESTROY first ends the request when the activity is destroyed, so the
        // callbacks below don't act on a dead screen.
        commonApiService.verificationCode(orderId, code)
            .compose(RxLifecycleUtils.bindUntilEvent(activity as Lifecycleable, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    // A reply that is not a success does nothing in this handler.
                    if (bean.isSuccess()) {
                        activity.finish()
                        // Listeners on the default FreeSync for "order_finish" are notified after
                        // the screen is closed.
                        FreeSync.defaultFreeSync().call("order_finish")
                    }
                }

                override fun onError(e: ErrorResponseException) {
                    // Calling super first keeps ToastSubscriber's own error handling before the
                    // input is touched.
                    super.onError(e)
                    // Only the exact code string "400" clears the entered code; any other error
                    // leaves the input as typed.
                    if (e.responseCode == "400") activity.etSMSCode.clearEditText()
                }
            })
    }

    fun reSendSmsCode(orderId: String) {
        commonApiService.reSendVerifyCode(orderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activity as Lifecycleable, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess()) {
                        activity.etSMSCode.messageTip = ""
                        activity.etSMSCode.reSendSmsCodeView.text = "已重新发送收货验证码"
                        activity.etSMSCode.reSendSmsCodeView.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_808080
                            )
                        )
                        // Making the resend view unclickable after a success blocks another resend
                        // from it.
                        activity.etSMSCode.reSendSmsCodeView.isClickable = false
                    } else {
                        // A non-success reply shows its msg as a toast instead of changing the
                        // view.
                        bean.msg.toast()
                    }
                }
            })
    }
}
