/*
 * Is the in-service step of a deputy order on the shared order screen, with the distance view
 * hidden and a confirm dialog ahead of ending service. initData builds that dialog, the button
 * shows it, confirming asks the view model to apply for finishing, and onDestroy releases it.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder

class DeputyInServiceActivity : DeputyBaseOrderActivity() {

    companion object {
        fun start(context: Context, orderId: String) {
            context.startActivity(Intent(context, DeputyInServiceActivity::class.java)
                .apply {
                    putExtra("order_id", orderId)
                })
        }
    }

    /**
     * Assigned in initDialog during initData; the button handler and onDestroy both expect it set.
     */
    lateinit var iOSDialog: iOSDialog

    override fun getNextButtonText(): String {
        return "结 束 服 务"
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        setTitle("服务中")
        initDialog()
        smsCount = 1
        isShowRunManRemark = true
        isCanRunManRemark = true
        binding.distanceView.GONE()
    }

    override fun onDestroy() {
        super.onDestroy()
        iOSDialog.releaseRes()
    }

    fun initDialog() {
        iOSDialog = iOSDialogBuilder(this)
                .setTitle("温馨提示")
                .setSubtitle("是否结束本次服务")
                .setCancelable(true)
                .setPositiveListener("确定") { dialog ->
                    binding.viewModel?.finishApply()
                    dialog.dismiss()
                }
                .setNegativeListener("取消".toColor(-16777216)) { dialog ->
                    dialog.dismiss()
                }
                .build()
    }

    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

}
