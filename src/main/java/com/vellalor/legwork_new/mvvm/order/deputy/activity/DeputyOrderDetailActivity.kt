/*
 * Screen for an accepted order, built on DeputyBaseOrderActivity. After the base initData runs, it
 * builds a confirmation dialog, sets the title and turns on isShowCancel. The base next button
 * opens that dialog, confirming calls the view model's goToDeputyLocation, and the dialog's
 * resources are released in onDestroy.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener

/**
 * 打手，已接单
 */

class DeputyOrderDetailActivity : DeputyBaseOrderActivity() {

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, DeputyOrderDetailActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initDialog during initData, and nextButtonClickListener and onDestroy both rely
     * on it existing.
     */
    lateinit var iOSDialog: iOSDialog

    override fun initData(savedInstanceState: Bundle?) {
        // Runs the base setup before the dialog and title are configured here.
        super.initData(savedInstanceState)

        initDialog()
        setTitle("已接单")
        isShowCancel = true
    }

    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the dialog's resources after the base teardown has run.
        iOSDialog.releaseRes()
    }

    fun initDialog() {
        iOSDialog = iOSDialogBuilder(DeputyOrderDetailActivity@ this)
                .setTitle("温馨提示")
                .setSubtitle("是否前往服务位置")
                .setCancelable(true)
                .setPositiveListener("确认", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        // viewModel is nullable, so when it is absent no navigation happens, yet
                        // the dialog still closes.
                        binding.viewModel?.goToDeputyLocation()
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

    /**
     * The label spaces out its characters and is supplied to the base class's next button.
     */
    override fun getNextButtonText(): String = "前 往 服 务 位 置"
}
