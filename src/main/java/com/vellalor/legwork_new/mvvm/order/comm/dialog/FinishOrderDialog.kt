package com.vellalor.legwork_new.mvvm.order.comm.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import com.vellalor.legwork_new.R

/**
 * Asks the courier to confirm finishing an order that needs no receiver code; confirm calls the
 * OrderDialogListener, cancel only closes. [init] words the question for the order type.
 */
class FinishOrderDialog(activity: Activity) : Dialog(activity, R.style.NoBgDialogStyle) {

    private var listener: OrderDialogListener? = null
    private val message: TextView

    init {
        setContentView(R.layout.dialog_finish_order)
        message = findViewById(R.id.finish_order_message)
        findViewById<TextView>(R.id.finish_order_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.finish_order_ok).setOnClickListener {
            // Closed before the listener runs, so onOK already sees the dialog gone.
            dismiss()
            listener?.onOK()
        }
        // Starts with the default wording; call init with the order type to change it.
        init(0)
    }

    /** 2001/2002 send and take, 2003 buy, 2004 queue, 2005 deputy. */
    fun init(orderType: Int) {
        // Unknown types, 2001 and 2002 included, get the default wording.
        message.text = when (orderType) {
            2003 -> "请确认商品已送达并完成订单"
            2004 -> "请确认排队已结束并完成订单"
            2005 -> "请确认服务已完成并完成订单"
            else -> "请确认物品已送达并完成订单"
        }
    }

    fun setOrderDialogListener(listener: OrderDialogListener) {
        this.listener = listener
    }

    interface OrderDialogListener {
        fun onOK()
    }
}
