package com.vellalor.legwork_new.global.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

/**
 * The fragment hooks BaseFragment builds on: onLazyInitView once, the first time the fragment is
 * shown to the user (also as a ViewPager page); onSupportVisible each time it is shown;
 * onEnterAnimationEnd once its view is in place; start and pop for fragments in one container.
 */
public abstract class MySupportFragment extends Fragment {

    /**
     * Never reset, so onLazyInitView runs at most once per instance.
     */
    private boolean mLazyInitDone;
    /**
     * Guards against a second onSupportVisible when several callbacks report the same showing.
     */
    private boolean mSupportVisible;
    private Bundle mSavedInstanceState;

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Kept for onLazyInitView, which may run later from setUserVisibleHint or onHiddenChanged.
        mSavedInstanceState = savedInstanceState;
        dispatchVisible();
        View view = getView();
        // Posted to the view's queue, so it runs after this callback has returned.
        if (view != null) view.post(() -> onEnterAnimationEnd(savedInstanceState));
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mSupportVisible = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) dispatchVisible(); else mSupportVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) dispatchVisible(); else mSupportVisible = false;
    }

    private void dispatchVisible() {
        // Dispatches only when not already visible, with a view, the user-visible hint set and not
        // hidden.
        if (mSupportVisible || getView() == null || !getUserVisibleHint() || isHidden()) return;
        mSupportVisible = true;
        if (!mLazyInitDone) {
            mLazyInitDone = true;
            onLazyInitView(mSavedInstanceState);
        }
        onSupportVisible();
    }

    /** Shows toFragment in this fragment's container, this one hidden below it on the back stack. */
    public void start(MySupportFragment toFragment) {
        // Call only while this fragment's view sits in a container with an id.
        int containerId = ((ViewGroup) getView().getParent()).getId();
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(containerId, toFragment)
                .addToBackStack(toFragment.getClass().getName())
                .commit();
    }

    /** Goes back to the fragment below this one. */
    public void pop() {
        // Undoes the last start: toFragment is removed and the hidden fragment is shown again.
        getFragmentManager().popBackStack();
    }
}
