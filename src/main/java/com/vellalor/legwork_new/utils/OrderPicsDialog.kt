/*
 * Full-screen photo viewer built in code. The init block stacks a ViewPager and an index label in
 * a black FrameLayout, and the pager's adapter reads from the images list that setImages fills.
 * Each page swipe updates the label through showIndex. Each page is a new ImageView loaded by
 * Glide, and the pager removes it again when the page is destroyed.
 */
package com.vellalor.legwork_new.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.vellalor.legwork_new.mvvm.order.send.bean.GoodsPicBean

/**
 * Full-screen pager over an order's goods photos, with "n/total" below; a tap closes it.
 */
class OrderPicsDialog(private val activity: Activity) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private val images = ArrayList<GoodsPicBean>()
    private val pager = ViewPager(activity)
    private val indexView = TextView(activity)

    private val adapter = object : PagerAdapter() {
        override fun getCount() = images.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(activity)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setOnClickListener { dismiss() }
            val pic = images[position]
            // Uses the full-size mediaUrl and falls back to thumbnailUrl only when mediaUrl is
            // empty.
            Glide.with(activity).load(if (pic.mediaUrl.isNotEmpty()) pic.mediaUrl else pic.thumbnailUrl).into(imageView)
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a new list from
        // setImages replaces the old pictures instead of leaving stale views.
        override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_NONE
    }

    init {
        // Must come before setContentView, because the framework rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = FrameLayout(activity)
        root.setBackgroundColor(Color.BLACK)
        root.addView(pager, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        indexView.setTextColor(Color.WHITE)
        // The label sits at the bottom centre, 24dp above the edge once SizeUtils converts the
        // value to pixels.
        root.addView(indexView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = SizeUtils.dp2px(24f) })
        setContentView(root)
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showIndex(position)
        })
    }

    /**
     * Copies the list's items, so later changes to the caller's list do not reach the pager until
     * setImages is called again.
     */
    fun setImages(list: ArrayList<GoodsPicBean>) {
        images.clear()
        images.addAll(list)
        adapter.notifyDataSetChanged()
        pager.currentItem = 0
        // Setting currentItem to the page already shown fires no selection event, so the label is
        // set here directly.
        showIndex(0)
    }

    private fun showIndex(position: Int) {
        // One-based for display: position 0 of 5 reads "1/5", and an empty list clears the label.
        indexView.text = if (images.isEmpty()) "" else "${position + 1}/${images.size}"
    }
}
