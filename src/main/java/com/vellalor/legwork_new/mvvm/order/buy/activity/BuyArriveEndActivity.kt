/*
 * Shows the shared buy-order screen while the order is being delivered, with goods images and the
 * first distance turned on. The next button opens a confirmation dialog. Confirming asks the view
 * model to record arrival at the receiving location for this order. onDestroy releases the dialog.
 */
package com.vellalor.legwork_new.mvvm.order.buy.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener

/**
 * 配送中
 */
class BuyArriveEndActivity : BuyBaseOrderActivity() {

    /**
     * Assigned only in initDialog, so releaseRes in onDestroy fails if initData never ran.
     */
    lateinit var iOSDialog: iOSDialog

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, BuyArriveEndActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

    override fun getNextButtonText(): String = "到 达 收 货 位 置"

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setTitle("配送中")
        initDialog()
        // These flags are plain fields in the base class with no setter, so setting them does not
        // touch any view, unlike the setter-backed flags.
        isShowGoodsImg = true
        isShowFirstDistance = true
    }

    override fun onDestroy() {
        super.onDestroy()
        iOSDialog.releaseRes()
    }

    // 初始化dialog
    fun initDialog() {
        val iOSDialog = iOSDialogBuilder(this)
            .setTitle("温馨提示")
            .setSubtitle("是否到达收货位置")
            .setCancelable(true)
            .setPositiveListener("确认", iOSDialogClickListener {
                binding.viewModel?.arriveEndLocation(orderId)
                it.dismiss()
            })
            .setNegativeListener("取消".toColor(Color.BLACK), iOSDialogClickListener {
                it.dismiss()
            })
            .build()
        this.iOSDialog = iOSDialog
    }
}
