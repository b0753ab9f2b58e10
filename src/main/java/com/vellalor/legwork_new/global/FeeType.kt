/*
 * Integer codes from 0 to 6 for account record kinds: income, top-up, withdrawal request,
 * approval, rejection, commission deduction and fine.
 */
package com.vellalor.legwork_new.global

object FeeType {
    
    /**
     * 收入
     */
    const val INCOME = 0
    /**
     * 充值
     */
    const val CHARGE = 1
    /**
     * 提现申请
     */
    const val WITHDRAW_APPLY = 2
    /**
     * 提现审核通过
     */
    const val WITHDRAW_PASS = 3
    /**
     * 提现审核拒绝
     */
    const val WITHDRAW_REJECT = 4
    /**
     * 抽成
     */
    const val DEDUCTION = 5
    /**
     * 罚款
     */
    const val FINE = 6
    
}
