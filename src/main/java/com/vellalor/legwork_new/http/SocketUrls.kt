/*
 * Holds constant path strings wrapped in slashes; each is built lazily on first read and the same
 * instance is reused after that.
 */
package com.vellalor.legwork_new.http

/*
 * server params
 * */
object SocketUrls {
    val NODE_ONLINE: String by lazy { "/pt_online/" }

    val NODE_LOCKED: String by lazy { "/pt_locked_runman/" }

    val PAY_NOTIFY: String by lazy { "/pay_notify/" }

    val NODE_BUSY: String by lazy { "/pt_busy/" }

    val NODE_LOCATION_GEO_UPDATE: String by lazy { "/pt_location/" }

    val NODE_ORDER_LISTENER: String by lazy { "/pt/" }

    val NODE_ORDER_STATUS_LISTENER: String by lazy { "/orders/" }

    val NODE_ORDER_CANCEL_LISTENER: String by lazy { "/notify_order_cancel/" }

}
