/*
 * Step screen for heading to the service location, built on DeputyBaseOrderActivity. The next
 * button opens a confirmation dialog, and confirming asks the view model to record arrival and
 * then closes the dialog. initData also turns on the cancel option and posts an empty Message to
 * the default RxBus.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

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

class GoToDeputyActivity : DeputyBaseOrderActivity() {

  /**
   * Built by initDialog during initData, so the next button and onDestroy depend on initData
   * having run first.
   */
  lateinit var iOSDialog: iOSDialog

  override fun getNextButtonText(): String {
    return "到 达 服 务 位 置"
  }

  override fun nextButtonClickListener() {
    iOSDialog.show()
  }

  override fun initData(savedInstanceState: Bundle?) {
    // The base setup runs before the dialog is built and the title is set.
    super.initData(savedInstanceState)
    initDialog()
    title = "前往服务位置"
    isShowCancel = true
    RxBus.getDefault().post(Message.obtain())
  }

  override fun onDestroy() {
    super.onDestroy()
    iOSDialog.releaseRes()
  }

  fun initDialog() {
    iOSDialog = iOSDialogBuilder(this)
        .setTitle("温馨提示")
        .setSubtitle("是否到达服务位置")
        .setCancelable(true)
        .setPositiveListener("确认", object : iOSDialogClickListener {
          override fun onClick(dialog: iOSDialog) {
            binding.viewModel?.arriveDeputyLocation()
            dialog.dismiss()
          }
        })
        .setNegativeListener("取消".toColor(Color.BLACK), { dialog -> dialog.dismiss() })
        .build()
  }

  companion object {
    fun start(context: Context, orderId: String) {
      val intent = Intent(context, GoToDeputyActivity::class.java)
      intent.putExtra("order_id", orderId)
      context.startActivity(intent)
    }
  }
}
