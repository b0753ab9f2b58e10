/*
 * Passes every response bean through unchanged and never raises an error of its own. A failed bean
 * with code "300" closes all activities, opens the login screen and clears the stored login and
 * transport data. Any other code has no side effect.
 */
package com.vellalor.legwork_new.http.exception

import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.mine.bean.TransportBean
import com.vellalor.legwork_new.utils.ActivityUtils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class CheckLoginErrorTransformer<T : BaseBean<*>> : ObservableTransformer<T, T> {
    override fun apply(observable: Observable<T>): ObservableSource<T> {
        return observable.map { t ->
            if (!t.isSuccess) {
                tryToLogin(t.code)
            }
            // Returning t even on failure leaves the subscriber to inspect isSuccess and msg
            // itself.
            t
        }
    }


    private fun tryToLogin(responseCode: String?) {
        if (responseCode.equals("300")) {
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(LoginActivity::class.java)
            LoginBean.invalidate()
            TransportBean.removeTransport()
            TransportBean.removeWarmBox()
        }
    }
}
