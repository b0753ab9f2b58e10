/*
 * Shows a wrapping set of small text labels. Each string becomes a styled TextView added as a
 * child, and the FlexboxLayout starts a new line when the current line is full. `tagList` follows
 * the labels on screen: `addTags` replaces them all through `clear`, and `addTag` appends one.
 */
package com.vellalor.legwork_new.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.dpToPx

/**
 * 标签view
 */
class TagView : FlexboxLayout {

    private val tagList = ArrayList<String>()
    private var tagHeight: Int = 0

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        // Without wrapping, every label would be forced onto one line.
        flexWrap = FlexboxLayout.FLEX_WRAP_WRAP
    }

    /**
     *  创建tag
     */
    private fun createTag(tag: String): View {
        val textView = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A top margin and a right margin of 10dp space out both the wrapped lines and the
        // neighboring labels; with no left margin, the first label on each line sits flush to the
        // edge.
        layoutParams.setMargins(0, dpToPx(10f), dpToPx(10f), 0)
        textView.layoutParams = layoutParams
        textView.text = tag
        textView.background = ContextCompat.getDrawable(context, R.drawable.bg_order_tag)
        textView.gravity = Gravity.CENTER
        textView.textSize = 11f
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_f7701f))
        tagHeight = textView.height
        return textView
    }

    /**
     * 清除标签
     */
    fun clear() {
        tagList.clear()
        removeAllViews()
    }

    /**
     *  添加集合标签
     */
    fun addTags(tag: List<String>) {
        // Clearing first means that repeated calls replace the labels instead of adding to them,
        // and an empty list leaves the view empty.
        clear()
        tagList.addAll(tag)
        tagList.forEach { addView(createTag(it)) }
    }

    /**
     * 添加一个标签
     */
    fun addTag(tag: String) {
        // Duplicates are allowed, and each call adds another visible label.
        tagList.add(tag)
        addView(createTag(tag))
    }


}
