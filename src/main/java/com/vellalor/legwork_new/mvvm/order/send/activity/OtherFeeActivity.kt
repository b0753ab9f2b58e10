/*
 * Hosts the other-fee screen. getLayoutId inflates the data-binding layout and attaches a
 * SendOtherFeeViewModel built with this activity. initData sets the title and has the view model
 * build its dialog, and onDestroy releases that dialog and unregisters from RxBus. binding is set
 * only in getLayoutId, so getLayoutId must run before initData or onDestroy.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOtherFeeBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOtherFeeViewModel
import com.vellalor.legwork_new.utils.rxbus.RxBus

class OtherFeeActivity : BaseActivity() {

    lateinit var binding: ActivityOtherFeeBinding

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.activity_other_fee, null, false
        )
        val viewModel = SendOtherFeeViewModel(this)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("其他费用")
        binding.viewModel?.initDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe calls skip the release when the view model or its dialog is null.
        binding.viewModel?.iOSDialog?.releaseRes()
        RxBus.getDefault().unregister(this)
    }

    companion object {
        fun start(context: Context, s: String) {
            val intent = Intent(context, OtherFeeActivity::class.java)
            intent.putExtra("order_id", s)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily on first access from the extra that start writes.
     */
    val orderId by lazy {
        intent.getStringExtra("order_id")
    }


}
