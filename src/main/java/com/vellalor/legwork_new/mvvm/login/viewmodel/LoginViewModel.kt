/*
 * Drives an SMS-code login screen. The two observable fields are bound to the layout. clickCode
 * checks the phone number and asks the server for a code, and a successful reply starts a
 * one-second countdown on the code button. clickLogin checks both fields before login sends them
 * with a device id, saves the returned LoginBean and opens MainActivity. Both network requests and
 * the timer are bound to the activity's DESTROY event, and the requests also pass through the
 * activity's applyLoading transformer.
 */
package com.vellalor.legwork_new.mvvm.login.viewmodel

import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import android.view.View
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.ApiConfig
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.utils.DeviceUtils
import com.vellalor.legwork_new.utils.RegexUtils
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class LoginViewModel(private val activity: LoginActivity) : BaseViewModel() {
    /**
     * Holds the countdown's subscription; it is set in onSubscribe and cancelled again in
     * onComplete.
     */
    var mSubscription: Subscription? = null

    /**
     * Two-way bound to the phone-number input. requestSmsCode and login read it with !!, and both
     * are reached only after checkPhoneNum has rejected null or empty.
     */
    val username: ObservableField<String> = ObservableField()

    /**
     * Holds the code the user types. checkVerifyCode requires at least 4 characters, and a
     * rejected login clears it.
     */
    val password: ObservableField<String> = ObservableField()

    fun clickLogin(view: View) {
        // && short-circuits, so a bad phone number is reported alone and the code is not checked.
        if (checkPhoneNum() && checkVerifyCode()) {
            login()
        }
    }

    fun clickCode(view: View) {
        //先校验手机号码合法性
        if (!checkPhoneNum()) {
            return
        }
        //请求短信验证码
        requestSmsCode()
    }


    private fun countDown() {
        val maxSmsTime = 59L

        // interval emits 0, 1, 2 and so on each second, starting at once. take(59) keeps 0 to 58,
        // and map turns these into 59 down to 1. So the button reads 59秒重新获取 first and 1秒重新获取 last
        // before onComplete resets it.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .take(maxSmsTime)
                .onTerminateDetach()
                .map { maxSmsTime - it }
                .observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach()
                .subscribe(object : Subscriber<Long> {
                    override fun onComplete() {
                        activity.binding.tvVerifyCode.text = "获取验证码"
                        activity.binding.tvVerifyCode.isEnabled = true

                        mSubscription?.cancel()//倒计时终点，取消订阅
                    }

                    override fun onSubscribe(s: Subscription?) {
                        //开启倒计时
                        activity.binding.tvVerifyCode.isEnabled = false
                        mSubscription = s
                        // Requests without limit, so flow control is left to onBackpressureBuffer
                        // upstream.
                        s?.request(Long.MAX_VALUE)
                    }

                    override fun onNext(aLong: Long?) {
                        activity.binding.tvVerifyCode.text = aLong.toString() + "秒重新获取"
                        activity.binding.tvVerifyCode.setTextColor(
                                ContextCompat.getColor(activity,
                                        R.color.color_1D94CB))
                    }

                    override fun onError(t: Throwable?) {
                        t?.printStackTrace()
                    }
                })
    }

    /**
     * 发送验证码到手机
     */
    private fun requestSmsCode() {
        commonApiService
                .getSmsCode(username.get()!!, App.distributorId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(baseBean: BaseBean<Any>) {
                        if (baseBean.isSuccess()) {
                            // The timer starts only on a success flag, so a failed request leaves
                            // the button enabled.
                            countDown()//开启倒计时
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        // A response code of 210 clears the entered phone number, after the base
                        // class has handled the error.
                        if (e.responseCode == "210") {
                            username.set("")
                        }
                    }
                })
    }

    /**
     * 登录
     */
    fun login() {
        val deviceId = "DEVICEID-" + DeviceUtils.getUniquePsuedoID()
        commonApiService
                .login(username.get()!!, deviceId, password.get()!!, App.distributorId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<LoginBean>>(activity, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .retryWhen(ApiConfig.RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.applyLoading<BaseBean<LoginBean>>())
                .subscribe(object : ToastSubscriber<BaseBean<LoginBean>>() {
                    override fun onNext(loginBean: BaseBean<LoginBean>) {
                        if (loginBean.isSuccess()) {
                            // data may be null; only a non-null bean is saved, but the screen
                            // still finishes and MainActivity opens either way.
                            loginBean.data?.apply {
                                LoginBean.save(this)
                            }
                            activity.finish()
                            MainActivity.start(activity)
                        } else {
                            // On a rejected login only the code is cleared, the phone number is
                            // kept, and the server's msg is shown.
                            password.set("")
                            loginBean.msg.toast()
                        }
                    }
                })
    }

    /**
     * 校验用户名
     */
    private fun checkPhoneNum(): Boolean {
        // Emptiness is tested before the regex, so RegexUtils.isMobileSimple only sees a non-empty
        // string, and each failure shows its own message.
        if (username.get() == null || username.get()!!.isEmpty()) {
            activity.getString(R.string.user_name_not_null).toast()
            return false
        } else if (!RegexUtils.isMobileSimple(username.get())) {
            activity.getString(R.string.phone_num_not_true).toast()
            return false
        }
        return true
    }

    /**
     * 校验密码
     */
    private fun checkVerifyCode(): Boolean {
        if (password.get() == null || password.get()!!.isEmpty()) {
            activity.getString(R.string.pass_word_not_null).toast()
            return false
        } else if (password.get()!!.length < 4) {
            activity.getString(R.string.pass_length_less_4).toast()
            return false
        }
        return true
    }
}
