/*
 * Shows the detail screen of a buy order: start opens it with the order id in the "order_id"
 * extra, and the screen supplies its layout while initData does no work yet.
 */
package com.vellalor.legwork_new.mvvm.order_new.buy.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.BaseActivity

class BuyOrderDetailActivity : BaseActivity() {

    companion object {

        fun start(context: Context, orderId: String) {
            val starter = Intent(context, BuyOrderDetailActivity::class.java)
            starter.putExtra("order_id", orderId)
            context.startActivity(starter)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Any {
        return R.layout.activity_order_base_buy
    }

}
