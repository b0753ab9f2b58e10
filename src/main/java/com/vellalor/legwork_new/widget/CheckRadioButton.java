package com.vellalor.legwork_new.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * A row of the multiple picker: its text with a check mark that shows whether it is chosen;
 * a tap toggles it.
 */
public class CheckRadioButton extends AppCompatCheckBox {

    /**
     * Every constructor only delegates, so checking and toggling behave exactly as in
     * AppCompatCheckBox.
     */
    public CheckRadioButton(Context context) {
        super(context);
    }

    public CheckRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
