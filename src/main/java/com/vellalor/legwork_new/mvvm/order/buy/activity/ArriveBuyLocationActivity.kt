/*
 * Shows the shared buy-order screen at the stage of heading to the purchase location, with the
 * cancel option turned on. Tapping the next button opens a confirmation dialog that is built
 * during initData. Confirming asks the view model to mark arrival for this order and closes the
 * dialog. The dialog's resources are released in onDestroy.
 */
package com.vellalor.legwork_new.mvvm.order.buy.activity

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
 * 到达购买位置
 */
class ArriveBuyLocationActivity : BuyBaseOrderActivity() {

    /**
     * Built in initDialog, which runs from initData, so show() and releaseRes() depend on initData
     * having run first.
     */
    lateinit var iOSDialog: iOSDialog

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, ArriveBuyLocationActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

    override fun getNextButtonText(): String = "到 达 购 买 位 置"

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setTitle("前往购买位置")
        isShowCancel = true
        initDialog()
        // Posts a blank Message on the default RxBus once setup is done.
        RxBus.getDefault().post(Message.obtain())
    }

    override fun onDestroy() {
        super.onDestroy()
        iOSDialog.releaseRes()
    }

    fun initDialog() {
        val iOSDialog = iOSDialogBuilder(this)
            .setTitle("温馨提示")
            .setSubtitle("是否到达购买位置")
            .setCancelable(true)
            .setPositiveListener("确认", iOSDialogClickListener {
                // Because of the safe call, no request is sent when there is no view model, but
                // the dialog still closes.
                binding.viewModel?.arriveBuyLocation(orderId)
                it.dismiss()
            })
            .setNegativeListener("取消".toColor(Color.BLACK), iOSDialogClickListener {
                it.dismiss()
            })
            .build()
        this.iOSDialog = iOSDialog
    }
}
