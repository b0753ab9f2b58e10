/*
 * Drives the send-order screen titled as arrival at the receiving location, built on
 * SendBaseOrderActivity. It shows the goods image and a runner remark that can be edited. Its next
 * button asks the view model to finish the order directly, without confirmation. A FreeSync
 * callback under "order_finish" destroys the view model and closes the screen, and onDestroy
 * removes that callback.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellalor.legwork_new.utils.FreeSync

/**
 * @Description: 到达最终目的地
 */
class SendFinishOrderActivity : SendBaseOrderActivity() {

    companion object {
        fun start(context: Context, orderId: String) {
            context.startActivity(
                Intent(
                    context,
                    SendFinishOrderActivity::class.java
                ).apply { putExtra("order_id", orderId) })
        }
    }

    override fun getNextButtonText(): String {
        return "完 成 配 送"
    }

    override fun nextButtonClickListener() {
        // Unlike pickup, no dialog is shown first.
        binding.viewModel?.finishOrder(orderId)
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setTitle("到达收货位置")
        isShowGoodsImg = true
        // These setters toggle views immediately, so they follow super.initData, by which time
        // binding exists.
        isShowRunManRemark = true
        isCanRunManRemark = true
        // Registered here and removed in onDestroy, so the callback lives exactly as long as the
        // activity.
        FreeSync.defaultFreeSync().addCall("order_finish",
            object : FreeSync.FreeSyncCallback<String> {
                override fun onCall(funName: String, key: String) {
                    binding.viewModel?.destroy()
                    finish()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        FreeSync.defaultFreeSync().removeCall("order_finish")
    }
}
