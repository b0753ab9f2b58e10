/*
 * Screen for a queue order once it has reached the arrived state, built on QueueBaseOrderActivity.
 * initData sets the title, hides the fee controls and the distance view, and builds a confirmation
 * dialog. Pressing the next button only shows that dialog, and only its confirm button asks the
 * view model to start queuing. The dialog is created in initData and released in onDestroy.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener

/**
 * 排队时订单状态 - 已到达
 */
class ArriveQueueActivity : QueueBaseOrderActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Must run before nextButtonClickListener or onDestroy touch iOSDialog, which is lateinit
        // and would throw if read unset.
        initDialog()
        setTitle("已就位")

        //排队时状态不显示其他费用
        isShowCancel = true
        isShowOtheFeeText = false
        isShowOtheFee = false
        isShowOtherFeeButton = false

        // Hides the distance view in this state only; GoToQueueActivity leaves it as the base
        // class set it.
        binding.distanceView.GONE()
    }

    lateinit var iOSDialog: iOSDialog
    override fun nextButtonClickListener() {
        // The button does nothing by itself; the work happens only in the dialog's confirm
        // listener.
        iOSDialog.show()
    }

    override fun getNextButtonText(): String = "开 始 排 队"

    override fun onDestroy() {
        super.onDestroy()
        iOSDialog.releaseRes()
    }

    fun initDialog() {
        iOSDialog =
                iOSDialogBuilder(this)
                        .setTitle("温馨提示")
                        .setSubtitle("是否开始排队")
                        .setCancelable(true) //设置是否能够取消
                        .setPositiveListener("确认",
                                object : iOSDialogClickListener {  //点击确定按钮后的监听器
                                    override fun onClick(dialog: iOSDialog) {
                                        // viewModel is nullable, so with no view model bound the
                                        // call is skipped but the dialog still closes.
                                        binding.viewModel?.startQueue()
                                        dialog.dismiss()
                                    }
                                })
                        .setNegativeListener("取消".toColor(Color.BLACK),
                                object : iOSDialogClickListener {    //点击取消按钮后的监听器
                                    override fun onClick(dialog: iOSDialog) {
                                        dialog.dismiss()
                                    }
                                })
                        .build()
    }

    companion object {
        fun start(context: Context, orderId: String) {
            var intent = Intent(context, ArriveQueueActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

}
