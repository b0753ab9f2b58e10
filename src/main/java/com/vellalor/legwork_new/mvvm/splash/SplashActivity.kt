/*
 * Routes the user from the startup screen. initData sends one config request, and the success and
 * error callbacks both end in next, so a failed request still leaves this screen. The request is
 * bound to the activity's DESTROY event, so a reply that arrives after the screen is gone does not
 * start another screen.
 */
package com.vellalor.legwork_new.mvvm.splash

import android.content.Intent
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import javax.inject.Inject

/**
 * 启动页: fetches the app config (read everywhere through AppConfigBean.load()), then opens the
 * home screen when a login is saved, else the login screen.
 */
class SplashActivity : BaseActivity() {

  init {
    // Injection runs when the object is constructed, so the lateinit commonApiService is already
    // set when the framework later calls initData.
    App.get().apiComponent.inject(this)
  }

  @Inject
  lateinit var commonApiService: CommonApiService

  override fun getLayoutId() = R.layout.activity_splash

  override fun isUseToolBar(): Boolean = false

  override fun initData(savedInstanceState: Bundle?) {
    commonApiService.getAppConfig()
        .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
        .sanitizeJson()
        .subscribe(object : ToastSubscriber<AppConfigBean>() {
          override fun onNext(config: AppConfigBean) {
            // Saved before next runs, so the next screen's AppConfigBean.load() already returns
            // the new values.
            AppConfigBean.save(config)
            next()
          }

          // Without a fresh config the last saved one (or the defaults) stays in use.
          override fun onError(e: ErrorResponseException) {
            super.onError(e)
            next()
          }
        })
  }

  private fun next() {
    if (LoginBean.load() != null) {
      MainActivity.start(this)
    } else {
      startActivity(Intent(this, LoginActivity::class.java))
    }
    // Finishing removes this screen from the back stack, so Back from the home or login screen
    // does not return to it.
    finish()
  }
}
