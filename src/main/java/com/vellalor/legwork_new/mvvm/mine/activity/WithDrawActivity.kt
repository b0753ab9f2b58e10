/*
 * Shows the withdrawal screen, with the current balance and whether a receipt QR is on file. An
 * AccountBalanceBean passed by start is taken from the intent, otherwise a zero balance with an
 * empty receiptQR is used. The view model is asked for the balance in initData and again in each
 * onResume. initAccountBalance renders whatever accountBalanceBean holds.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityPayWithdrawBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.mine.bean.AccountBalanceBean
import com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel

class WithDrawActivity : BaseActivity() {

    var accountBalanceBean: AccountBalanceBean? = null

    lateinit var binding: ActivityPayWithdrawBinding

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_pay_withdraw, null, false)
        binding.viewModel = WithDrawViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "提现"

        // With the extra present, getParcelableExtra can still yield null, and initAccountBalance
        // then does nothing.
        accountBalanceBean = if (intent.hasExtra("account_receiptqr")) {
            intent.getParcelableExtra<AccountBalanceBean?>("account_receiptqr")
        } else {
            AccountBalanceBean("0.0","")
        }
        binding.viewModel?.getAccountBalance()
    }

    override fun onResume() {
        super.onResume()
        binding.viewModel?.let {
            it.getAccountBalance()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initAccountBalance() {
        accountBalanceBean?.apply {
            binding.tvNowBalance.text = "当前余额: ${this.balance}元"
            if (this.receiptQR.isNotEmpty()) binding.tvQr.text = "已上传" else binding.tvQr.text = "未上传"
        }
    }
    companion object {
        /**
         * Stores the bean under the same key that initData checks.
         */
        fun start(activity: Activity, accountBalanceBean: AccountBalanceBean) {
            val intent = Intent(activity, WithDrawActivity::class.java)
            intent.putExtra("account_receiptqr", accountBalanceBean)
            activity.startActivity(intent)
        }
    }

}
