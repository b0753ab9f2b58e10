/*
 * Callback interface whose single argument-free refresh method passes no data.
 */
package com.vellalor.legwork_new.mvvm.order.listener

interface OnOrderRefreshListener {
    fun refresh()
}
