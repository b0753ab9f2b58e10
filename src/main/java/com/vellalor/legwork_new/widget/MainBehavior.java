/*
 * Turns app bar scroll offsets into two callbacks: opened while the bar is not fully collapsed,
 * closed once the offset reaches the total scroll range.
 */
package com.vellalor.legwork_new.widget;

import android.support.design.widget.AppBarLayout;

public class MainBehavior implements AppBarLayout.OnOffsetChangedListener {
    private OnPagerStateListener pagerStateListener;
    public void setPagerStateListener(OnPagerStateListener pagerStateListener) {
        this.pagerStateListener = pagerStateListener;
    }

    public OnPagerStateListener getPagerStateListener() {
        return pagerStateListener;
    }

    public MainBehavior() {
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offsets grow negative as the bar collapses; with a range of 300, -120 reports opened and
        // -300 closed. Callbacks repeat on every change, and nothing fires when the range is zero.
        verticalOffset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        if(totalScrollRange != 0){
            if(verticalOffset < totalScrollRange){
                if(pagerStateListener != null){
                    pagerStateListener.onPagerOpened();
                }
            }else {
                if(pagerStateListener != null){
                    pagerStateListener.onPagerClosed();
                }
            }
        }
    }

    public interface OnPagerStateListener {
        void onPagerOpened();
        void onPagerClosed();
    }
}
