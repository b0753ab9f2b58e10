/*
 * Binds each billing detail entry to the adapter_billing_detail row layout through data binding.
 * convert maps the entry's tradeAction code to a label, an optional status and a coloured amount.
 * It then pushes the formatted trade time, label, status and signed amount into the row binding
 * and flushes it at once. The adapter starts with an empty mutable list.
 */
package com.vellalor.legwork_new.mvvm.mine.adapter

import android.annotation.SuppressLint
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.widget.TextView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.getColor
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.mvvm.mine.bean.BillingDetailBean

class BillingDetailAdapter :
        BaseDataBindingAdapter<BillingDetailBean>(R.layout.adapter_billing_detail, mutableListOf()) {

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: DataBindingViewHolder, item: BillingDetailBean?) {
        val binding: ViewDataBinding? = helper.binding
        var type = ""
        var status= ""
        var amount: CharSequence = ""

        // Codes 0 and 1 (order income, recharge) get green amounts. Codes 2 to 4 are withdrawals
        // that differ only in status text and status colour. Codes 5 and 6 have no status. A null
        // item or any other code leaves type, status and amount empty.
        when(item?.tradeAction){
            0 ->{
                type = "订单收入"
                amount = item.amount.toColor(Color.parseColor("#00B188"))
                helper.getView<TextView>(R.id.tv_amount)?.setTextColor(getColor(R.color.color_00b188))
            }
            1 ->{
                type = "充值"
                amount = item.amount.toColor(Color.parseColor("#00B188"))
                helper.getView<TextView>(R.id.tv_amount)?.setTextColor(getColor(R.color.color_00b188))
            }
            2 ->{
                type = "提现"
                status = "审核中"
                amount = item.amount.toColor(Color.BLACK)
                helper.getView<TextView>(R.id.tv_type_status)?.setTextColor(getColor(R.color.color_FFAF02))
            }
            3 ->{
                type = "提现"
                status = "已审核"
                amount = item.amount.toColor(Color.BLACK)
                helper.getView<TextView>(R.id.tv_type_status)?.setTextColor(getColor(R.color.color_main))
            }
            4 ->{
                type = "提现"
                status = "已驳回"
                amount = item.amount.toColor(Color.BLACK)
                helper.getView<TextView>(R.id.tv_type_status)?.setTextColor(getColor(R.color.color_FB1848))
            }
            5 ->{
                type = "扣款"
                amount = item.amount.toColor(Color.BLACK)
            }
            6 ->{
                type = "订单罚金"
                amount = item.amount.toColor(Color.BLACK)
            }
        }

        // data binding variable ids: 6 time, 12 type, 7 status, 3 amount
        item?.apply {
            binding?.setVariable(6, tradeTime.millis2String("MM月dd日 HH:mm"))
            binding?.setVariable(12,type)
            binding?.setVariable(7,status)
            // Only codes 0 and 1 keep the amount as it is; every other code gets a leading minus,
            // so an amount of 50.00 with code 5 displays as -50.00.
            binding?.setVariable(3,if (tradeAction ==0 || tradeAction ==1) amount.toString() else "-$amount")
        }
        // This runs even when item is null, so the row is flushed with whatever variables it
        // already held.
        binding?.executePendingBindings()
    }

}
