/*
 * Declares the binding type for the activity_notice layout. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an already
 * inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). It holds a bindable NoticeViewModel that subclasses set
 * through the abstract setViewModel and callers read through getViewModel.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.viewmodel.NoticeViewModel;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added under root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the result has no parent layout
        // parameters.
        return (ActivityNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, null, false, component);
    }
    public static ActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for an existing view of this layout and casts it to this type.
        return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
    }

    @Bindable
    protected NoticeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass may register.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable NoticeViewModel ViewModel);
    @Nullable
    public NoticeViewModel getViewModel() {
        // Returns the last view model stored, which may be null.
        return mViewModel;
    }
}
