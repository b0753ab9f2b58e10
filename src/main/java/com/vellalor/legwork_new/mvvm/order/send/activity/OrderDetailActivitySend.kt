/*
 * Shows an accepted pickup-and-delivery order on top of SendBaseOrderActivity, and its next button
 * opens a confirmation dialog rather than acting directly. initData sets the title, enables cancel
 * and builds the dialog. Confirming passes orderId to the view model's gotoTargetLocation, and
 * onDestroy releases the dialog. initDialog must run before the button or onDestroy touch
 * iOSDialog, because reading an unset lateinit throws.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener

class OrderDetailActivitySend : SendBaseOrderActivity() {

    /**
     * Assigned only in initDialog, so it stays unset until initData has run.
     */
    lateinit var iOSDialog: iOSDialog
    override fun nextButtonClickListener() {
        // 前往取货位置dialog
        iOSDialog.show()
    }

    companion object {
        fun start(context: Context,orderId:String){
            val intent = Intent(context,OrderDetailActivitySend::class.java)
            // The key "order_id" must match what the base class reads back through orderId.
            intent.putExtra("order_id",orderId)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        this.setTitle("已接单")
        this.isShowCancel = true
        initDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the dialog built in initData after the base teardown has run.
        iOSDialog.releaseRes()
    }

    fun initDialog() {
        iOSDialog = iOSDialogBuilder(this)
                .setTitle("温馨提示")
                .setSubtitle("是否前往取货位置")
                .setCancelable(true)
                .setPositiveListener("确认", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        // If the binding has no view model, the call is skipped but the dialog is
                        // still dismissed.
                        binding.viewModel?.gotoTargetLocation(this@OrderDetailActivitySend.orderId)
                        dialog.dismiss()
                    }
                })
                .setNegativeListener("取消".toColor(Color.BLACK), object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        dialog.dismiss()
                    }
                })
                .build()
    }

    override fun getNextButtonText(): String = "前 往 取 货 位 置"
}
