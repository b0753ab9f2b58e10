/*
 * Confirms that the courier has reached the delivery point and reports it. The static start method
 * opens the screen with the order id. initData builds a confirmation dialog, and the base class's
 * next button only shows it. Only the dialog's confirm action calls arrivalEndLocation on the view
 * model. The dialog is released in onDestroy.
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

class ArrivalEndLocationActivitySend :SendBaseOrderActivity (){
    /**
     * Set only by initDialog, which initData calls, so nextButtonClickListener and onDestroy must
     * not run before initData or they throw UninitializedPropertyAccessException.
     */
    lateinit var iOSDialog: iOSDialog

    companion object {
        fun start(context: Context, orderId: String) {
            var intent = Intent(context, ArrivalEndLocationActivitySend::class.java)
            // The order id travels as the "order_id" extra, so anything reading it must use the
            // same key.
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }


    override fun getNextButtonText(): String {
        return "到 达 收 货 位 置"
    }

    /**
     * The arrival is not sent here; it waits for the dialog's confirm button.
     */
    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The base setup runs first, before the title, dialog and display flags are applied.
        super.initData(savedInstanceState)
        setTitle("配送中")
        initDialog()
        isShowGoodsImg = true
        isShowFirstDistance = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the dialog's resources after the base teardown.
        iOSDialog.releaseRes()
    }

    fun initDialog(){
        iOSDialog = iOSDialogBuilder(this)
                .setTitle("温馨提示")
                .setSubtitle("是否到达收货位置")
                .setCancelable(true)
                .setPositiveListener("确认", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        // If the binding has no view model, ?. skips the report, but the dialog is
                        // still dismissed.
                        binding.viewModel?.arrivalEndLocation(orderId)
                        dialog.dismiss()
                    }
                })
                .setNegativeListener("取消".toColor(Color.BLACK), object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        dialog.dismiss()
                    }
                }).build()
    }

}
