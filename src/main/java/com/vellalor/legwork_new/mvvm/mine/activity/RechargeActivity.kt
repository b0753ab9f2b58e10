/*
 * Hosts the recharge screen. The layout is inflated through data binding with a RechargeViewModel
 * bound to it. initData asks that view model for the pay configuration, and onDestroy releases the
 * PayUtils instance obtained with this activity.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityRechargeBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel
import com.vellalor.legwork_new.utils.pay.PayUtils

class RechargeActivity : BaseActivity() {
    companion object {
        const val RECHARGE_RESULT_CODE = 5555
        fun start(context: Context) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }

        /**
         * Use this variant when the caller needs onActivityResult; the caller chooses the request
         * code.
         */
        fun startForResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, RechargeActivity::class.java), requestCode)
        }
    }

    lateinit var binding: ActivityRechargeBinding

    override fun getLayoutId(): Any {
        // The binding and its view model are created here, before initData reads
        // binding.viewModel, so getPayConfig has a view model to run on.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_recharge, null, false)
        binding.viewModel = RechargeViewModel(this)
        return binding.root
    }


    override fun initData(savedInstanceState: Bundle?) {
        setTitle("充值")
        binding.viewModel?.apply {
            getPayConfig()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on each destroy of this screen, so the PayUtils instance fetched with this activity
        // is released when the screen goes away.
        PayUtils.getIntance(this).release()
    }

}
