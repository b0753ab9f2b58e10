/*
 * Drives the "arrived" step of a deputy order on top of DeputyBaseOrderActivity, hiding the
 * distance view and labelling the next button as start service. Pressing that button only opens a
 * confirmation dialog, and its positive action asks the view model to start the deputy service.
 * The dialog is built during initData and released in onDestroy, so both uses depend on initData
 * having run.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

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
 * 到达下单地址
 */
class ArriveDeputyActivity : DeputyBaseOrderActivity() {
    /**
     * Assigned by initDialog from initData, so nextButtonClickListener and onDestroy must not run
     * before initData.
     */
    lateinit var iOSDialog: iOSDialog

    companion object {
        /**
         * The id goes under the "order_id" extra, which is the key the base class's lazy orderId
         * reads.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, ArriveDeputyActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    override fun nextButtonClickListener() {
//       二次弹框确认
        iOSDialog.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initDialog()
        setTitle("已就位")
        // These flags are set after super.initData has already run the base setup.
        isShowCancel = true
        isShowOtheFee = true
        isShowOtheFeeText = true
        binding.distanceView.GONE()
    }

    override fun onDestroy() {
        super.onDestroy()
        iOSDialog.releaseRes()
    }

    fun initDialog() {
        iOSDialog = iOSDialogBuilder(this)
                .setTitle("温馨提示")
                .setSubtitle("是否开始服务")
                .setCancelable(true)
                .setPositiveListener("开始服务", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        // If no view model is bound, the start call is skipped but the dialog is
                        // still dismissed.
                        binding.viewModel?.startDeputy()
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

    override fun getNextButtonText(): String {
        return "开 始 服 务"
    }
}
