/*
 * Int codes for the five order kinds; they form the prefix of the OrderBeanStatus codes.
 */
package com.vellalor.legwork_new.global

object OrderType {

    const val HELP_ME_SEND = 2001
    const val HELP_ME_TAKE = 2002
    const val HELP_ME_BUY = 2003
    const val HELP_ME_QUEUE = 2004
    const val HELP_ME_DO = 2005

}
