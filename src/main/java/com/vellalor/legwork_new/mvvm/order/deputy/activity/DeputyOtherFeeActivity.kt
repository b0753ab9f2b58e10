/*
 * Screen for an order's other fees. The view model receives this activity and builds its dialog in
 * initData, and onDestroy releases that dialog and unregisters the activity from the default
 * RxBus.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityDeputyOtherFeeBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOtherFeeViewModel
import com.vellalor.legwork_new.utils.rxbus.RxBus

class DeputyOtherFeeActivity : BaseActivity() {
  /**
   * Read lazily from the extra set by start; a missing extra fails the non-null String check on
   * first read.
   */
  val orderId: String by lazy { intent.getStringExtra("order_id") }
  lateinit var binding: ActivityDeputyOtherFeeBinding


  override fun getLayoutId(): Any {
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_deputy_other_fee, null, false)
    binding.viewModel = DeputyOtherFeeViewModel(this)
    return binding.root
  }

  override fun initData(savedInstanceState: Bundle?) {
    title = "其他费用"
    binding.viewModel?.initDialog()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Skipped when the view model or its dialog is null.
    binding.viewModel?.iOSDialog?.releaseRes()
    RxBus.getDefault().unregister(this)
  }

  companion object {
    fun start(context: Context, orderId: String) {
      val intent = Intent(context, DeputyOtherFeeActivity::class.java)
      intent.putExtra("order_id", orderId)
      context.startActivity(intent)
    }
  }
}
