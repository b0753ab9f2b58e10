/*
 * Keeps the whole response bean rather than unwrapping its data, but turns any failed bean into an
 * ErrorResponseException carrying its msg and code. On code "300", it first returns to the login
 * screen and clears the login and transport data. That reset runs before the throw, so a single
 * bean both triggers the logout and reaches onError.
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

class CheckNormalErrorTransformer<T : BaseBean<*>> : ObservableTransformer<T, T> {
    override fun apply(observable: Observable<T>): ObservableSource<T> {
        return observable.map { t ->
            var tip: String? = null
            if (!t.isSuccess) {
                tip = t.msg ?: ""
                tryToLogin(t.code)
            }
            // A failed bean is thrown as an error even when its msg is null.
            if (tip == null) t else throw ErrorResponseException(tip, t.code)
        }
    }

    private fun tryToLogin(responseCode: String?) {
        // Unlike the data-unwrapping transformer, this reset does not stop the work-time service,
        // the daemon or the sync connection.
        if (responseCode.equals("300")) {
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(LoginActivity::class.java)
            LoginBean.invalidate()
            TransportBean.removeTransport()
            TransportBean.removeWarmBox()
        }
    }
}
