/*
 * Payment states as plain Int codes from 0 to 4, with no lookup helper.
 */
package com.vellalor.legwork_new.global

object OrderPayStatus {
    ////订单状态 0:未支付;1:待支付;2已支付;3已退款;4退款失败
    const val UNPAID = 0
    const val TOBEPAID = 1
    const val PAID = 2
    const val REFUNDED = 3
    const val REFUNDFAILED = 4
}
