/*
 * A BaseViewModel whose methods match BuyInterface's signatures but have empty bodies, so every
 * call is a no-op and orderBean stays null unless assigned from outside.
 */
package com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel

import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean

class BuyOrderDetailActivity() : BaseViewModel(){
    /**
     * 初始化订单监听
     */
    fun initOrderListener(orderId : String) {

    }

    fun getOrderInfo(orderId: String) {

    }

    fun getOrderPics(orderId: String) {

    }

    fun getOrderTips(orderId: String) {

    }

    fun getOterFeeInfo(orderId: String) {

    }

    fun init() {

    }

    var orderBean : OrderDetailBean? = null
}
