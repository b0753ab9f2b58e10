/*
 * Builds a dialog from a layout resource and, on first creation, places its window either as a
 * full-width sheet at the bottom or as a centred box three quarters of the screen wide. The layout
 * is inflated once into a shared root, by getView or by onCreate, so callers can look up and fill
 * child views before or after showing.
 */
package com.vellalor.legwork_new.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.utils.SizeUtils;

public class CommonDialog extends Dialog {
    @NonNull
    private final Context mContext;
    @NonNull
    private final int mResource;
    SparseArray<View> views = new SparseArray<>();
    private View mConvertView;

    private boolean IsShowBottom;
    private int mHeight = -1;
    private boolean mWrap;
    /**
     * Stays false unless a constructor takes it, so other dialogs ignore back press and outside
     * touches once onCreate has run.
     */
    private boolean isCancel;

    public CommonDialog(@NonNull Context context, @LayoutRes int resource) {
        super(context, R.style.PickerDialogStyle);
        this.mContext = context;
        this.mResource = resource;
    }

    public CommonDialog(@NonNull Context context, @LayoutRes int resource, boolean isShowBottom) {
        // Bottom sheets get the picker style, centred dialogs the no-background style.
        super(context, isShowBottom ? R.style.PickerDialogStyle : R.style.NoBgDialogStyle);
        this.mContext = context;
        this.mResource = resource;
        this.IsShowBottom = isShowBottom;
    }

    public CommonDialog(@NonNull Context context, @LayoutRes int resource, boolean isShowBottom, boolean wrap) {
        super(context, isShowBottom ? R.style.PickerDialogStyle : R.style.NoBgDialogStyle);
        this.mContext = context;
        this.mResource = resource;
        this.IsShowBottom = isShowBottom;
        this.mWrap = wrap;
    }

    public CommonDialog(@NonNull Context context, @LayoutRes int resource, boolean isShowBottom, boolean wrap, boolean isCancel) {
        super(context, isShowBottom ? R.style.PickerDialogStyle : R.style.NoBgDialogStyle);
        this.mContext = context;
        this.mResource = resource;
        this.IsShowBottom = isShowBottom;
        this.mWrap = wrap;
        this.isCancel = isCancel;
    }

    public CommonDialog(@NonNull Context context, @StyleRes int themeResId, @LayoutRes int resource, boolean isShowBottom, boolean wrap, boolean isCancel) {
        super(context, themeResId);
        this.mContext = context;
        this.mResource = resource;
        this.IsShowBottom = isShowBottom;
        this.mWrap = wrap;
        this.isCancel = isCancel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no layout resource the window keeps its theme settings and the cancelable flag is
        // not applied.
        if (mResource == 0) return;
        // Reuses a root already inflated by getView so the views callers fetched are the ones
        // shown.
        if (mConvertView == null) {
            mConvertView = LayoutInflater.from(mContext).inflate(mResource, null, false);
        }
        setContentView(mConvertView);
        setCancelable(isCancel);
        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        if (IsShowBottom) {
            lp.gravity = Gravity.BOTTOM;
            lp.width = d.widthPixels;
            // An explicit height wins, then wrap content, else a fixed 185 dp.
            if (mHeight != -1) {
                lp.height = mHeight;
            } else {
                if (mWrap) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    lp.height = SizeUtils.dp2px(185);
                }

            }
        } else {
            lp.gravity = Gravity.CENTER;
            // Integer maths: a 1080 px wide screen gives 810 px; height is left to the theme.
            lp.width = d.widthPixels * 3 / 4;
        }
        dialogWindow.setAttributes(lp);
    }


    /**
     * Inflates the layout if needed, then caches each lookup by id; an id not found returns null
     * and is searched again next call.
     */
    public View getView(int id) {
        View v = views.get(id);
        if (v == null) {
            if (mConvertView == null) {
                mConvertView = LayoutInflater.from(mContext).inflate(mResource, null, false);
            }
            v = mConvertView.findViewById(id);
            views.put(id, v);
        }
        return v;
    }


    @Override
    public void show() {
        // Showing an already visible dialog does nothing.
        if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Dismissing a hidden dialog does nothing.
        if (isShowing())
            super.dismiss();
    }

    /**
     * Only takes effect before the first show, since onCreate reads it once; the value goes
     * straight into the window height in pixels.
     */
    public void setDialogHeight(int length) {
        mHeight = length;
    }
}
