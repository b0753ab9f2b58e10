/*
 * Builds list rows from data-binding layouts. getItemView inflates each row through
 * DataBindingUtil and stores the resulting binding on the row's root view under a fixed tag id.
 * DataBindingViewHolder reads that tag back, so bind code can reach the binding through the
 * holder.
 */
package com.vellalor.legwork_new.global.base.recycleview

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellalor.legwork_new.R

/**
 * DataBinding adapter
 * @param layoutResId 这里必须只是布局
 */
abstract class BaseDataBindingAdapter<T>(layoutResId: Int, data: List<T>?) :
    BaseQuickAdapter<T, BaseDataBindingAdapter.DataBindingViewHolder>(layoutResId, data) {

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)

        if (binding != null) {

            val view = binding.root


            view.setTag(R.id.BaseQuickAdapter_databinding_support, binding)

            return view
        }

        // When inflation yields no binding, the row falls back to the adapter's default view,
        // which carries no binding tag.
        return super.getItemView(layoutResId, parent)
    }

    class DataBindingViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * The cast here relies on getItemView having stored a binding on this row's view.
         */
        val binding: ViewDataBinding get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }


}
