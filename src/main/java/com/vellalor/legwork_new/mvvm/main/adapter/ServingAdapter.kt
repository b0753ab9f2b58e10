/*
 * Fills each row of a serving-order list from a ServingOrderBean. The base adapter calls convert
 * for each row. It hands the bean, and later a type label, to the row's data binding and writes
 * the distance and tags. It then switches on orderType to set which route views show, the start
 * and end tag letters, the tag background and the label. It ends by showing or hiding the
 * red-packet badge and running the pending bindings at once.
 */
package com.vellalor.legwork_new.mvvm.main.adapter

import android.databinding.ViewDataBinding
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
import com.vellalor.legwork_new.mvvm.main.bean.ServingOrderBean
import com.vellalor.legwork_new.widget.TagView

import java.util.ArrayList

/**
 * Starts with an empty ArrayList and inflates item_order_serving for every row; the data is
 * supplied later through the base adapter.
 */
class ServingAdapter : BaseDataBindingAdapter<ServingOrderBean>(R.layout.item_order_serving, ArrayList()) {

    /**
     * A null item returns without touching the row, so a recycled view keeps its previous
     * contents.
     */
    override fun convert(helper: DataBindingViewHolder, item: ServingOrderBean?) {

        item?.let {
            val binding: ViewDataBinding? = helper.binding
            binding.let {
                // The bean also feeds the layout's own binding expressions; with no binding this
                // step is skipped.
                binding?.setVariable(21, item)
            }
            // The suffix is added here, so the text is whatever m2km returns followed by km.
            helper.getView<TextView>(R.id.tv_distance)?.text = "${item.orderDistance.m2km()}km"
            it?.orderTags?.let { it1 ->
                addTag(helper, it1)
            }
            // This view is needed by every branch below, which reads its context with !!, and its
            // background is replaced with the drawable chosen for the order type.
            val view: TextView? = helper.getView(R.id.tv_order_tag)
            // Only the fallback branch keeps this default; types 2001 to 2005 each overwrite it
            // with the formatted reservation time or their own immediate wording.
            var type = "立即取货"
            var src: Drawable? = null
            // Recycled rows carry over the last row's visibility, so the branches set the route
            // views explicitly, showing them as well as hiding them.
            when (item.orderType) {
                2001 -> {
                    //帮我送
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    helper.getView<View>(R.id.tv_distance).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_2).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_1).VISIBLES()
                    // A reserved order shows orderByTime as month/day and hour:minute with a wide
                    // gap between them; any other order shows the immediate wording.
                    type = if (item.isReserve) item.orderByTime.millis2String("MM/dd     HH:mm") else {
                        "立即取货"
                    }
                    helper.getView<TextView>(R.id.tv_start_tag).text = "取"
                    // Types 2001, 2002 and 2003 set the end tag; the fallback keeps whatever
                    // text the recycled row already had.
                    helper.getView<TextView>(R.id.tv_end_tag).text = "收"
                    src = ContextCompat.getDrawable(view!!.context, R.drawable.shape_help_send)
                }
                2002 -> {
                    //帮我取
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    helper.getView<View>(R.id.tv_distance).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_1).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_2).VISIBLES()
                    type = if (item.isReserve) item.orderByTime.millis2String("MM/dd     HH:mm") else {
                        "立即取货"
                    }
                    helper.getView<TextView>(R.id.tv_start_tag).text = "取"
                    helper.getView<TextView>(R.id.tv_end_tag).text = "收"
                    src = ContextCompat.getDrawable(view!!.context, R.drawable.shape_help_take)
                }
                2003 -> {
                    //帮我买
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_2).VISIBLES()
                    type = if (item.isReserve) item.orderByTime.millis2String("MM/dd     HH:mm") else {
                        "立即购买"
                    }
                    // Example: a near buy keeps the distance's space but hides it (INVISIBLE) and
                    // collapses both dashed lines (GONE); otherwise all three show.
                    if(item.isNearBuy){
                        helper.getView<View>(R.id.tv_distance).INVISIBLE()
                        helper.getView<View>(R.id.v_dashed_2).GONE()
                        helper.getView<View>(R.id.v_dashed_1).GONE()
                    }else{
                        helper.getView<View>(R.id.tv_distance).VISIBLES()
                        helper.getView<View>(R.id.v_dashed_1).VISIBLES()
                        helper.getView<View>(R.id.v_dashed_2).VISIBLES()
                    }
                    helper.getView<TextView>(R.id.tv_start_tag).text = "买"
                    helper.getView<TextView>(R.id.tv_end_tag).text = "收"
                    src = ContextCompat.getDrawable(view!!.context, R.drawable.shape_help_buy)
                }
                2004 -> {
                    //帮我排队
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    // Queue orders keep the end block but drop the distance entirely; the dashes
                    // become INVISIBLE rather than GONE, so they still take up space.
                    helper.getView<View>(R.id.tv_distance).GONE()
                    helper.getView<View>(R.id.v_dashed_2).INVISIBLE()
                    helper.getView<View>(R.id.v_dashed_1).INVISIBLE()
                    helper.getView<TextView>(R.id.tv_end_tag).text = "时"
                    type = if (item.isReserve) item.orderByTime.millis2String("MM/dd     HH:mm") else {
                        "立即排队"
                    }
                    helper.getView<TextView>(R.id.tv_start_tag).text = "排"
                    src = ContextCompat.getDrawable(view!!.context, R.drawable.shape_help_queue)
                }
                2005 -> {
                    //帮我办
                    helper.getView<View>(R.id.cl_end).GONE()
                    helper.getView<View>(R.id.tv_distance).GONE()
                    helper.getView<View>(R.id.v_dashed_2).INVISIBLE()
                    helper.getView<View>(R.id.v_dashed_1).INVISIBLE()
                    type = if (item.isReserve) item.orderByTime.millis2String("MM/dd     HH:mm") else {
                        "立即服务"
                    }
                    helper.getView<TextView>(R.id.tv_start_tag).text = "办"
                    src = ContextCompat.getDrawable(view!!.context, R.drawable.shape_help_do)
                }
                else -> {
                    helper.getView<View>(R.id.cl_end).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_2).VISIBLES()
                    helper.getView<View>(R.id.v_dashed_1).VISIBLES()

                    src = ContextCompat.getDrawable(view!!.context, R.drawable.shape_help_send)
                }
            }
            // Applied after the switch, so every type, the fallback included, replaces the
            // previous row's background.
            view!!.background = src
            binding?.setVariable(1, type)

            //红包
            if (checkNotNull(item.orderRedBag) && item.orderRedBag!!.isNotEmpty() &&
                !(item.orderRedBag!!.toDouble() <= 0)
            ) {
                helper.getView<TextView>(R.id.tv_redbad)?.run {
                    VISIBLES()
                }
            } else {
                helper.getView<TextView>(R.id.tv_redbad)?.run {
                    GONE()
                }
            }
            // Applies the pending variable changes now rather than on the next frame, so the row
            // is fully bound before it is measured and drawn.
            binding?.executePendingBindings()
        }
    }

    /**
     * Passes the tag list to the row's TagView when it has one; what repeated calls on a recycled
     * row produce depends on addTags.
     */
    fun addTag(helper: DataBindingViewHolder, tags: List<String>) {
        helper.getView<TagView>(R.id.tv_tags)?.run {
            addTags(tags)
        }
    }

}
