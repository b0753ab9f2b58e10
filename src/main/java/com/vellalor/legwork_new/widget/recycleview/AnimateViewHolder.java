/*
 * Declares paired hooks for the remove and add animations of a RecyclerView holder: a pre step
 * that takes only the holder, then an animate step that also takes a ViewPropertyAnimatorListener.
 */
package com.vellalor.legwork_new.widget.recycleview;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;

public interface AnimateViewHolder {
    void preAnimateRemoveImpl(RecyclerView.ViewHolder holder);

    void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void preAnimateAddImpl(RecyclerView.ViewHolder holder);

    void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
}
