/*
 * Screen for a queue order while it is on the way to the queue position, built on
 * QueueBaseOrderActivity. initData sets the title, hides the fee controls, posts a bus event and
 * builds a confirmation dialog. The next button only shows that dialog, and its confirm button
 * asks the view model to mark the queue location as reached. The dialog must be built in initData
 * before the button or onDestroy use it.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.utils.rxbus.RxBus
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener

/**
 * 订单状态 - 前往排队
 */
class GoToQueueActivity : QueueBaseOrderActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initDialog()
        setTitle("前往排队位置")

        isShowCancel = true
        isShowOtheFee = false
        isShowOtheFeeText = false
        isShowOtherFeeButton = false

        // Posts a fresh pooled Message with no fields set to the default RxBus each time initData
        // runs, so any subscriber is notified as this screen opens.
        RxBus.getDefault().post(Message.obtain())
    }

    override fun getNextButtonText(): String {
        return "到 达 排 队 位 置"
    }

    lateinit var iOSDialog: iOSDialog
    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Relies on initData having built the dialog; if onDestroy ran without it, the lateinit
        // read would throw.
        iOSDialog.releaseRes()
    }

    fun initDialog() {
        iOSDialog =
                iOSDialogBuilder(this)
                        .setTitle("温馨提示")
                        .setSubtitle("是否到达排队位置")
                        .setCancelable(true) //设置是否能够取消
                        .setPositiveListener("确认",
                                object : iOSDialogClickListener {  //点击确定按钮后的监听器
                                    override fun onClick(dialog: iOSDialog) {
                                        binding.viewModel?.arriveQueueLocation()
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
            var intent = Intent(context, GoToQueueActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

}
