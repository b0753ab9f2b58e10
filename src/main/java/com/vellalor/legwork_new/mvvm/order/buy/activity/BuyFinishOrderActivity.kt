/*
 * Screen for a buy order once the courier has reached the delivery location. It reuses the shared
 * order layout from BuyBaseOrderActivity and turns on the goods image and the courier remark
 * display, with the remark editable. Its bottom button asks the view model to finish the order.
 */
package com.vellalor.legwork_new.mvvm.order.buy.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

class BuyFinishOrderActivity : BuyBaseOrderActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setTitle("到达收货位置")
        isShowGoodsImg = true
        isCanRunManRemark = true
        isShowRunManRemark = true
    }
    override fun getNextButtonText(): String {
        return "完 成 配 送"
    }

    override fun nextButtonClickListener() {
        binding.viewModel?.run {
            this.finishOrder(orderId)
        }

    }


    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, BuyFinishOrderActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
