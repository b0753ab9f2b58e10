/*
 * Binds one order row in a list. convert derives display values from the order bean: a formatted
 * time, a status label from the parent status code, and two location lines prefixed by order type.
 * It passes these to the row's generated binding and picks the tag background by order type. Codes
 * are compared as strings.
 */
package com.vellalor.legwork_new.mvvm.order.send.adapter

import android.databinding.ViewDataBinding
import android.support.v4.content.ContextCompat
import android.widget.TextView

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.mvvm.order.send.bean.MyOrderBean

/**
 * Starts with an empty list, and items are supplied later through the base adapter.
 */
class MyOrderAdapter :
    BaseDataBindingAdapter<MyOrderBean>(R.layout.item_my_order_type, ArrayList()) {

    // The numeric arguments of setVariable are the generated data-binding variable ids
    override fun convert(helper: DataBindingViewHolder, item: MyOrderBean?) {
        val binding: ViewDataBinding? = helper.binding
        // A null item or time gives an empty string instead of a formatted date.
        val time = item?.orderTime?.millis2String("yyyy年MM月dd日 HH:mm") ?: ""
        // Parent status codes 201 to 206 each map to a fixed label, and any other code or a null
        // item gives an empty label.
        val state = when (item?.parentStatus){
            "201"->"待支付"
            "202"->"待接单"
            "203"->"已接单"
            "204"->"服务中"
            "205"->"已完成"
            "206"->"已取消"
            else -> ""
        }
        // Type 2005 sets only variable 14 and hides the send location view. Unknown types set
        // neither 14 nor 19, so a recycled row keeps the texts bound for its previous item.
        when (item?.orderType) {
            "2001", "2002" -> {
                binding?.setVariable(14, "取:${item.orderStart}")
                binding?.setVariable(19,"收:${item.orderEnd}")
                helper.getView<TextView>(R.id.tv_location_send)?.VISIBLES()
            }
            "2003" -> {
                binding?.setVariable(14, "买:${item.getStartText()}")
                binding?.setVariable(19, "收:${item.orderEnd}")
                helper.getView<TextView>(R.id.tv_location_send)?.VISIBLES()
            }
            "2004" -> {
                binding?.setVariable(14, "排:${item.orderStart}")
                binding?.setVariable(19, "时:${item.getTime()}分钟")
                helper.getView<TextView>(R.id.tv_location_send)?.VISIBLES()
            }
            "2005" -> {
                binding?.setVariable(14, "办:${item.orderStart}")
                helper.getView<TextView>(R.id.tv_location_send)?.GONE()
            }
            else -> {

            }
        }
        helper.getView<TextView>(R.id.tv_order_tag)?.apply {
            // Without an item or type, the tag keeps whatever background it already had.
            if (item == null || item.orderType == null) return@apply
             // Unrecognised types fall back to the same drawable as 2001.
             when(item.orderType){
                "2001"->this.background = ContextCompat.getDrawable(context,R.drawable.shape_help_send)
                "2002"->this.background = ContextCompat.getDrawable(context,R.drawable.shape_help_take)
                "2003"->this.background = ContextCompat.getDrawable(context,R.drawable.shape_help_buy)
                "2004"->this.background = ContextCompat.getDrawable(context,R.drawable.shape_help_queue)
                "2005"->this.background = ContextCompat.getDrawable(context,R.drawable.shape_help_do)
                 else ->this.background = ContextCompat.getDrawable(context,R.drawable.shape_help_send)
            }
        }
        binding?.setVariable(17, item)
        binding?.setVariable(11, time)
        binding?.setVariable(2, state)
        binding?.setVariable(8, item?.orderTypeName)
        binding?.setVariable(4, "${item?.orderMoney}元")
        // Applies all the variables now instead of on the next frame, so the row shows this
        // order's values before it is laid out.
        binding?.executePendingBindings()
    }
}
