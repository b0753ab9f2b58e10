/*
 * Shows the account screen through a data-bound layout backed by an AccountViewModel, and asks
 * that view model to reload the balance whenever the screen resumes. binding is assigned in
 * getLayoutId, which must have run before onResume reads it, or the lateinit access throws.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityMyAccountBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.mine.viewmodel.AccountViewModel

/**
 * 我的账户
 */
class AccountActivity : BaseActivity() {
    lateinit var binding: ActivityMyAccountBinding

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_my_account, null, false)
        binding.viewModel = AccountViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "我的账户"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the balance is fetched again after
        // returning from another screen. The ?. skips the call when no view model is bound.
        binding.viewModel?.getAccountBalance()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AccountActivity::class.java)
            context.startActivity(intent)
        }
        /**
         * Declared on the companion so other screens can use it without an instance.
         */
        const val REQUEST_CODE = 4444
    }

}
