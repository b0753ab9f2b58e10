/*
 * Shows the raw error message in a prompt dialog, then lets the base class map the Throwable to an
 * ErrorResponseException.
 */
package com.vellalor.legwork_new.http.exception

import android.content.Context
import android.support.annotation.CallSuper

import com.vellalor.legwork_new.utils.DialogUtils

import java.lang.ref.WeakReference

abstract class DialogSubscriber<T>(private var mContext: Context) : BaseSubscriber<T>() {
    private val contextRef: WeakReference<Context> by lazy { WeakReference(mContext) }

    /**
     * Overrides must call super so that both the prompt and the error mapping still run.
     */
    @CallSuper
    override fun onError(e: Throwable) {
        DialogUtils.showPrompt(contextRef.get(), e.message)
        super.onError(e)
    }
}
