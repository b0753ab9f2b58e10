/*
 * Unwraps a response bean into its data payload inside an RxJava map, and turns a failure or
 * missing data into an ErrorResponseException that downstream subscribers receive through onError.
 * When the failure code is "300", it first clears the stored login and transport data, stops the
 * work-time service, the daemon and the sync connection, and reopens the login screen. Only after
 * that is the error thrown.
 */
package com.vellalor.legwork_new.http.exception

import android.content.Context

import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.legwork_new.mvvm.mine.bean.TransportBean
import com.vellalor.legwork_new.utils.ActivityUtils
import com.vellalor.legwork_new.utils.ServiceUtils
import com.belvirel.daemon.VellaLorDaemon
import com.belvirel.qilinsync.global.VellaLorSync

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class CheckErrorTransformer<T : BaseBean<R>, R> : ObservableTransformer<T, R> {
    override fun apply(observable: Observable<T>): ObservableSource<R> {
        return observable.map { t ->
            if (t.msg != null) {
                t.msg?.logD()
            }
            var tip: String? = null
            if (!t.isSuccess || t.data == null) {
                // Example: isSuccess true, data null and msg "ok" give tip "ok", so the stream
                // fails with message "ok" and the bean's code.
                tip = if (t.isSuccess) t.msg else t.msg ?: ""
                tryToLogin(t.code)
            }
            // A failed response is thrown as an error even when its msg is null. A successful one
            // without data and msg emits null, which fails the stream inside map.
            if (tip == null) t.data else throw ErrorResponseException(tip, t.code)
        }

    }

    private fun tryToLogin(responseCode: String?) {
        // equals on a nullable String is Kotlin's null-safe extension, so a null code yields false
        // and nothing is reset.
        if (responseCode.equals("300")) {
            LoginBean.invalidate()
            TransportBean.removeTransport()
            TransportBean.removeWarmBox()
            ServiceUtils.stopService(App.get(), StatisticsWorkTimeService::class.java)
            // daemon停止
            VellaLorDaemon.getInstance().stopDaemon()
            VellaLorSync.getInstance().offLine()
            // Activities are finished before the login screen is started, so the login screen is
            // not closed along with the others.
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }
}
