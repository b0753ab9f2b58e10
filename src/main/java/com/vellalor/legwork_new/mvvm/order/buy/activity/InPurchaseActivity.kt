/*
 * In-purchase screen for a buy order. It shows the other-fee fields and the first distance, hides
 * cancel, and confirms the purchase through a dialog. On confirm, orders with orderIsPic equal to
 * 1 go to GoodsPhotoActivity to take a goods photo; any other order calls pickedUp on the view
 * model. A FreeSync callback registered under "order_up_img_buy" in initData opens
 * BuyArriveEndActivity, destroys the view model and closes this screen. onDestroy removes that
 * key, so the callback lives only as long as this activity.
 */
package com.vellalor.legwork_new.mvvm.order.buy.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.mvvm.mine.activity.GoodsPhotoActivity
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder

class InPurchaseActivity : BuyBaseOrderActivity() {

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setTitle("购买中")
        isShowOtheFee = true
        isShowOtheFeeText = true
        isShowCancel = false
        isShowFirstDistance = true
        initDialog()
        // The callback ignores reason and msg, so any call on this key moves straight on to the
        // arrive-at-end step.
        FreeSync.defaultFreeSync().addCall("order_up_img_buy", object : FreeSync.FreeSyncCallback<String> {
            override fun onCall(reason: String?, msg: String?) {
                BuyArriveEndActivity.start(this@InPurchaseActivity, orderId)
                binding.viewModel?.destroy()
                finish()
            }
        })
    }

    fun next() {
        if (binding.orderBean?.orderIsPic == 1) {
            //跳到拍照页面
            binding.viewModel?.orderBean?.orderType?.let {
                GoodsPhotoActivity.start(this, orderId, it)
            }
        } else {
            binding.viewModel?.pickedUp(orderId)
        }

    }


    override fun nextButtonClickListener() {
        iOSDialog.show()
    }

    lateinit var iOSDialog: iOSDialog

    override fun getNextButtonText(): String {
        return "我 已 购 买"
    }

    override fun onDestroy() {
        super.onDestroy()
        iOSDialog.releaseRes()
        FreeSync.defaultFreeSync().removeCall("order_up_img_buy")
    }

    fun initDialog() {
        iOSDialog = iOSDialogBuilder(this)
            .setTitle("温馨提示")
            .setSubtitle("是否确认购买")
            .setCancelable(true)
            .setPositiveListener("确认购买") {
                next()
                it.dismiss()
            }.setNegativeListener("取消".toColor(Color.BLACK)) {
                it.dismiss()
            }
            .build()
    }

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, InPurchaseActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
