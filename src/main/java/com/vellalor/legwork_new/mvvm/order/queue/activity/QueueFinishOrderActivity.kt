/*
 * Final step of a queue order, built on the shared order screen from QueueBaseOrderActivity. Its
 * flags show the runner remark and allow editing it, hide the other fees, show the time, and hide
 * the distance view.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellalor.legwork_new.extension.GONE

class QueueFinishOrderActivity : QueueBaseOrderActivity() {
    override fun getNextButtonText() = "结 束 排 队"

    override fun nextButtonClickListener() {
        // Both view-model calls are skipped without error when no view model is bound.
        binding.viewModel?.reSendVerCode()
        binding.viewModel?.lastFinish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setTitle("完成排队")
        isShowRunManRemark = true
        isCanRunManRemark = true
        isShowOtheFee = false
        isShowOtheFeeText = false
        isShowTime = true
        smsCount = 2
        binding.distanceView.GONE()
    }

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, QueueFinishOrderActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
