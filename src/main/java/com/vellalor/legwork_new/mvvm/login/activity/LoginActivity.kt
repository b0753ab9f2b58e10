/*
 * Shows the login screen, whose content view is inflated through data binding with a
 * LoginViewModel attached, and no toolbar is used. Tapping the rider registration text opens
 * DriverRegisterActivity with the runmanRegister URL from the saved app config.
 */
package com.vellalor.legwork_new.mvvm.login.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityLoginBinding
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.utils.AntiShakeUtils

/**
 * 登录页
 */
class LoginActivity : BaseActivity() {
  lateinit var binding: ActivityLoginBinding
  override fun getLayoutId(): Any {
    binding = DataBindingUtil.inflate<ActivityLoginBinding>(layoutInflater, R.layout.activity_login, null, false)
    binding.viewModel = LoginViewModel(this)
    return binding.root
  }

  override fun isUseToolBar(): Boolean = false
 
  override fun initData(savedInstanceState: Bundle?) {
    binding.tvRegistKnight.setOnClickListener {
      // The click goes ahead only when AntiShakeUtils.isInvalidClick(it, 1000) returns false. The
      // registration page then opens only if the configured runmanRegister URL passes
      // checkNotNull.
      if (!AntiShakeUtils.isInvalidClick(it, 1000)) {
        var config = AppConfigBean.load()
        if (config.hUrl.runmanRegister.checkNotNull()) {
          DriverRegisterActivity.start(this, "配送员注册", config.hUrl.runmanRegister)
        }
      }
    }
  }
}
