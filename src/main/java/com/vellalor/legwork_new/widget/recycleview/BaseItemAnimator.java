package com.vellalor.legwork_new.widget.recycleview;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * An item animator that animates added and removed items with the animations its subclass (or an
 * {@link AnimateViewHolder}) gives; moved and changed items take their new place at once. Every
 * animated view is reset with {@link ViewHelper#clear} when its animation ends.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    private final List<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mRunning = new ArrayList<>();

    /** Sets the start state of an item about to appear. */
    protected abstract void preAnimateAddImpl(RecyclerView.ViewHolder holder);

    /** The animation that brings an added item in. */
    protected abstract ViewPropertyAnimatorCompat animateAddImpl(RecyclerView.ViewHolder holder);

    /** The animation that takes a removed item out. */
    protected abstract ViewPropertyAnimatorCompat animateRemoveImpl(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        if (holder instanceof AnimateViewHolder) {
            ((AnimateViewHolder) holder).preAnimateRemoveImpl(holder);
        }
        mPendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        if (holder instanceof AnimateViewHolder) {
            ((AnimateViewHolder) holder).preAnimateAddImpl(holder);
        } else {
            preAnimateAddImpl(holder);
        }
        mPendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        boolean removals = !mPendingRemovals.isEmpty();
        for (RecyclerView.ViewHolder holder : mPendingRemovals) {
            start(holder, false, 0);
        }
        mPendingRemovals.clear();
        for (RecyclerView.ViewHolder holder : mPendingAdditions) {
            start(holder, true, removals ? getRemoveDuration() : 0);
        }
        mPendingAdditions.clear();
    }

    private void start(final RecyclerView.ViewHolder holder, final boolean add, long delay) {
        mRunning.add(holder);
        if (add) dispatchAddStarting(holder); else dispatchRemoveStarting(holder);
        ViewPropertyAnimatorListener listener = new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
            }

            @Override
            public void onAnimationEnd(View view) {
                ViewCompat.animate(view).setListener(null);
                ViewHelper.clear(view);
                mRunning.remove(holder);
                if (add) dispatchAddFinished(holder); else dispatchRemoveFinished(holder);
                if (!isRunning()) dispatchAnimationsFinished();
            }

            @Override
            public void onAnimationCancel(View view) {
                ViewHelper.clear(view);
            }
        };
        if (holder instanceof AnimateViewHolder) {
            ViewCompat.animate(holder.itemView).setStartDelay(delay);
            if (add) ((AnimateViewHolder) holder).animateAddImpl(holder, listener);
            else ((AnimateViewHolder) holder).animateRemoveImpl(holder, listener);
        } else {
            ViewPropertyAnimatorCompat animation = add ? animateAddImpl(holder) : animateRemoveImpl(holder);
            animation.setStartDelay(delay).setListener(listener).start();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        if (mPendingRemovals.remove(holder)) {
            ViewHelper.clear(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        if (mPendingAdditions.remove(holder)) {
            ViewHelper.clear(holder.itemView);
            dispatchAddFinished(holder);
        }
        if (!isRunning()) dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !mPendingRemovals.isEmpty() || !mPendingAdditions.isEmpty() || !mRunning.isEmpty();
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingRemovals)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingAdditions)) endAnimation(holder);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mRunning)) endAnimation(holder);
        dispatchAnimationsFinished();
    }
}
