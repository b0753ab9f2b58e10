package com.vellalor.legwork_new.mvvm.order.comm.dialog

import android.app.Activity
import android.app.Dialog
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.showSoftInput
import com.vellalor.legwork_new.extension.toSafePhone
import com.vellalor.legwork_new.widget.SecurityCodeView

/**
 * In-flow entry of the code the customer received (the dialog twin of BaseSMSCodeActivity): the
 * full code goes to SmsCodeListener.onComplete, the "resend" link to reSendCode. The link is off
 * once the code has been sent [SMS_SEND_MORE_TIMES] times.
 */
class SmsDialog(private val activity: Activity) : Dialog(activity, R.style.NoBgDialogStyle),
    SecurityCodeView.InputCompleteListener {

    companion object {
        const val SMS_SEND_MORE_TIMES = 2
    }

    private val codeView: SecurityCodeView
    private val title: TextView
    private var listener: SmsCodeListener? = null

    init {
        setContentView(R.layout.dialog_sms)
        codeView = findViewById(R.id.sms_dialog_code)
        title = findViewById(R.id.sms_dialog_title)
        findViewById<TextView>(R.id.sms_dialog_close).setOnClickListener { dismiss() }
        codeView.inputCompleteListener = this
        codeView.reSendSmsCodeView.setOnClickListener { listener?.reSendCode() }
        // Waits 200 ms after show so the window is up before the keyboard is asked for.
        setOnShowListener { codeView.postDelayed({ codeView.editText.showSoftInput() }, 200) }
    }

    /** isQueue: the queue end code, which the orderer receives, instead of the receiver's code. */
    fun init(orderId: String, smsSendCount: Int, phone: String, listener: SmsCodeListener, isQueue: Boolean = false) {
        this.listener = listener
        // The dialog may be reused, so the boxes are emptied on every init.
        codeView.clearEditText()
        title.text = if (isQueue) "请输入完成排队验证码" else "请输入收货验证码"
        codeView.messagePhone = if (isQueue) "验证码已发送至下单人${phone.toSafePhone()}的手机"
        else "收货密码已发送至${phone.toSafePhone()}的手机"
        // Only a count equal to SMS_SEND_MORE_TIMES turns the link off; any other count leaves it
        // clickable.
        if (smsSendCount == SMS_SEND_MORE_TIMES) {
            reSend()
        } else {
            // Resets the link every time, since a reused dialog may still be in the state reSend
            // left.
            codeView.messageTip = "未收到验证码,"
            codeView.reSendSmsCodeView.text = "重新获取验证码"
            codeView.reSendSmsCodeView.setTextColor(ContextCompat.getColor(activity, R.color.color_47A2FF))
            codeView.reSendSmsCodeView.isClickable = true
        }
    }

    /** The code was wrong: empties the boxes and says so. */
    fun error() {
        codeView.clearEditText()
        codeView.messageTip = "验证码错误,"
    }

    /** The code was sent again: no further resend. */
    fun reSend() {
        codeView.messageTip = ""
        codeView.reSendSmsCodeView.text = "已重新发送收货验证码"
        codeView.reSendSmsCodeView.setTextColor(ContextCompat.getColor(activity, R.color.color_808080))
        // Clicks no longer reach reSendCode.
        codeView.reSendSmsCodeView.isClickable = false
    }

    override fun inputComplete() {
        // Called once all the boxes are filled; editContent is the whole code.
        listener?.onComplete(codeView.editContent)
    }

    /**
     * Deletions need no handling here.
     */
    override fun deleteContent(isDelete: Boolean) = Unit

    interface SmsCodeListener {
        fun reSendCode()
        fun onComplete(code: String)
    }
}
