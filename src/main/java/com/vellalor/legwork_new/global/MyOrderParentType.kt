/*
 * String status codes for the home order states, compared as text, such as "201" through "206".
 */
package com.vellalor.legwork_new.global

/**
 * 首页各个状态
 */
object MyOrderParentType {
     const val WAIT_FOR_CHARGE = "201"
     const val WAIT_FOR_RECEIVE = "202"
     const val ALLREADY_RECEIVE_ORDER = "203"
     const val ORDER_IN_SERVING = "204"
     const val ALLREADY_ORDER_FINISH = "205"
     const val ALLREADY_ORDER_CANCEL = "206"
}
