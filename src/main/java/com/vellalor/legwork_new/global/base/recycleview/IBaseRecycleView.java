/*
 * Declares what a screen showing B items in a RecyclerView must supply: a layout manager, an
 * IRecycleView, a data-binding adapter and a Context. It also asks for flags for refresh,
 * load-more and touch handling, hooks run before a request and after refresh, and an item touch
 * listener.
 */
package com.vellalor.legwork_new.global.base.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.vellalor.legwork_new.global.base.BasicBean;
import com.vellalor.legwork_new.widget.recycleview.IRecycleView;

public interface IBaseRecycleView<B extends BasicBean> {

    RecyclerView.LayoutManager getLayoutManager();

    IRecycleView getIRecycleView();

    BaseDataBindingAdapter<B> getAdapter();

    Context getContext();

    boolean initEnableRefresh();

    boolean initEnableLoadMore();

    void beforeRequestData();

    void refreshComplete();

    boolean initEnableTouchListener();

    RecyclerView.OnItemTouchListener onItemClickListener();
}
