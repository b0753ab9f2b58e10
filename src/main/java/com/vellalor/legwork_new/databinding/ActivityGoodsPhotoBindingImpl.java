/*
 * Concrete binding that routes the goods photo screen's clicks to a GoodsPhotoViewModel.
 * setViewModel swaps the observed model in slot 0 and sets dirty bit 0x1, and onChangeViewModel
 * sets the same bit when the whole model reports a change. executeBindings copies and clears the
 * bits, then for 0x1 or 0x2 points two cached listener objects at the current model. All three
 * image slots get the select listener and the button gets the upload listener. A null model leaves
 * those listeners null, which removes the click handlers.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

/**
 * Binds the goods photo layout to a GoodsPhotoViewModel: each photo slot passes its click to
 * selectPic, the next button to uploadNext.
 */
public class ActivityGoodsPhotoBindingImpl extends ActivityGoodsPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_rule_two has no expression but needs an id, so it is given index 5 of the bindings
        // array; indices 0 to 4 are the ones the constructor casts.
        sViewsWithIds.put(R.id.tv_rule_two, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelSelectPicAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first use and kept, and each later pass only re-points
     * them at the current model.
     */
    private OnClickListenerImpl1 mViewModelUploadNextAndroidViewViewOnClickListener;

    /**
     * Bit 0x1: the view model was replaced or changed as a whole, 0x2: full rebind.
     */
    private long mDirtyFlags = -1L;
    public ActivityGoodsPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three images, the button and the rule text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the four views that take click handlers and on the root; tvRuleTwo
        // keeps its tag.
        this.btnUploadNext.setTag(null);
        this.ivImgOne.setTag(null);
        this.ivImgThree.setTag(null);
        this.ivImgTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and requests a rebind, so the first pass wires the listeners even before a
        // model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the full-rebind flag.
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
        // Returns false for any other id, so the caller knows the variable is not part of this
        // layout.
        if (com.vellalor.legwork_new.BR.viewModel == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel ViewModel) {
        // Moves slot 0's observation from the old model to the new one, so later onFieldChange
        // calls for slot 0 come from this model; with null nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside executeBindings' 0x3 mask, so the listeners are re-pointed at
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's viewModel property see the swap.
        notifyPropertyChanged(com.vellalor.legwork_new.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a single-property
        // notification returns false because no expression reads any property of the model.
        if (fieldId == com.vellalor.legwork_new.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSelectPicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelUploadNextAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, so either a new model or a full rebind re-wires all four click
        // targets; for example after invalidateAll the flags are 0x2 and 0x2 & 0x3 is 2, so the
        // block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both locals stay null, and the setOnClickListener calls below
                // then clear the handlers.
                if (viewModel != null) {
                    // read viewModel::selectPic, viewModel::uploadNext
                    viewModelSelectPicAndroidViewViewOnClickListener = (((mViewModelSelectPicAndroidViewViewOnClickListener == null) ? (mViewModelSelectPicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectPicAndroidViewViewOnClickListener).setValue(viewModel));
                    // setValue returns the cached object, or null when the model is null, so the
                    // expression doubles as the listener to install.
                    viewModelUploadNextAndroidViewViewOnClickListener = (((mViewModelUploadNextAndroidViewViewOnClickListener == null) ? (mViewModelUploadNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelUploadNextAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The button sends uploadNext; the three image views share one listener, and selectPic
            // receives the tapped ImageView as its argument.
            this.btnUploadNext.setOnClickListener(viewModelUploadNextAndroidViewViewOnClickListener);
            this.ivImgOne.setOnClickListener(viewModelSelectPicAndroidViewViewOnClickListener);
            this.ivImgThree.setOnClickListener(viewModelSelectPicAndroidViewViewOnClickListener);
            this.ivImgTwo.setOnClickListener(viewModelSelectPicAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the click is forwarded to; it is replaced on every pass that re-wires the
         * listeners.
         */
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings installs no listener, so
            // onClick never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, one of the three image slots, on to the model.
            this.value.selectPic(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked button on to the model's uploadNext.
            this.value.uploadNext(arg0);
        }
    }
}
