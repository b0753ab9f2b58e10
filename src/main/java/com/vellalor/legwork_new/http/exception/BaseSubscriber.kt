package com.vellalor.legwork_new.http.exception

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseSubscriber<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    abstract fun onError(e: ErrorResponseException)

    /**
     * An ErrorResponseException, thrown directly or carried as the cause, is passed through;
     * everything else becomes code "400".
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
        if (e is ErrorResponseException) {
            onError(e)
        } else if (e.cause is ErrorResponseException) {
            onError(e.cause as ErrorResponseException)
        } else {
            onError(ErrorResponseException("服务器异常","400"))
        }
    }
}
