/*
 * Binds each notice to the adapter_notice row, passing the notice itself and its formatted
 * creation time to the layout.
 */
package com.vellalor.legwork_new.mvvm.mine.adapter

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.mvvm.mine.bean.NoticeBean

class NoticeAdapter : BaseDataBindingAdapter<NoticeBean>(R.layout.adapter_notice, mutableListOf()) {

    override fun convert(helper: DataBindingViewHolder, item: NoticeBean?) {
        helper?.binding?.apply {

            // createTime is multiplied by 1000 before formatting, so it is treated as seconds
            // while millis2String takes milliseconds. A null item yields an empty string.
            val content = item?.run { createTime.times(1000).millis2String("yyyy年MM月dd日 HH:mm") } ?: ""
            // data binding variable ids: 5 notice, 20 time
            setVariable(5,item)
            setVariable(20, content)
            executePendingBindings()
        }
    }

}
