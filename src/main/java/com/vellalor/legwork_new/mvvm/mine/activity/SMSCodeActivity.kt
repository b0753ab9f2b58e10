/*
 * Shows the order-receipt SMS code entry screen as a window pinned near the top of the display. It
 * is opened through start, which stores the order id, send count and receiver phone as extras that
 * the lazy properties read back. initData wires the SecurityCodeView, opens the keyboard, fills in
 * the prompt texts and hands resend clicks to the view model. When the code view reports a
 * complete input, the entered code and order id go to the view model for verification. Both
 * view-model calls read binding, so getLayoutId must have assigned it first or the lateinit access
 * throws.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivitySmsCodeBinding
import com.vellalor.legwork_new.extension.showSoftInput
import com.vellalor.legwork_new.extension.toSafePhone
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.mine.viewmodel.SMSCodeViewModel
import com.vellalor.legwork_new.widget.SecurityCodeView

class SMSCodeActivity: BaseActivity(),SecurityCodeView.InputCompleteListener{

    lateinit var etSMSCode: SecurityCodeView

    /**
     * Each extra is read once, on first access; the keys must match those written by start, and
     * orderId or orderReceiverPhone is null when its extra is absent.
     */
    val orderId by lazy { intent.getStringExtra("order_id") }
    /**
     * Falls back to 0 when the extra is missing.
     */
    val smsSendCount by lazy { intent.getIntExtra("sms_send_count",0) }
    val orderReceiverPhone by lazy { intent.getStringExtra("order_receiver_phone") }

    lateinit var binding: ActivitySmsCodeBinding

    companion object {
        /**
         * Send count at which the resend link is turned off in initData.
         */
        const val SMS_SEND_MORE_TIMES = 2

        fun start(context: Context, orderId:String, smsSendCount:Int,orderReceiverPhone:String) {
            val intent = Intent(context, SMSCodeActivity::class.java)
            intent.putExtra("order_id",orderId)
            intent.putExtra("sms_send_count",smsSendCount)
            intent.putExtra("order_receiver_phone",orderReceiverPhone)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any {
        // Inflated with no parent, and the root view is returned as the layout.
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.activity_sms_code,null,false)
        binding.viewModel = SMSCodeViewModel(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Place the window at the top center, slightly offset downwards
        val dialog: Window = this.window
        val wl: WindowManager.LayoutParams = dialog.attributes
        dialog.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        wl.y = 180
        dialog.attributes = wl
    }

    override fun initData(savedInstanceState: Bundle?) {
        etSMSCode = findViewById(R.id.et_security_code)
        etSMSCode!!.setInputCompleteListener(this)
        // The keyboard request is posted to the view's queue 200 ms later instead of being made
        // immediately.
        etSMSCode!!.postDelayed({
            etSMSCode!!.editText.showSoftInput()
        },200)
        // The phone message is set only when the extra is present, and the number is shown through
        // toSafePhone.
        orderReceiverPhone?.let {
            etSMSCode!!.messagePhone = "收货密码已发送至${it.toSafePhone()}的手机"
        }
        etSMSCode!!.messageTip = "未收到验证码,"
        etSMSCode!!.reSendSmsCodeView.text = "重新获取验证码"
        etSMSCode!!.reSendSmsCodeView.setOnClickListener {
            binding.viewModel?.reSendSmsCode(orderId)
        }
        // Runs after the default texts so it can overwrite them. With smsSendCount 2 the tip is
        // cleared, the link text changes, it turns color_808080 and stops taking clicks; with 0 or
        // 1 the resend link stays active.
        if (smsSendCount == SMS_SEND_MORE_TIMES) {
            etSMSCode!!.messageTip = ""
            etSMSCode!!.reSendSmsCodeView.text = "已重新发送收货验证码"
            etSMSCode!!.reSendSmsCodeView.setTextColor(ContextCompat.getColor(this,R.color.color_808080))
            etSMSCode!!.reSendSmsCodeView.isClickable = false
        }
    }
    override fun inputComplete() {
        // Sends the code view's current content with the order id, which may be null.
        binding.viewModel?.verificationCode(etSMSCode!!.editContent,orderId)
    }

    override fun deleteContent(isDelete: Boolean) {

    }

    override fun isUseToolBar(): Boolean {
        return false
    }

}
