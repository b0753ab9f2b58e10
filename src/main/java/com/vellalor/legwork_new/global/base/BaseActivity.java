package com.vellalor.legwork_new.global.base;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.lifecycle.ActivityLifecycleable;
import com.vellalor.legwork_new.widget.toolbar.CustomToolBarView;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The base of every screen: an optional CustomToolBarView with the content (a layout id or a ready
 * View from getLayoutId) below it, a loading view, and the lifecycle subject that
 * ActivityLifecycleForRxLifecycle feeds for RxLifecycleUtils.
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityLifecycleable {

    /** The toolbar's view id, which the content is placed below. */
    private static final int TITLE_ID = 666666;

    /**
     * Taken from the runtime subclass, so each screen logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();

    /** The root that holds the toolbar, the content and the loading view. */
    protected View mRootView;

    private CustomToolBarView mToolBarView;
    private ProgressBar mLoadingView;

    /**
     * A BehaviorSubject replays the latest event, so a stream bound after CREATE still learns the
     * current stage.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    /** A layout resource id (Int) or a ready-made View. */
    protected abstract Object getLayoutId();

    /**
     * Runs at the end of onCreate, after setContentView, so the content's views can already be
     * found.
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Return false for no toolbar: the content then fills the root, and every toolbar method here
     * does nothing.
     */
    protected boolean isUseToolBar() {
        return true;
    }

    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);
        mRootView = root;
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (isUseToolBar()) {
            mToolBarView = new CustomToolBarView(this);
            // The content's BELOW rule refers to this id.
            mToolBarView.setId(TITLE_ID);
            root.addView(mToolBarView.getToolBarView(), new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            contentParams.addRule(RelativeLayout.BELOW, TITLE_ID);
        }
        Object layout = getLayoutId();
        View content;
        if (layout instanceof Integer) {
            // Not attached here: the view is added below with contentParams, which replace the
            // params the layout's root declared.
            content = getLayoutInflater().inflate((Integer) layout, root, false);
        } else if (layout instanceof View) {
            content = (View) layout;
            // A view can have only one parent, so it is detached first; adding it while it still
            // has a parent would throw.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
        } else {
            // Any other type, including null, ends onCreate here.
            throw new IllegalArgumentException("error params");
        }
        root.addView(content, contentParams);
        setContentView(root);
        // Called last, when the toolbar, the content and the root are all in place.
        initData(savedInstanceState);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The activity's own title is set as well, with or without a toolbar.
        if (mToolBarView != null) mToolBarView.setTitle(title);
    }

    public void setMiddleTitle(String title) {
        if (mToolBarView != null) mToolBarView.setMiddleTitle(title);
    }

    public void setBackView() {
        if (mToolBarView != null) mToolBarView.setBackView();
    }

    public void setBackView(Consumer<Object> action) {
        if (mToolBarView != null) mToolBarView.setBackView(action);
    }

    public void hideBackView() {
        if (mToolBarView == null) return;
        View back = mToolBarView.getToolBarView().findViewById(R.id.toolbar_left_iv);
        if (back != null) back.setVisibility(View.GONE);
    }

    public void setRightImage(@DrawableRes int imageResId, Consumer<Object> action) {
        if (mToolBarView != null) mToolBarView.setRightImage(imageResId, action);
    }

    public void setRightText(String text, Consumer<Object> action) {
        if (mToolBarView != null) mToolBarView.setRightText(text, action);
    }

    /** Null until setRightImage has shown the right image, or without a toolbar. */
    public ImageView getToolbarRightIv() {
        return mToolBarView == null ? null : mToolBarView.getToolbarRightIv();
    }

    /** Null without a toolbar; zero until it has been laid out. */
    public Integer getToolbarHeight() {
        return mToolBarView == null ? null : mToolBarView.getHeight();
    }

    public void showLoading() {
        // Runs on the UI thread, so it may be called from a stream's subscribe thread. The
        // ProgressBar is made once and added last, so it draws above the content.
        runOnUiThread(() -> {
            if (mLoadingView == null) {
                mLoadingView = new ProgressBar(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                ((RelativeLayout) mRootView).addView(mLoadingView, params);
            }
            mLoadingView.setVisibility(View.VISIBLE);
        });
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            // Before the first showLoading there is no view, and this does nothing.
            if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
        });
    }

    /** Shows the loading view on subscribe and hides it on completion, error or dispose. */
    public <T> ObservableTransformer<T, T> applyLoading() {
        // Every stream shares one loading view, so the first stream to finish hides it for all of
        // them.
        return upstream -> upstream.doOnSubscribe(d -> showLoading()).doFinally(this::hideLoading);
    }

    /** Back key: subclasses may override, and call super to go back. */
    public void onBackPressedSupport() {
        // Calls super.onBackPressed, not this class's onBackPressed, which would call back into
        // this method without end.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mToolBarView != null) mToolBarView.release();
    }
}
