/*
 * Builds an alert from a fixed layout and fills in its title, subtitle and buttons. Each button's
 * visibility follows whether it has a label, and the divider between the buttons shows only when
 * both are visible. Clicks read the listener fields when they happen, so setPositive can swap the
 * action after construction. The dialog never dismisses itself on a click; listeners do that.
 */
package com.vellalor.legwork_new.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vellalor.legwork_new.R;

/**
 * iOS-style alert: a title, a subtitle and up to two buttons side by side (negative left, positive
 * right). A button is shown only once it has a label; tapping it hands the dialog to its listener.
 */
public class iOSDialog extends Dialog {

    private TextView mTitle;
    private TextView mSubtitle;
    private TextView mPositive;
    private TextView mNegative;
    private View mSeparator;
    private iOSDialogClickListener mPositiveListener;
    private iOSDialogClickListener mNegativeListener;

    iOSDialog(Context context, String title, String subtitle, boolean cancelable,
              CharSequence positiveLabel, iOSDialogClickListener positiveListener,
              CharSequence negativeLabel, iOSDialogClickListener negativeListener) {
        super(context);
        // Must come before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ios_dialog);
        if (getWindow() != null) {
            // Clears the window background so only the layout's own background shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(cancelable);
        mTitle = findViewById(R.id.ios_dialog_title);
        mSubtitle = findViewById(R.id.ios_dialog_subtitle);
        mPositive = findViewById(R.id.ios_dialog_positive);
        mNegative = findViewById(R.id.ios_dialog_negative);
        mSeparator = findViewById(R.id.ios_dialog_separator);
        mTitle.setText(title);
        // A null title hides its view, while the subtitle view always stays visible.
        mTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        mSubtitle.setText(subtitle);
        // The lambda reads mPositiveListener at click time, so a listener set later is the one
        // called; a null listener makes the tap do nothing.
        mPositive.setOnClickListener(v -> {
            if (mPositiveListener != null) mPositiveListener.onClick(this);
        });
        mNegative.setOnClickListener(v -> {
            if (mNegativeListener != null) mNegativeListener.onClick(this);
        });
        // The divider is recomputed in each call; after the second call it reflects both buttons'
        // final visibility.
        setButton(mPositive, positiveLabel);
        setButton(mNegative, negativeLabel);
        mPositiveListener = positiveListener;
        mNegativeListener = negativeListener;
    }

    public void setSubtitle(String subtitle) {
        mSubtitle.setText(subtitle);
    }

    /**
     * Can relabel or hide the positive button on a built dialog, since a null label hides it.
     */
    public void setPositive(String label, iOSDialogClickListener listener) {
        setButton(mPositive, label);
        mPositiveListener = listener;
    }

    /** Drops the listeners, which hold the screen that built the dialog. */
    public void releaseRes() {
        mPositiveListener = null;
        mNegativeListener = null;
        // After the listeners are cleared, taps do nothing.
        if (isShowing()) dismiss();
    }

    private void setButton(TextView button, CharSequence label) {
        button.setText(label);
        button.setVisibility(label == null ? View.GONE : View.VISIBLE);
        // Only one labelled button, e.g. positive alone, hides the divider.
        boolean both = mPositive.getVisibility() == View.VISIBLE && mNegative.getVisibility() == View.VISIBLE;
        mSeparator.setVisibility(both ? View.VISIBLE : View.GONE);
    }
}
