/*
 * Backs the withdraw screen: it holds the text fields for balance, amount and QR prompt, sends a
 * withdrawal and reloads the account balance. Construction sets placeholder texts and puts
 * CashierInputFilter on the amount input. It also registers a FreeSync callback so that
 * "qr_save_success" reloads the balance. getAccountBalance stores its result on the activity as
 * accountBalanceBean, which confirmWithDraw and setQRCode read. Until that result arrives, a
 * withdraw is refused. Each network call uses the same lifecycle-bound, sanitized, loading-wrapped
 * chain with a ToastSubscriber.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import android.databinding.ObservableField
import android.view.View

import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.lifecycle.Lifecycleable
import com.vellalor.legwork_new.mvvm.mine.activity.ReceiptActivity
import com.vellalor.legwork_new.mvvm.mine.activity.WithDrawActivity
import com.vellalor.legwork_new.mvvm.mine.bean.AccountBalanceBean
import com.vellalor.legwork_new.utils.CashierInputFilter
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class WithDrawViewModel(private var activity: WithDrawActivity) : BaseViewModel() {
    /**
     * These three fields are exposed only through the getters below; the activity reads and writes
     * them through those getters.
     */
    private val balance: ObservableField<String> = ObservableField()
    private val withDrawMoney: ObservableField<String> = ObservableField()
    private val qrCodeInfo: ObservableField<String> = ObservableField()

    init {
        balance.set("当前余额 - 元")
        qrCodeInfo.set("请添加提现账户收款二维码")
        activity.binding.etWithdrawMoney.filters = arrayOf(CashierInputFilter())
        // Registered during construction, so a later "qr_save_success" call on the default
        // FreeSync fetches the balance again.
        FreeSync.defaultFreeSync().addOneCallOnly("qr_save_success", object : FreeSync.FreeSyncCallback<Any> {
            override fun onCall(s: String, o: Any) {
                getAccountBalance()
            }
        })
    }

    fun getBalance(): ObservableField<String> = balance

    fun getWithDrawMoney(): ObservableField<String> = withDrawMoney

    fun getQrCodeInfo(): ObservableField<String> = qrCodeInfo

    fun confirmWithDraw(view: View) {
        // isNullOrEmpty is also true when accountBalanceBean is still null, so a withdraw before
        // the balance loads gets the upload-QR toast.
        if (activity.accountBalanceBean?.receiptQR.isNullOrEmpty()) {
            "请上传收款二维码".toast()
            return
        }
        val moneyNum = withDrawMoney.get()
        // The let branch runs for any non-null amount, empty text included; the toast after the
        // elvis runs only when the field was never set.
        moneyNum?.let {
            commonApiService.withDrawInfoFee(moneyNum)
                .compose(RxLifecycleUtils.bindUntilEvent(activity as Lifecycleable, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess()) {
                            activity.finish()
                            // The activity is finished before listeners of "withdrawmoney_success"
                            // are notified and the success toast is shown.
                            FreeSync.defaultFreeSync().callOneOnly("withdrawmoney_success")
                            "提现申请成功".toast()
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        e.message.toString()
                    }
                })
        } ?: "未输入提现金额".toast()
    }

    fun getAccountBalance() {
        // This call uses sanitizeJson with a typed AccountBalanceBean, unlike the string-json
        // chain of the other requests.
        commonApiService.getAccountBalance()
            .compose(RxLifecycleUtils.bindUntilEvent(activity as Lifecycleable, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<AccountBalanceBean>() {
                override fun onNext(bean: AccountBalanceBean) {
                    // The bean must be stored before initAccountBalance runs so that the method
                    // and later withdraw checks see the new data.
                    activity.accountBalanceBean = bean
                    activity.initAccountBalance()
                }
            })
    }

    fun setQRCode(view: View) {
        // Passes an empty string if the balance has not loaded yet or has no receiptQR.
        ReceiptActivity.start(activity, activity.accountBalanceBean?.receiptQR ?: "")
    }
}
