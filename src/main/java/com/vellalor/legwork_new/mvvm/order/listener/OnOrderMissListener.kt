/*
 * Callback interface with a single argument-free method, orderMiss.
 */
package com.vellalor.legwork_new.mvvm.order.listener

interface OnOrderMissListener {
    fun orderMiss()
}
