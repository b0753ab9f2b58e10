/*
 * Builds a list container by inflating one layout, finding its RecyclerView and SwipeRefreshLayout
 * by id, and passing each to UiUtils for setup. The three getters then return the same instances,
 * which are created once in the constructor. The context and the layout manager both come from the
 * IBaseRecycleView passed in.
 */
package com.vellalor.legwork_new.widget.recycleview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.global.base.recycleview.IBaseRecycleView;
import com.vellalor.legwork_new.utils.UiUtils;

public class CustomRecycleView implements IRecycleView{
    private FrameLayout mView;


    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mSwipeRefresh;

    public CustomRecycleView(IBaseRecycleView baseRecycleView) {
        initView(baseRecycleView);
    }

    private void initView(IBaseRecycleView baseRecycleView) {

        // Inflated with a null parent, so the root is unattached and callers add getRootView() to
        // their own hierarchy. It must exist before both lookups below.
        mView = (FrameLayout) LayoutInflater.from(baseRecycleView.getContext()).inflate(R.layout.custom_recycleview,null);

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
}
