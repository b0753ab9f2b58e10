/*
 * Binds each order row in a recycler list from a ReceivingOrderBean. The convert method pushes the
 * bean and a computed button label into the row's data binding, and sets the distance text, the
 * tags, the start and end markers, the type background and the red-bag badge directly on the row's
 * views. The layout branch is picked by the order's numeric type. Bindings are flushed at the end
 * so the row is complete before it is shown.
 */
package com.vellalor.legwork_new.mvvm.main.adapter

import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.m2km
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.INVISIBLE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.mvvm.main.bean.ReceivingOrderBean
import com.vellalor.legwork_new.widget.TagView

class OrdersAdapter : BaseDataBindingAdapter<ReceivingOrderBean>(R.layout.item_orders, arrayListOf()) {

    /**
     * Called for each visible position, and rows are reused, so a null item leaves the row exactly
     * as its previous binding left it.
     */
    override fun convert(helper: DataBindingViewHolder, item: ReceivingOrderBean?) {
        item?.let {
            val binding = helper.binding
            // Binding variable 21 receives the bean itself, which the item_orders layout reads for
            // its bound fields.
            binding?.setVariable(21, it)
            helper.getView<TextView>(R.id.tv_distance)?.let {
                it.text = "${item.orderDistance.m2km()}km"
            }

            // Registers the grab button as a child view whose clicks the base adapter handles, so
            // each row's button click is tied to that row's position.
            helper.addOnClickListener(R.id.btn_grab_order)
            item.orderTags?.also { this.addTag(helper, it) }
            // This label is kept only for types 2001, 2002 and unknown types when the order is not
            // a reservation. Every other branch replaces it.
            var operateText = "立即取货"
            var operateBackground: Drawable? = null
            val typeView = helper.getView<TextView>(R.id.tv_order_tag)
            // Each branch sets the visibility of the end block, dashed lines and distance, the
            // one-character start and end markers, and the background of the type tag. Type 2004
            // with isReserve false yields the label "立即排队". With isReserve true it yields
            // orderByTime formatted as "MM/dd     HH:mm".
            when (item.orderType) {
                2001 -> {
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_1).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_2).VISIBLES()
                    helper.getView<View>(R.id.tv_distance).VISIBLES()
                    if (item.isReserve) operateText = item.orderByTime.millis2String("MM/dd     HH:mm")
                    helper.getView<TextView>(R.id.tv_start_tag).text = "取"
                    helper.getView<TextView>(R.id.tv_end_tag).text = "收"
                    operateBackground = ContextCompat.getDrawable(typeView.context, R.drawable.shape_help_send)
                }
                2002 -> {
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_1).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_2).VISIBLES()
                    helper.getView<View>(R.id.tv_distance).VISIBLES()
                    if (item.isReserve) operateText = item.orderByTime.millis2String("MM/dd     HH:mm")
                    helper.getView<TextView>(R.id.tv_start_tag).text = "取"
                    helper.getView<TextView>(R.id.tv_end_tag).text = "收"
                    operateBackground = ContextCompat.getDrawable(typeView.context, R.drawable.shape_help_take)
                }
                2003 -> {
                    // Type 2003 hides the distance and dashed lines only when isNearBuy is set.
                    // The end block stays visible either way.
                    if (!item.isNearBuy){
                        helper.getView<View>(R.id.tv_distance).VISIBLES()
                        helper.getView<View>(R.id.v_dashed_1).VISIBLES()
                        helper.getView<View>(R.id.v_dashed_2).VISIBLES()
                    }else{
                        helper.getView<View>(R.id.tv_distance).GONE()
                        helper.getView<View>(R.id.v_dashed_1).INVISIBLE()
                        helper.getView<View>(R.id.v_dashed_2).INVISIBLE()
                    }
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    operateText = if (item.isReserve) item.orderByTime.millis2String("MM/dd     HH:mm") else "立即购买"
                    helper.getView<TextView>(R.id.tv_end_tag).text = "收"
                    helper.getView<TextView>(R.id.tv_start_tag).text = "买"
                    operateBackground = ContextCompat.getDrawable(typeView.context, R.drawable.shape_help_buy)
                }
                2004 -> {
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_1).INVISIBLE()
                    helper.getView<View>(R.id.v_dashed_2).INVISIBLE()
                    helper.getView<View>(R.id.tv_distance).GONE()
                    operateText = if (item.isReserve) item.orderByTime.millis2String("MM/dd     HH:mm") else "立即排队"
                    helper.getView<TextView>(R.id.tv_start_tag).text = "排"
                    helper.getView<TextView>(R.id.tv_end_tag).text = "时"
                    operateBackground = ContextCompat.getDrawable(typeView.context, R.drawable.shape_help_queue)
                }
                2005 -> {
                    // Type 2005 hides the end block, so no end marker is set for it.
                    helper.getView<View>(R.id.cl_end).GONE()
                    helper.getView<View>(R.id.v_dashed_1).INVISIBLE()
                    helper.getView<View>(R.id.tv_distance).GONE()
                    operateText = if (item.isReserve) item.orderByTime.millis2String("MM/dd     HH:mm") else "立即服务"
                    helper.getView<TextView>(R.id.tv_start_tag).text = "办"
                    operateBackground = ContextCompat.getDrawable(typeView.context, R.drawable.shape_help_do)
                }
                else -> {
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_1).VISIBLES()
                    operateBackground = ContextCompat.getDrawable(typeView.context, R.drawable.shape_help_send)
                }
            }
            // A null drawable clears any background left on the type tag by the row's earlier use.
            typeView.background = operateBackground
            // Binding variable 1 receives the computed button label.
            binding?.setVariable(1, operateText)
            val orderRedBag = item.orderRedBag
            // The badge is shown only for a non-null, non-empty value that parses above zero, so
            // "0" or "0.00" hides it.
            if (orderRedBag.checkNotNull() && orderRedBag!!.isNotEmpty() && !(orderRedBag.toDouble() <= 0)) {
                helper.getView<TextView>(R.id.tv_redbad)?.VISIBLES()
            } else helper.getView<TextView>(R.id.tv_redbad)?.GONE()
            // Applies pending binding changes now rather than on the next frame, so a reused row
            // never shows the previous order's data.
            binding?.executePendingBindings()
        }
    }

    /**
     * Hands the order's tag strings to the row's TagView. Rows with null tags skip this call.
     */
    fun addTag(helper: DataBindingViewHolder, tags: List<String>) {
        helper.getView<TagView>(R.id.tv_tags)?.addTags(tags)
    }
}
