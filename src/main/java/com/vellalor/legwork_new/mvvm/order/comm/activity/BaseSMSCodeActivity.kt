/*
 * Base screen for typing an SMS delivery code, left for subclasses to finish by supplying
 * reSendCode and inputComplete(code). Order ID, send count and receiver phone are read lazily from
 * intent extras. initData binds the SecurityCodeView, fills in its prompt texts, sends resend
 * clicks to reSendCode and registers this activity as the view's listener. When input completes,
 * the view calls back here and the entered text goes to the subclass.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Gravity
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.showSoftInput
import com.vellalor.legwork_new.extension.toSafePhone
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.widget.SecurityCodeView

/**
 * SMS Code Activity
 *
 * @describe 送货短信指令基类Activity
 */
abstract class BaseSMSCodeActivity : BaseActivity(), SecurityCodeView.InputCompleteListener {
    /** 订单ID */
    val orderId: String? by lazy { intent.getStringExtra("order_id") }
    /** 短信发送的次数 */
    val smsSendCount: Int by lazy { intent.getIntExtra("sms_send_count", 0) }
    /** 订单收件人的手机号 */
    val orderReceiverPhone: String? by lazy { intent.getStringExtra("order_receiver_phone") }

    companion object {
        /** SMS的发送次数 */
        const val SMS_SEND_MORE_TIMES = 2
    }

    /** 验证码输入框 */
    lateinit var etSMSCode: SecurityCodeView


    /**
     * The layout must contain et_security_code. etSMSCode is lateinit, so inputComplete must not
     * run before this assignment.
     */
    override fun initData(savedInstanceState: Bundle?) {
        etSMSCode = findViewById(R.id.et_security_code)
        etSMSCode.inputCompleteListener = this
        // The keyboard request is queued on the view to run 200 ms later instead of being made at
        // once.
        etSMSCode.postDelayed({ etSMSCode.editText.showSoftInput() }, 200)
        // With no order_receiver_phone extra, the phone message is left unset.
        orderReceiverPhone?.let {
            etSMSCode.setMessagePhone("收货密码已发送至${it.toSafePhone()}的手机")
        }
        etSMSCode.setMessageTip("未收到验证码,")
        etSMSCode.reSendSmsCodeView.text = "重新获取验证码"
        etSMSCode.reSendSmsCodeView.setOnClickListener {
            reSendCode()
        }

        // Example: sms_send_count 2 clears the tip, greys the resend text and disables it. A count
        // of 0 or 1, or a missing extra that defaults to 0, keeps resend active. This runs after
        // setOnClickListener, which makes the view clickable, so isClickable = false here stays in
        // effect.
        when (smsSendCount) {
            SMS_SEND_MORE_TIMES -> {
                etSMSCode.setMessageTip("")
                etSMSCode.reSendSmsCodeView.text = "已重新发送收货验证码"
                etSMSCode.reSendSmsCodeView.setTextColor(ContextCompat.getColor(this, R.color.color_808080))
                etSMSCode.reSendSmsCodeView.isClickable = false
            }
        }
    }


    /**
     * 重新发送验证码
     */
    abstract fun reSendCode()


    override fun isUseToolBar(): Boolean = false

    override fun getLayoutId(): Any = R.layout.activity_sms_code_base

    /**
     * On every start the window is placed at top-centre and moved 180 pixels down.
     */
    override fun onStart() {
        super.onStart()
        window.apply {
            val wlp = attributes
            setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)//可设置dialog的位置
            wlp.y = 180
            attributes = wlp
        }
    }

    /**
     * Passes the view's current editContent to the subclass's inputComplete(code).
     */
    override fun inputComplete() {
        inputComplete(etSMSCode.editContent)
    }

    override fun deleteContent(isDelete: Boolean) = Unit

    abstract fun inputComplete(code: String)

}
