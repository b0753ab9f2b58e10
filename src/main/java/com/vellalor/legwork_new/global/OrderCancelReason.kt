/*
 * Maps an integer cancel-reason code to its Chinese display label.
 */
package com.vellalor.legwork_new.global

object OrderCancelReason {

    /**
     * Only the values 1 to 4 get their own label from getCancelReason.
     */
    const val SYSTEM = 1
    const val USER = 2
    const val RUNMAN = 3
    const val TIME = 4

    fun getCancelReason(reason: Int): String {
        // unknown reasons fall back to a system cancel
        var msg = "系统取消"
        when (reason) {
            SYSTEM -> msg = "系统取消"
            USER -> msg = "用户取消"
            RUNMAN -> msg = "跑男取消"
            TIME -> msg = "超时取消"
        }
        return msg
    }
}
