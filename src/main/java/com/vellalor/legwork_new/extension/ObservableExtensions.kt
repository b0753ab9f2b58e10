/*
 * Adds Rx extension operators that give network Observables one shared pipeline. Upstream work is
 * subscribed on the io scheduler, and failures are resubscribed through ApiConfig.RetryWithDelay.
 * Most variants then pass results through CheckErrorTransformer or CheckNormalErrorTransformer,
 * and every variant delivers emissions on the Android main thread. The variants differ only in the
 * element type they accept and in which check step, if any, sits between the retry and observeOn.
 * Top-level wrappers with @JvmName give Java callers a plain static form.
 */
package com.vellalor.legwork_new.extension

import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseListBean
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.global.base.ListShellBean
import com.vellalor.legwork_new.http.ApiConfig
import com.vellalor.legwork_new.http.exception.CheckErrorTransformer
import com.vellalor.legwork_new.http.exception.CheckNormalErrorTransformer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 共同处理类
 */
fun <T : BasicBean> Observable<BaseBean<T>>.sanitizeJson(): Observable<T> {
    // retryWhen sits after subscribeOn, so each resubscription reruns the source on the io
    // scheduler. The check step comes after the retry, so errors it raises are not retried but go
    // straight to the subscriber.
    return this.subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * This runs the same pipeline as the extension above, exported under the JVM name sanitizeJsonOf
 * so it does not clash with the static method the extension itself compiles to.
 */
@JvmName("sanitizeJsonOf")
fun <T : BasicBean> sanitizeJson(observable: Observable<BaseBean<T>>): Observable<T> = observable.sanitizeJson()

fun <T : List<BasicBean>> Observable<BaseBean<T>>.sanitizeListJson(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * This skips the check step, applying only threading and retry, so every emitted item reaches the
 * subscriber as it arrived.
 */
fun <T : BasicBean> Observable<T>.sanitizeNormalJson(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T : BaseBean<*>> Observable<T>.sanitizeStringJson(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckNormalErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

@JvmName("sanitizeStringJsonOf")
fun <T : BaseBean<*>> sanitizeStringJson(observable: Observable<T>): Observable<T> = observable.sanitizeStringJson()

fun <T : BaseBean<*>> Observable<T>.sanitizeNormalStringJson(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T : BasicBean> Observable<BaseBean<BasicListBean<T>>>.sanitizeBasicListJson(): Observable<BasicListBean<T>> {
    return this.subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T : BasicBean> Observable<BaseBean<ListShellBean<T>>>.sanitizeListShellJson(): Observable<ListShellBean<T>> {
    return this.subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * This checks the response inline instead of using a transformer. Code "200" passes, with a null
 * data list replaced by an empty ArrayList so subscribers can iterate without null checks. Any
 * other code becomes an error carrying msg; for example, code "500" with msg "fail" gives
 * onError(Throwable("fail")). This flatMap runs before observeOn, so it executes off the main
 * thread.
 */
fun <T> Observable<BaseListBean<T>>.sanitizeJsonList(): Observable<BaseListBean<T>> {
    return this.subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .flatMap {
                return@flatMap when {
                    it.code.equals("200") -> {
                        it.data = it.data ?: arrayListOf()
                        Observable.just(it)
                    }
                    else -> Observable.error<BaseListBean<T>>(Throwable(it.msg))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
}
