/*
 * Shows the account balance and routes the screen's buttons to the withdraw, recharge and
 * billing-detail screens. getAccountBalance stores the server result in accountBalanceBean and
 * pushes its balance string into the bound account field, and the withdraw button reads that
 * stored bean. A FreeSync callback registered under "withdrawmoney_success" reloads the balance.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import android.databinding.ObservableField
import com.jakewharton.rxbinding2.view.RxView
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.mine.activity.AccountActivity
import com.vellalor.legwork_new.mvvm.mine.activity.BillingDetailActivity
import com.vellalor.legwork_new.mvvm.mine.activity.RechargeActivity
import com.vellalor.legwork_new.mvvm.mine.activity.WithDrawActivity
import com.vellalor.legwork_new.mvvm.mine.bean.AccountBalanceBean
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit

class AccountViewModel constructor(private var activity: AccountActivity) : BaseViewModel() {
    /**
     * Bound balance text; it is left unchanged when a response carries no balance.
     */
    val account = ObservableField<String>()
    /**
     * Null until the first successful load, so a withdraw tap before then does nothing.
     */
    var accountBalanceBean: AccountBalanceBean? = null

    init {
        // throttleFirst drops repeated taps within one second of the first one; all three buttons
        // use the same guard.
        RxView.clicks(activity.binding.btnCancelRecharge).throttleFirst(1, TimeUnit.SECONDS).subscribe {

            accountBalanceBean?.let {
                WithDrawActivity.start(activity, it)
            }
        }
        RxView.clicks(activity.binding.btnConfirmRecharge).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // 4444 is the request code the activity gets back from the recharge screen.
            RechargeActivity.startForResult(activity, 4444)

        }
        RxView.clicks(activity.binding.tvBillingDetail).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            BillingDetailActivity.start(activity)

        }
        FreeSync.defaultFreeSync().addOneCallOnly(
                "withdrawmoney_success",
                object : FreeSync.FreeSyncCallback<Any?> {
                    override fun onCall(name: String?, tag: Any?) {
                        getAccountBalance()
                    }
                }
        )

    }

    /**
     * Not called from init; in this class it runs only from the withdraw-success callback. The
     * activity's applyLoading transformer supplies the loading UI, and the request is dropped when
     * the activity is destroyed.
     */
    fun getAccountBalance() {
        commonApiService.getAccountBalance()
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<AccountBalanceBean>() {
                    override fun onNext(bean: AccountBalanceBean) {
                        accountBalanceBean = bean
                        bean.balance?.let {
                            account.set(it)
                        }
                    }
                })
    }
}
