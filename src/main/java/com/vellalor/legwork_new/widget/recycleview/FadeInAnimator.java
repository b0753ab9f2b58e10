package com.vellalor.legwork_new.widget.recycleview;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.RecyclerView;

/**
 * List items fade in when added and fade out when removed.
 */
public class FadeInAnimator extends BaseItemAnimator {

    @Override
    protected void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        holder.itemView.setAlpha(0f);
    }

    @Override
    protected ViewPropertyAnimatorCompat animateAddImpl(RecyclerView.ViewHolder holder) {
        return ViewCompat.animate(holder.itemView).alpha(1f).setDuration(getAddDuration());
    }

    @Override
    protected ViewPropertyAnimatorCompat animateRemoveImpl(RecyclerView.ViewHolder holder) {
        return ViewCompat.animate(holder.itemView).alpha(0f).setDuration(getRemoveDuration());
    }
}
