/*
 * Integer codes for the status field of OnLineStatusBean.
 */
package com.vellalor.legwork_new.mvvm.mine.bean

object OnLineStatus {
    const val ONLINE = 1
    const val OFFLINE = 0
}
