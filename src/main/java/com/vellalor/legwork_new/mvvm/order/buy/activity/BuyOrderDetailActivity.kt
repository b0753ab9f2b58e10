/*
 * Accepted-order screen for a buy order. It is built on BuyBaseOrderActivity and shows the cancel
 * option. Tapping the bottom button opens a confirmation dialog, and confirming tells the view
 * model to head to the purchase location. The dialog is created in initData and released in
 * onDestroy, so initData must run before the button or teardown touches it.
 */
package com.vellalor.legwork_new.mvvm.order.buy.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.utils.rxbus.RxBus
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder

class BuyOrderDetailActivity : BuyBaseOrderActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setTitle("已接单")
        isShowCancel = true
        initDialog()
    }


    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

    override fun getNextButtonText(): String {
        return "前 往 购 买 位 置"
    }

    lateinit var iOSDialog: iOSDialog
    override fun onDestroy() {
        super.onDestroy()
        iOSDialog.releaseRes()
        RxBus.getDefault().unregister(this)
    }

    fun initDialog() {
        iOSDialog = iOSDialogBuilder(this)
            .setTitle("温馨提示")
            .setSubtitle("是否前往购买位置")
            .setCancelable(true)
            .setPositiveListener("确认") {
                // If the view model is null, the tap does nothing to the order, but the dialog
                // still closes.
                binding.viewModel?.gotoTargetLocation(orderId)
                it.dismiss()
            }.setNegativeListener("取消".toColor(Color.BLACK)) {
                it.dismiss()
            }
            .build()
    }


    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, BuyOrderDetailActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
