/*
 * Declares a contract of order-id-keyed loading and listener operations, a no-argument init, and a
 * nullable OrderDetailBean property that implementers must expose.
 */
package com.vellalor.legwork_new.mvvm.order_new.buy.business

import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean

interface BuyInterface {
    /**
     * 初始化订单监听
     */
    fun initOrderListener(orderId : String)

    fun getOrderInfo(orderId: String)

    fun getOrderPics(orderId: String)

    fun getOrderTips(orderId: String)

    fun getOterFeeInfo(orderId: String)

    fun init()

    var orderBean : OrderDetailBean?
}
