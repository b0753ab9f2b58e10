// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation, not served): a support
// Fragment that reports when it first becomes visible (onLazyInitView), each time it becomes
// visible or invisible to the user (resume/pause, hide/show, ViewPager page hint, parent
// visibility), and the end of its enter transition; start() and pop() move through the back stack.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean supportVisible;
    private boolean lazyInitDone;
    private boolean enterAnimationDone;
    private boolean visibleWhenPaused;
    private Bundle savedState;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        if (shouldBeVisible()) {
            dispatchVisible(true);
        }
        if (!enterAnimationDone) {
            enterAnimationDone = true;
            // No transition runs here, so this fires one main-loop turn after onActivityCreated,
            // where Fragmentation waits for its enter animation to end.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        onEnterAnimationEnd(savedState);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visibleWhenPaused || (lazyInitDone && !supportVisible && shouldBeVisible())) {
            visibleWhenPaused = false;
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleWhenPaused = supportVisible;
        if (supportVisible) {
            dispatchVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed() || (!hidden && isAdded() && getView() != null)) {
            dispatchVisible(!hidden && shouldBeVisible());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() || (isAdded() && getView() != null && isVisibleToUser)) {
            dispatchVisible(isVisibleToUser && shouldBeVisible());
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        lazyInitDone = false;
        enterAnimationDone = false;
        supportVisible = false;
        super.onDestroyView();
    }

    private boolean shouldBeVisible() {
        if (isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).supportVisible;
        }
        return parent == null || (!parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            List<Fragment> children = getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof SupportFragment) {
                    SupportFragment c = (SupportFragment) child;
                    c.dispatchVisible(visible && c.shouldBeVisible());
                }
            }
        }
    }

    /** Called once, the first time the fragment is visible to the user. */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /** Called once after the fragment's view is created and its enter transition is over. */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /** Returns true when the fragment handled the back press itself. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Adds the fragment in this fragment's container, hiding this one, on the back stack. */
    public void start(ISupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm == null || !(toFragment instanceof Fragment)) {
            return;
        }
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        fm.beginTransaction()
                .add(getId(), to, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** Pops the top entry of this fragment's back stack. */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.popBackStack();
        }
    }
}
