/*
 * Declares the fields and factories for a multi-choice picker row: a CheckRadioButton, a divider
 * view, and a bindable text value whose setter a subclass provides. The inflate overloads load
 * layout item_picker_multi through ViewDataBinding.inflateInternal, and the bind overloads attach
 * to a view that is already inflated. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public abstract class ItemPickerMultiBinding extends ViewDataBinding {
    /**
     * The field is protected so the implementing subclass can store into it, and getText reads it
     * back without waiting for a rebind.
     */
    @Bindable
    protected String mText;
    @NonNull
    public final com.vellalor.legwork_new.widget.CheckRadioButton cbItem;
    @NonNull
    public final android.view.View vLine;
    /**
     * The views arrive already located and cast by the subclass, which passes them in slot order.
     */
    protected ItemPickerMultiBinding(Object _bindingComponent, View _root, int _localFieldCount, com.vellalor.legwork_new.widget.CheckRadioButton cbItem, android.view.View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbItem = cbItem;
        this.vLine = vLine;
    }
    @Nullable
    public String getText() {
        return mText;
    }
    public abstract void setText(@Nullable String Text);

    @NonNull
    public static ItemPickerMultiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true the row is added to root, and
        // otherwise root only supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPickerMultiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPickerMultiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_picker_multi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPickerMultiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPickerMultiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ItemPickerMultiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_picker_multi, null, false, bindingComponent);
    }
    public static ItemPickerMultiBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPickerMultiBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from item_picker_multi, since the binding is looked
        // up by that layout id.
        return (ItemPickerMultiBinding)bind(bindingComponent, view, R.layout.item_picker_multi);
    }

}
