/*
 * Holds the dialog's settings until build, which passes them all to the iOSDialog constructor at
 * once. Setters return the builder for chaining. Each button's label and listener are set
 * together.
 */
package com.vellalor.legwork_new.widget.dialog;

import android.content.Context;

/**
 * Collects the title, subtitle, cancelability and buttons of an {@link iOSDialog}.
 */
public class iOSDialogBuilder {

    private final Context context;
    private String title;
    private String subtitle;
    /**
     * Dialogs can be cancelled unless this is changed.
     */
    private boolean cancelable = true;
    private CharSequence positiveLabel;
    private CharSequence negativeLabel;
    private iOSDialogClickListener positiveListener;
    private iOSDialogClickListener negativeListener;

    public iOSDialogBuilder(Context context) {
        this.context = context;
    }

    public iOSDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public iOSDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public iOSDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** The label may be a styled text, e.g. a coloured span. */
    public iOSDialogBuilder setPositiveListener(CharSequence label, iOSDialogClickListener listener) {
        // A null label leaves that button hidden in the built dialog.
        this.positiveLabel = label;
        this.positiveListener = listener;
        return this;
    }

    public iOSDialogBuilder setNegativeListener(CharSequence label, iOSDialogClickListener listener) {
        this.negativeLabel = label;
        this.negativeListener = listener;
        return this;
    }

    /**
     * Each call builds a new dialog from the current values, so one builder can produce several
     * dialogs.
     */
    public iOSDialog build() {
        return new iOSDialog(context, title, subtitle, cancelable,
                positiveLabel, positiveListener, negativeLabel, negativeListener);
    }
}
