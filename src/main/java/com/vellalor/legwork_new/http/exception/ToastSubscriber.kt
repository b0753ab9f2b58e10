package com.vellalor.legwork_new.http.exception

import com.vellalor.legwork_new.extension.toast

/**
 * The default error sink: shows the server's message as a toast. Subclasses handle onNext and may
 * override onError, calling super to keep the toast.
 */
abstract class ToastSubscriber<T> : BaseSubscriber<T>() {

    override fun onError(e: ErrorResponseException) {
        // Only the message is shown; nothing else is done with the error.
        e.message.toast()
    }
}
