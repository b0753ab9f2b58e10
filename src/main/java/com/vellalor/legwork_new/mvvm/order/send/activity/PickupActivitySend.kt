/*
 * Drives the order screen shown while goods are being picked up, reusing the layout and view model
 * that SendBaseOrderActivity sets up. The next button only opens a confirmation dialog. Confirming
 * either opens GoodsPhotoActivity, when the order is marked as needing a goods picture, or asks
 * the view model to mark the order picked up. A callback registered with FreeSync under
 * "order_up_img" opens ArrivalEndLocationActivitySend, destroys the view model and closes this
 * screen. That callback is removed again in onDestroy.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.mvvm.mine.activity.GoodsPhotoActivity
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener

/**
 * @Description: 取货中
 */
class PickupActivitySend : SendBaseOrderActivity() {

    companion object {
        /**
         * Passes orderId as the "order_id" extra, which the base class reads lazily into orderId.
         */
        fun start(context: Context, orderId: String) {
            context.startActivity(
                Intent(
                    context,
                    PickupActivitySend::class.java
                ).apply { putExtra("order_id", orderId) })
        }
    }

    override fun getNextButtonText(): String {
        return "我 已 取 货"
    }

    override fun nextButtonClickListener() {
        // iOSDialog is lateinit and is only built by initDialog during initData, so it must exist
        // before the button is tapped.
        iOSDialog.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // super.initData wires the button, refresh and first order fetch, so the flags below are
        // set afterwards.
        super.initData(savedInstanceState)
        setTitle("取货中")
        // These flags are plain base-class fields with no setters, so assigning them changes no
        // view directly.
        isShowOtheFee = true
        isShowOtheFeeText = true
        isShowCancel = false
        isShowFirstDistance = true
        initDialog()
        // Paired with removeCall in onDestroy, so the callback holding this activity is dropped
        // with it.
        FreeSync.defaultFreeSync().addCall(
            "order_up_img",
            object : FreeSync.FreeSyncCallback<String> {
                override fun onCall(funName: String, key: String) {
                    ArrivalEndLocationActivitySend.start(this@PickupActivitySend, orderId)
                    binding.viewModel?.destroy()
                    finish()
                }
            }
        )
    }

    fun next() {
        // With orderIsPic equal to 1, the photo screen replaces the pickup request. If orderType
        // is null, nothing happens at all.
        if (binding.orderBean != null && binding.orderBean!!.orderIsPic == 1) {
            //物品拍照
            binding.viewModel?.orderBean?.orderType?.let {
                GoodsPhotoActivity.start(this, orderId, it)
            }
        } else {
            binding.viewModel?.pickedUp(orderId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the dialog built in initDialog. This relies on initData having run, because the
        // field is lateinit.
        iOSDialog.releaseRes()
        FreeSync.defaultFreeSync().removeCall("order_up_img")
    }

    lateinit var iOSDialog: iOSDialog
    fun initDialog() {
        iOSDialog = iOSDialogBuilder(this)
            .setTitle("温馨提示")
            .setSubtitle("是否确认取货")
            .setCancelable(true)
            .setPositiveListener("确认",
                object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        // Runs the pickup step before dismissing, so the dialog is still open
                        // while next starts its work.
                        next()
                        dialog.dismiss()
                    }
                })
            .setNegativeListener(
                "取消".toColor(Color.BLACK),
                object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        dialog.dismiss()
                    }
                })
            .build()
    }
}
