/*
 * Hosts the other-fee screen for an order. getLayoutId inflates the binding and gives it a
 * QueueOtherFeeViewModel built with this activity. initData sets the title and has the view model
 * set up its dialog. onDestroy releases that dialog and unregisters the activity from the default
 * RxBus.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOtherFeeQueueBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel
import com.vellalor.legwork_new.utils.rxbus.RxBus

class QueueOtherFeeActivity : BaseActivity() {
    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, QueueOtherFeeActivity::class.java)
            intent.putExtra("order_id", orderId)
            // Unlike QueueOrderNewActivity, no new-task flag is added, so callers pass a context
            // that can start activities directly.
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityOtherFeeQueueBinding
    val orderId: String by lazy { intent.getStringExtra("order_id") }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_other_fee_queue, null, false)
        binding.viewModel = QueueOtherFeeViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "其他费用"
        binding.viewModel?.initDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips the release when the view model or its dialog is null.
        binding.viewModel?.iOSDialog?.releaseRes()
        RxBus.getDefault().unregister(this)
    }
}
