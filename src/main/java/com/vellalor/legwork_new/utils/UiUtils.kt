/*
 * Static helpers that build layout params and apply shared list and refresh settings. @JvmStatic
 * lets Java callers reach them as UiUtils methods. Each layout call returns a new params object,
 * so changing one does not affect another view.
 */
package com.vellalor.legwork_new.utils

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.widget.recycleview.FadeInAnimator

import kotlin.jvm.JvmStatic

object UiUtils {

    @JvmStatic
    fun getMatchMatchLayoutParams(): ViewGroup.LayoutParams {
        val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        // Centers the child in its FrameLayout parent; the match-wrap variant below leaves gravity
        // unset.
        layoutParams.gravity = Gravity.CENTER
        return layoutParams
    }

    @JvmStatic
    fun getMatchWrapLayoutParams(): ViewGroup.LayoutParams {
        return FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * rule is a RelativeLayout verb and id the anchor view. For example, (RelativeLayout.BELOW,
     * R.id.title) places the view under that view.
     */
    @JvmStatic
    fun getRelativeMatchMatchParams(rule: Int, id: Int): ViewGroup.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(rule, id)
        return layoutParams
    }

    @JvmStatic
    fun configSwipeRefresh(swipeRefresh: SwipeRefreshLayout) {
        swipeRefresh.setColorSchemeResources(
                R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4)
    }

    @JvmStatic
    fun configRecycleView(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
        // Fixed size lets RecyclerView skip re-measuring itself when adapter items change. This
        // holds only if those changes never alter the list's own size.
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = FadeInAnimator()
    }

}
