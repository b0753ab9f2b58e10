/*
 * Builds one row for a popup list by inflating item_pop_list and filling its text, with the image
 * either hidden or set from a drawable resource. A caller constructs a row, then uses
 * setOnClickListner to attach a handler and get back the root view to add to a container.
 */
package com.vellalor.legwork_new.mvvm.order.view

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.GONE

/**
 * With the bare primary constructor the lateinit views stay unset, and reading them throws
 * UninitializedPropertyAccessException.
 */
class ItemPopView() {

    lateinit var itemView: View
    lateinit var mItemText: TextView
    lateinit var mItemImg: ImageView

    constructor(context: Context, body: String) : this() {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied until the container supplies them.
        itemView = LayoutInflater.from(context).inflate(R.layout.item_pop_list, null)
        mItemText = itemView.findViewById(R.id.tv_cancel_order)
        mItemImg = itemView.findViewById(R.id.iv_pop)
        GONE(mItemImg)
        mItemText.text = body
    }

    constructor(context: Context, body: String, resId: Int) : this() {
        itemView = LayoutInflater.from(context).inflate(R.layout.item_pop_list, null)
        mItemText = itemView.findViewById(R.id.tv_cancel_order)
        mItemImg = itemView.findViewById(R.id.iv_pop)
        mItemText.text = body
        mItemImg.setImageDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun setOnClickListner(listener: View.OnClickListener): View {
        itemView.setOnClickListener(listener)
        // Returns the root view so the row can be attached and added in one expression.
        return itemView
    }

}
