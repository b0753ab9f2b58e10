/*
 * Callback interface that reports an order cancellation, passing an integer status.
 */
package com.vellalor.legwork_new.mvvm.order.listener

interface OnOrderCancelListener {
    fun cancel(status: Int)
}
