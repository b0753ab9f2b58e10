/*
 * Shows an accepted queue order on top of `QueueBaseOrderActivity`. This class adds a confirmation
 * dialog that opens from the base class's next button and, when confirmed, asks the view model to
 * go to the queue location. It also sets the inherited display flags and the button label.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener

class QueueOrderDetailActivity: QueueBaseOrderActivity() {

    lateinit var iOSDialog: iOSDialog

    /**
     * The dialog opens first, so navigation happens only after the user confirms.
     */
    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // `iOSDialog` is lateinit, so it must be built here before a click or `onDestroy` uses it.
        initDialog()

        setTitle("已接单")
        // These inherited flags show the cancel option and hide the extra-fee views.
        isShowCancel = true
        isShowOtheFee = false
        isShowOtheFeeText = false
    }

    override fun onDestroy() {
        super.onDestroy()
        iOSDialog.releaseRes()

    }

    fun initDialog(){
        iOSDialog = iOSDialogBuilder(this)
                .setTitle("温馨提示")
                .setSubtitle("是否前往排队位置")
                .setCancelable(true)
                .setPositiveListener("确认", object: iOSDialogClickListener{
                    override fun onClick(dialog: iOSDialog) {
                        // The safe call means nothing happens if the binding has no view model
                        // yet.
                        binding.viewModel?.goToQueueLocation()
                        dialog.dismiss()
                    }
                })
                .setNegativeListener("取消".toColor(Color.BLACK), object: iOSDialogClickListener{
                    override fun onClick(dialog: iOSDialog) {
                        dialog.dismiss()
                    }
                })
                .build()
    }

    companion object {

        fun start(context: Context, orderId: String) {
            val intent = Intent(context, QueueOrderDetailActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    override fun getNextButtonText(): String {
        return "前 往 排 队 位 置"
    }
}
