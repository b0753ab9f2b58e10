package com.vellalor.legwork_new.widget.dialog;

/**
 * A button of an {@link iOSDialog} was tapped; the listener decides whether the dialog closes.
 */
public interface iOSDialogClickListener {
    /**
     * The dialog stays open unless the listener dismisses it.
     */
    void onClick(iOSDialog dialog);
}
