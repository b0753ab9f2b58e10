/*
 * Contract for a list widget that exposes its RecyclerView, its SwipeRefreshLayout and the root
 * view that holds them.
 */
package com.vellalor.legwork_new.widget.recycleview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface IRecycleView {
    RecyclerView getRecycleView();

    SwipeRefreshLayout getSwipeRefresh();

    ViewGroup getRootView();
}
