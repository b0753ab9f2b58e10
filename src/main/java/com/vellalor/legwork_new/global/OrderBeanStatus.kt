/*
 * Holds order status codes as string constants, with one nested group per order kind plus a shared
 * "0" code outside the groups. Each code has six digits: the first four repeat the matching
 * OrderType number (2001 to 2005), and the last two run from 01 to 09. For example, 200305 is
 * status 05 of the 2003 kind. The codes are Strings, so a numeric status must be turned into text
 * before it can equal one of them.
 */
package com.vellalor.legwork_new.global

object OrderBeanStatus {

    /**
     * Sits outside every group, so it is not tied to any one order kind.
     */
    const val ORDER_STATUS_0 = "0"

    // 帮我送
    object HelpMeSend {
        /**
         * Each group holds nine codes, and every code here starts with 2001, so a status's prefix
         * alone shows which group it belongs to.
         */
        const val ORDER_STATUS_200101 = "200101"
        const val ORDER_STATUS_200102 = "200102"
        const val ORDER_STATUS_200103 = "200103"
        const val ORDER_STATUS_200104 = "200104"
        const val ORDER_STATUS_200105 = "200105"
        const val ORDER_STATUS_200106 = "200106"
        const val ORDER_STATUS_200107 = "200107"
        const val ORDER_STATUS_200108 = "200108"
        const val ORDER_STATUS_200109 = "200109"
    }

    // 帮我带
    object HelpMeTake {
        const val ORDER_STATUS_200201 = "200201"
        const val ORDER_STATUS_200202 = "200202"
        const val ORDER_STATUS_200203 = "200203"
        const val ORDER_STATUS_200204 = "200204"
        const val ORDER_STATUS_200205 = "200205"
        const val ORDER_STATUS_200206 = "200206"
        const val ORDER_STATUS_200207 = "200207"
        const val ORDER_STATUS_200208 = "200208"
        const val ORDER_STATUS_200209 = "200209"
    }

    // 帮我买
    object HelpMeBuy {
        const val ORDER_STATUS_200301 = "200301"
        const val ORDER_STATUS_200302 = "200302"
        const val ORDER_STATUS_200303 = "200303"
        const val ORDER_STATUS_200304 = "200304"
        const val ORDER_STATUS_200305 = "200305"
        const val ORDER_STATUS_200306 = "200306"
        const val ORDER_STATUS_200307 = "200307"
        const val ORDER_STATUS_200308 = "200308"
        const val ORDER_STATUS_200309 = "200309"
    }

    // 帮我排
    object HelpMeQueue {
        const val ORDER_STATUS_200401 = "200401"
        const val ORDER_STATUS_200402 = "200402"
        const val ORDER_STATUS_200403 = "200403"
        const val ORDER_STATUS_200404 = "200404"
        const val ORDER_STATUS_200405 = "200405"
        const val ORDER_STATUS_200406 = "200406"
        const val ORDER_STATUS_200407 = "200407"
        const val ORDER_STATUS_200408 = "200408"
        const val ORDER_STATUS_200409 = "200409"
    }

    // 帮我办
    object HelpMeDo {
        /**
         * This is the last group; its 2005 prefix matches HELP_ME_DO, the highest OrderType value.
         */
        const val ORDER_STATUS_200501 = "200501"
        const val ORDER_STATUS_200502 = "200502"
        const val ORDER_STATUS_200503 = "200503"
        const val ORDER_STATUS_200504 = "200504"
        const val ORDER_STATUS_200505 = "200505"
        const val ORDER_STATUS_200506 = "200506"
        const val ORDER_STATUS_200507 = "200507"
        const val ORDER_STATUS_200508 = "200508"
        const val ORDER_STATUS_200509 = "200509"
    }

}
