/*
 * Lets the user pick why an order is being cancelled. start() puts the order id and type into the
 * intent, and the fields read them lazily. getLayoutId inflates the binding and attaches a
 * CancelOrderReasonViewModel. initData uses that binding, so it depends on getLayoutId having run
 * first. Each radio selection then writes a reason into the view model, or opens the free-text
 * field for "other".
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityCancelOrderBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel

class OrderCancelReasonActivity: BaseActivity(),RadioGroup.OnCheckedChangeListener {
    lateinit var binding: ActivityCancelOrderBinding
    /**
     * Read once on first use; this is null if the activity was started without an "order_id"
     * extra.
     */
    val orderId by lazy {
        intent.getStringExtra("order_id")
    }
    /**
     * Falls back to 0 when no "ORDER_TYPE" extra was given.
     */
    val orderType: Int by lazy {
        intent.getIntExtra("ORDER_TYPE",0)
    }
    companion object {
        fun start(context: Activity,orderId:String,type: Int) {
            val intent = Intent(context, OrderCancelReasonActivity::class.java)
            intent.putExtra("order_id",orderId)
            intent.putExtra("ORDER_TYPE",type)
            context.startActivity(intent)
        }

    }
    override fun getLayoutId(): Any {
        binding= DataBindingUtil.inflate(layoutInflater, R.layout.activity_cancel_order,null,false)
        binding.viewModel= CancelOrderReasonViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("取消订单")
        binding.rgCancelReason.setOnCheckedChangeListener (this)
        binding.etWriteCancelReason.isEnabled=false
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {
        // The button is looked up by the group's current checked id; when nothing is checked the
        // lookup finds no button and the selection is ignored.
        val radioButton: RadioButton? = radioGroup?.findViewById(radioGroup.checkedRadioButtonId)

        if (radioButton != null && radioButton.isChecked) {
            when (id) {
                R.id.rb_other_reasons -> {
                    binding.etWriteCancelReason.isEnabled=true
                    // Any preset reason is cleared, so the view model holds none while the field
                    // is editable.
                    binding.viewModel?.reason = ""
                }

                else -> {
                    // Typed text is cleared before the field is disabled, so old free text never
                    // sits beside a preset reason.
                    binding.etWriteCancelReason.text.clear()
                    binding.etWriteCancelReason.isEnabled=false

                    // The reason is the selected button's label text.
                    binding.viewModel?.reason = radioButton.text.toString()

                }

            }
        }

    }

}
