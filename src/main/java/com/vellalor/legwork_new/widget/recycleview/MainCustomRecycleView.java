/*
 * Works like the plain list container, but inflates a layout that also holds a NestedScrollView
 * used as an empty-state slot. The constructor inflates the layout, then finds the list and
 * refresh views and configures them through UiUtils. After that, setEmptyView and setNormalView
 * switch between showing the list and showing the empty slot.
 */
package com.vellalor.legwork_new.widget.recycleview;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.global.base.recycleview.IBaseRecycleView;
import com.vellalor.legwork_new.utils.UiUtils;

public class MainCustomRecycleView  implements IRecycleView{
    private FrameLayout mView;


    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mSwipeRefresh;
    /**
     * Holds whatever view setEmptyView supplies. It is looked up before the list, so both toggling
     * methods can use it.
     */
    private NestedScrollView flEmptyView;

    public MainCustomRecycleView(IBaseRecycleView baseRecycleView) {
        initView(baseRecycleView);
    }

    private void initView(IBaseRecycleView baseRecycleView) {

        mView = (FrameLayout) LayoutInflater.from(baseRecycleView.getContext()).inflate(R.layout.custom_recycleview_main,null);

        flEmptyView = (NestedScrollView) mView.findViewById(R.id.fl_emptyView);
        initRecycleView(baseRecycleView);

        initSwipeRefresh();

    }

    private void initSwipeRefresh() {
        mSwipeRefresh = (SwipeRefreshLayout) mView.findViewById(R.id.srl_refresh);
        UiUtils.configSwipeRefresh(mSwipeRefresh);
    }

    private void initRecycleView(IBaseRecycleView baseRecycleView) {
        mRecycleView = (RecyclerView) mView.findViewById(R.id.rv_custom);
        UiUtils.configRecycleView(mRecycleView,baseRecycleView.getLayoutManager());
    }

    @Override
    public RecyclerView getRecycleView() {
        return mRecycleView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefresh() {
        return mSwipeRefresh;
    }

    @Override
    public ViewGroup getRootView() {
        return mView;
    }


    /**
     * Replaces any earlier empty view instead of stacking a new one, shows the slot, and takes the
     * list out of layout with GONE.
     */
    public void setEmptyView(View view){
        flEmptyView.removeAllViews();
        flEmptyView.addView(view);
        flEmptyView.setVisibility(View.VISIBLE);
        mRecycleView.setVisibility(View.GONE);
    }

    /**
     * Hides the slot but keeps its child, so the next setEmptyView still clears that child first.
     */
    public void setNormalView(){
        flEmptyView.setVisibility(View.GONE);
        mRecycleView.setVisibility(View.VISIBLE);
    }
}
