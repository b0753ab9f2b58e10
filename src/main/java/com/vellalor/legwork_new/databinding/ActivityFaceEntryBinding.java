/*
 * Typed holder for the activity_face_entry layout's three clickable views and its camera view,
 * plus a FaceEntryViewModel variable. Its static inflate and bind factories all pass the layout id
 * to the library, which returns the concrete subclass that fills these final fields through the
 * protected constructor. Callers then hand a model to the abstract setViewModel, which the
 * subclass implements.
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
import android.widget.Button;
import android.widget.ImageView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.main.viewmodel.FaceEntryViewModel;

import io.fotoapparat.view.CameraView;

public abstract class ActivityFaceEntryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnOk;
    
    @NonNull
    public final Button btnRe;
    
    @NonNull
    public final ImageView btnTake;
    
    @NonNull
    public final CameraView cameraView;
    // variables
    @Bindable
    protected FaceEntryViewModel mViewModel;
    /**
     * The views are resolved before this constructor runs and are stored once; localFieldCount
     * sizes the base class's table of observed objects.
     */
    protected ActivityFaceEntryBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final Button btnOk
            , final Button btnRe
            , final ImageView btnTake
            , final CameraView cameraView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.btnRe = btnRe;
        this.btnTake = btnTake;
        this.cameraView = cameraView;
    }
    public abstract void setViewModel(@Nullable FaceEntryViewModel viewModel);

    /**
     * Returns the model last stored by the subclass's setViewModel, which is null until one is
     * set.
     */
    @Nullable
    public FaceEntryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFaceEntryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Each non-deprecated overload supplies DataBindingUtil's default component and delegates
        // to a deprecated overload that takes the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceEntryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFaceEntryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return (ActivityFaceEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_entry, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityFaceEntryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (ActivityFaceEntryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_entry, root, attachToRoot, bindingComponent);
    }
    public static ActivityFaceEntryBinding bind(@NonNull final View view) {
        // The view must come from activity_face_entry for the cast on the library's result to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceEntryBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        return (ActivityFaceEntryBinding)bind(bindingComponent, view, R.layout.activity_face_entry);
    }
}
