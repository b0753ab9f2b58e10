/*
 * In-service screen of a queue order. initData sets up the shared base order screen and builds a
 * confirmation dialog, and the next button shows that dialog. Confirming asks the view model to
 * finish the queue and then closes the dialog, while cancelling only closes it. The dialog's
 * resources are released in onDestroy.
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

class QueueInServiceActivity : QueueBaseOrderActivity() {
    override fun getNextButtonText() = "结 束 排 队"

    /**
     * Assigned by initDialog during initData. Because it is lateinit, showing or releasing it
     * before that point throws.
     */
    lateinit var iOSDialog: iOSDialog

    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setTitle("排队中")
        initDialog()
        isShowRunManRemark = true
        isCanRunManRemark = true
        isShowOtheFee = true
        isShowOtheFeeText = true
        isShowTime = true
        // This is 1 here, while the finish screen sets it to 2.
        smsCount = 1
        binding.distanceView.GONE()
    }

    override fun onDestroy() {
        super.onDestroy()
        iOSDialog.releaseRes()
    }

    fun initDialog() {
        iOSDialog = iOSDialogBuilder(this)
            .setTitle("温馨提示")
            .setSubtitle("是否结束本次排队")
            .setCancelable(true)
            .setPositiveListener("确定") {
                binding.viewModel?.finishApply()
                it.dismiss()
            }
            .setNegativeListener("取消".toColor(Color.BLACK)) {
                it.dismiss()
            }.build()
    }

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, QueueInServiceActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
