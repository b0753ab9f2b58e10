/*
 * Shows the details of one billing record. start() passes the record as a JSON string under the
 * "tradeAmount" extra, and initData parses it with Gson into a BillingDetailBean and fills the
 * bound views. binding is lateinit and is assigned in getLayoutId, so initData relies on that call
 * having come first. The end-of-withdrawal row is shown only when updateTime is positive, and
 * tradeAction picks that row's icon and label.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityBillingMoreMessageBinding
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.load
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.mine.bean.BillingDetailBean
import com.vellalor.legwork_new.mvvm.mine.viewmodel.BillingMoreMessageViewModel
import com.vellalor.legwork_new.utils.GsonUtils

class BillingMoreMessageActivity : BaseActivity() {
    companion object {
        /**
         * billingDetailBean is the JSON form of a whole BillingDetailBean, even though it is
         * stored under the "tradeAmount" key, not just the amount.
         */
        fun start(context: Context, billingDetailBean: String) {
            val intent = Intent(context, BillingMoreMessageActivity::class.java)

            intent.putExtra("tradeAmount", billingDetailBean)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityBillingMoreMessageBinding

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_billing_more_message, null, false)
        binding.viewModel = BillingMoreMessageViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("账单详情")
        val intent = intent
        val gson = GsonUtils.getInstance()
        val json = intent.getStringExtra("tradeAmount")
        // If the extra is absent, json is null and Gson returns null for it, so the guard below
        // skips every view update.
        val billingDetailBean = gson.fromJson(json, BillingDetailBean::class.java)
        if (billingDetailBean != null) {
            // A positive updateTime shows the end row and its connecting line; for example, 0
            // hides both.
            if (billingDetailBean.updateTime > 0) {
                binding.vLineApply.VISIBLES()
                binding.clWithdrawEnd.VISIBLES()
            } else {
                binding.vLineApply.GONE()
                binding.clWithdrawEnd.GONE()
            }
            // Only actions 3 and 4 set the end icon and label; any other value keeps whatever the
            // layout defines.
            when (billingDetailBean.tradeAction) {
                3 -> {
                    //提现
                    binding.ivArrive.load(this, R.drawable.icon_green_circle)
                    binding.tvWithdrawEnd.text = "到账".toColor(Color.BLACK)
                }
                4 -> {
                    binding.ivArrive.load(this, R.drawable.order_end_point)
                    //驳回提现
                    binding.tvWithdrawEnd.text = "驳回提现".toColor(Color.RED)
                }
            }
            // The same amount is shown twice, once with a currency prefix.
            binding.tvThisOrderMoney.text = "¥ ${billingDetailBean.tradeAmount} 元"
            binding.tvWithdrawMoney.text = "${billingDetailBean.tradeAmount} 元"
            binding.tvWithdrawTimeFirst.text = billingDetailBean.tradeTime.millis2String("yyyy-MM-dd HH:mm:ss")
            binding.tvWithdrawTimeEnd.text = billingDetailBean.updateTime.millis2String("yyyy-MM-dd HH:mm:ss")
        }
    }
}
