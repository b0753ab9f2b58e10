package com.vellalor.legwork_new.mvvm.order.comm.adapter

import com.vellalor.legwork_new.BR
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.mvvm.mine.bean.FeeItemItem

/** The rows of an order's fee breakdown: each fee's name and price (item_fee binds `bean`). */
class OrderFeeAdapter : BaseDataBindingAdapter<FeeItemItem>(R.layout.item_fee, ArrayList()) {

    override fun convert(helper: DataBindingViewHolder, item: FeeItemItem?) {
        helper.binding.setVariable(BR.bean, item)
        // Binds now instead of on the next frame, so a recycled row never shows the previous item.
        helper.binding.executePendingBindings()
    }
}
