/*
 * Wires the face entry screen's three clickable views to a FaceEntryViewModel: btnTake calls
 * takeAPhoto, btnRe calls reTakeAPhoto and btnOk calls ok, while the camera view is only held by
 * reference. setViewModel, invalidateAll and onFieldChange each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and, if any are
 * set, reattaches all three listeners. Registration slot 0 watches the view model for whole-object
 * change notifications.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.main.viewmodel.FaceEntryViewModel;

import io.fotoapparat.view.CameraView;

public class ActivityFaceEntryBindingImpl extends ActivityFaceEntryBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The camera view has an id but no binding expression, so it gets fixed slot 4; slots 0 to
        // 3 hold the root and the three buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl2 mViewModelOkAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first need and reused, with setValue swapping in the
     * current model on every rebind.
     */
    private OnClickListenerImpl1 mViewModelReTakeAPhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelTakeAPhotoAndroidViewViewOnClickListener;

    /**
     * 0x1 means the view model was replaced or notified as a whole, and 0x2 means full
     * invalidation. The starting value of -1 marks everything dirty until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityFaceEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match indices 0 to 4 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaceEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single registration slot used for the view model.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (CameraView) bindings[4]
            );
        this.btnOk.setTag(null);
        this.btnRe.setTag(null);
        this.btnTake.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags is enough here because executeBindings treats any set bit the
            // same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the only variable id accepted; any other id returns false.
        if (15 == variableId) {
            setViewModel((FaceEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FaceEntryViewModel viewModel) {
        // Moves the slot 0 listener to the new model so that notifications from the old model stop
        // marking this binding dirty.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FaceEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FaceEntryViewModel ViewModel, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the binding dirty; property-specific
        // notifications are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OnClickListenerImpl2 viewModelOkAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelReTakeAPhotoAndroidViewViewOnClickListener = null;
        FaceEntryViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelTakeAPhotoAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so every pass with work does the same thing: it builds
        // listeners from the current model, or leaves them null when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel::takeAPhoto
                    if (mViewModelTakeAPhotoAndroidViewViewOnClickListener == null) {
                        mViewModelTakeAPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelTakeAPhotoAndroidViewViewOnClickListener = mViewModelTakeAPhotoAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::reTakeAPhoto
                    if (mViewModelReTakeAPhotoAndroidViewViewOnClickListener == null) {
                        mViewModelReTakeAPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelReTakeAPhotoAndroidViewViewOnClickListener = mViewModelReTakeAPhotoAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::ok
                    if (mViewModelOkAndroidViewViewOnClickListener == null) {
                        mViewModelOkAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelOkAndroidViewViewOnClickListener = mViewModelOkAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, all three buttons get a null listener, which clears any handlers
            // set earlier.
            this.btnOk.setOnClickListener(viewModelOkAndroidViewViewOnClickListener);
            this.btnRe.setOnClickListener(viewModelReTakeAPhotoAndroidViewViewOnClickListener);
            this.btnTake.setOnClickListener(viewModelTakeAPhotoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FaceEntryViewModel value;
        public OnClickListenerImpl setValue(FaceEntryViewModel value) {
            this.value = value;
            // Returning null for a null model means the view receives no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.takeAPhoto(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FaceEntryViewModel value;
        public OnClickListenerImpl1 setValue(FaceEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.reTakeAPhoto(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private FaceEntryViewModel value;
        public OnClickListenerImpl2 setValue(FaceEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.ok(arg0); 
        }
    }
}
