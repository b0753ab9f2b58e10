/*
 * String keys that name events sent over RxBus; a sender and a receiver meet only if both use the
 * same constant.
 */
package com.vellalor.legwork_new.global

object RxBusTag {

    const val WITHDRAWMONEY_SUCCESS = "withdrawmoney_success"
    const val QR_SAVE_SUCCESS = "qr_save_success"

    /**
     * Each suffix makes a distinct string, so a post reaches only listeners of that exact tag.
     */
    const val ORDER_PN_CANCEL = "order_pn_cancel"
    const val ORDER_PN_CANCEL_BUY = "order_pn_cancel_buy"
    const val ORDER_PN_CANCEL_DO = "order_pn_cancel_do"
    const val ORDER_PN_CANCEL_QUEUE = "order_pn_cancel_queue"

    const val ORDER_MAP_CANCEL = "order_map_cancel"
    const val ORDER_MAP_CANCEL_DO = "order_map_cancel_do"

    const val ORDER_FINISH = "order_finish"

    const val ORDER_UPLOAD_IMG = "order_up_img"
    const val ORDER_UPLOAD_IMG_BUY = "order_up_img_buy"

}
