// Stand-in for BaseRecyclerViewAdapterHelper's SimpleClickListener (com.github.CymChad 2.9.x, not
// served): a RecyclerView.OnItemTouchListener that turns taps and long presses on an item into
// onItemClick/onItemLongClick, or, when they land on a child registered with
// BaseViewHolder.addOnClickListener, into onItemChildClick/onItemChildLongClick.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public SimpleClickListener() {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new Gestures());
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);

    private boolean isItem(RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        return type != BaseQuickAdapter.LOADING_VIEW && type != BaseQuickAdapter.EMPTY_VIEW;
    }

    private View childAt(BaseViewHolder holder, MotionEvent e) {
        for (Integer id : holder.getChildClickViewIds()) {
            View child = holder.itemView.findViewById(id);
            if (child == null || !child.isShown() || !child.isEnabled()) {
                continue;
            }
            Rect rect = new Rect();
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            rect.set(location[0], location[1], location[0] + child.getWidth(), location[1] + child.getHeight());
            if (rect.contains((int) e.getRawX(), (int) e.getRawY())) {
                return child;
            }
        }
        return null;
    }

    /**
     * No pressed state is shown on the touched item or child, unlike the library's listener, which
     * marks the view as pressed while it is held.
     */
    private final class Gestures extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return dispatch(e, false);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            dispatch(e, true);
        }

        private boolean dispatch(MotionEvent e, boolean longPress) {
            View itemView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (itemView == null) {
                return false;
            }
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(itemView);
            if (!(vh instanceof BaseViewHolder) || !isItem(vh)
                    || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
                return false;
            }
            BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
            int position = vh.getLayoutPosition();
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            // Long presses check the same child ids as taps, the ones added with
            // addOnClickListener. The library checks the ids added with addOnLongClickListener for
            // long presses.
            View child = childAt((BaseViewHolder) vh, e);
            if (child != null) {
                if (longPress) {
                    onItemChildLongClick(adapter, child, position);
                } else {
                    onItemChildClick(adapter, child, position);
                }
            } else if (longPress) {
                onItemLongClick(adapter, itemView, position);
            } else {
                onItemClick(adapter, itemView, position);
            }
            return true;
        }
    }
}
