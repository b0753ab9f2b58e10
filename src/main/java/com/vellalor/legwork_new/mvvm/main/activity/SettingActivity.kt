/*
 * Shows the personal settings screen by binding its layout to a SettingViewModel, setting the
 * title and the view model's dialog on start, and releasing that dialog's resources when the
 * activity is destroyed.
 */
package com.vellalor.legwork_new.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityPersonalSettingBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel

class SettingActivity : BaseActivity() {
    lateinit var binding:ActivityPersonalSettingBinding

    /**
     * The binding is lateinit, is assigned only here, and is read by initData and onDestroy, so
     * those must run after this.
     */
    override fun getLayoutId(): Any {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_personal_setting,null,false)
            binding.viewModel = SettingViewModel(this)
            return binding.root
        }

    override fun initData(savedInstanceState: Bundle?) {
        title = "设置"
        binding.viewModel?.initDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the binding has no view model, the ?. chain skips the release.
        binding.viewModel?.backgoundDialog?.releaseRes()
    }

    companion object {
        fun start(context: Context){
            val starter = Intent(context,SettingActivity::class.java)
            context.startActivity(starter)
        }
    }

}
