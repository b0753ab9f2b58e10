/*
 * Shows one dot per ViewPager page and marks the current page's dot through its enabled state.
 * `setViewPager` reads the page count from the pager's adapter, registers a listener that moves
 * the enabled state from the previous dot to the newly selected one, and then builds the dots.
 * `setCount` rebuilds the dots for a count given by the caller.
 */
package com.vellalor.legwork_new.widget

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.vellalor.legwork_new.R

/**
 * viewPager指示器
 */

class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mViewPager: ViewPager? = null
    var mCount: Int = 0

    /**
     *  绑定viewpager
     */
    fun setViewPager(viewPager: ViewPager) {
        mViewPager = viewPager
        // The count is 0 when the pager has no adapter yet, so no dots are built until `setCount`
        // is called.
        mCount = viewPager.adapter?.count ?:0
        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            /**
             * 旧的索引小点.默认0索引
             */
            var oldPosition = 0
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // `getChildAt` returns null for an index with no dot, so the safe calls skip a
                // missing dot instead of failing.
                getChildAt(oldPosition)?.isEnabled = false
                getChildAt(position)?.isEnabled = true
                oldPosition = position
            }
        })
        getDot()
    }

    /**
     *  设置小点数量
     */
    fun setCount(count: Int) {
        this.mCount = count
        getDot()
    }

    /**
     *  生成点
     */
    fun getDot() {
        // A pager with zero pages or one page gets no dots.
        if (mCount == 0 || mCount == 1) return
        // The sizes are raw pixels, 30 by 30 with 8 on each side, and all the dots share this one
        // params object.
        val lp = LinearLayout.LayoutParams(30, 30)
        lp.leftMargin = 8
        lp.rightMargin = 8
        // Removing the old dots first lets a repeated call replace them instead of adding more.
        removeAllViews()
        for (i in 0 until mCount) {
            val mImageView = ImageView(context)
            // Only the first dot starts out enabled, matching page 0.
            mImageView.isEnabled = i == 0
            mImageView.setBackgroundResource(R.drawable.dot_selector)
            mImageView.layoutParams = lp
            addView(mImageView)
        }
    }

}
