/*
 * Concrete binding for activity_main that wires three clickable containers to MainViewModel
 * methods. setViewModel stores the model, registers it as observed field 0, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears the dirty bits and gives each
 * container a lazily created listener holding the model, or no listener when the model is null.
 * Bit 0x1 means the model changed and 0x2 means a full rebind. mDirtyFlags is only read or written
 * under the instance lock.
 */
package com.vellalor.legwork_new.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots 7–20 in the bindings array; slots 0–6 have no id entry here
        // and are located by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_open, 7);
        sViewsWithIds.put(R.id.toolbar_close, 8);
        sViewsWithIds.put(R.id.abl_main, 9);
        sViewsWithIds.put(R.id.cl_me_head, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.tv_levelname, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.ll_me, 15);
        sViewsWithIds.put(R.id.ll_my_account, 16);
        sViewsWithIds.put(R.id.ll_my_order_list, 17);
        sViewsWithIds.put(R.id.tv_recommend, 18);
        sViewsWithIds.put(R.id.tv_setting, 19);
        sViewsWithIds.put(R.id.li_test, 20);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.support.design.widget.CollapsingToolbarLayout mboundView2;
    @NonNull
    private final android.support.v7.widget.Toolbar mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Created on first use and reused on every later rebind; setValue only swaps the model they
     * call.
     */
    private OnClickListenerImpl mViewModelWatchRankingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelWorkStatisticsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSettingAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one slot for each index 0–20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the view model at index 0. Each bindings index must match the
        // id map, otherwise the cast throws ClassCastException or a field receives the wrong view.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.vellalor.legwork_new.widget.YuLeBaByCircleRadiusImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the lookup tags on the tag-found views, records this binding on the root with
        // setRootTag, then queues the first full bind through invalidateAll.
        this.drawerLayout.setTag(null);
        this.liSetting.setTag(null);
        this.llRank.setTag(null);
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.Toolbar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone makes executeBindings redo everything, so
                // a pending 0x1 adds nothing. This also replaces the all-ones start value.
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
        // Only id 15 is handled, routed to setViewModel; any other id returns false and changes
        // nothing. A non-MainViewModel value for 15 throws ClassCastException.
        if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel ViewModel) {
        // Moves observation from the old model to the new one, or to none for null, before storing
        // it. It then notifies id 15 and schedules executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true; any other field id returns false
        // and sets no dirty bit.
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
        // Snapshot and clear under the lock: a change arriving while the views are updated sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel viewModel = mViewModel;

        // 0x3 covers a model change and a full rebind. Example: after setViewModel(null) each
        // ternary yields null, so all three views lose their listeners; with a model, setValue
        // returns the listener itself and it is attached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.liSetting.setOnClickListener((((viewModel) != null) ? (((mViewModelSettingAndroidViewViewOnClickListener == null) ? (mViewModelSettingAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSettingAndroidViewViewOnClickListener).setValue(viewModel)) : null));
            this.llRank.setOnClickListener((((viewModel) != null) ? (((mViewModelWatchRankingAndroidViewViewOnClickListener == null) ? (mViewModelWatchRankingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelWatchRankingAndroidViewViewOnClickListener).setValue(viewModel)) : null));
            this.mboundView4.setOnClickListener((((viewModel) != null) ? (((mViewModelWorkStatisticsAndroidViewViewOnClickListener == null) ? (mViewModelWorkStatisticsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelWorkStatisticsAndroidViewViewOnClickListener).setValue(viewModel)) : null));
        }
    }
    /**
     * Starts all ones so the binding counts as dirty until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks on llRank to watchRanking. setValue returns null for a null model, so
     * onClick is only reachable through a listener handed out with a non-null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.watchRanking(arg0); 
        }
    }
    /**
     * Same pattern for the container in slot 4 (mboundView4), calling workStatistics.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.workStatistics(arg0); 
        }
    }
    /**
     * Same pattern for liSetting, calling setting.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.setting(arg0); 
        }
    }
}
