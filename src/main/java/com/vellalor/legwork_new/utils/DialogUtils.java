package com.vellalor.legwork_new.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Simple prompt dialogs.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows the message with an OK button; nothing happens without a context or on a finishing
     * activity.
     */
    public static void showPrompt(Context context, String message) {
        // Does nothing for a null context or a finishing activity, since the dialog would be shown
        // on a window that is going away. Contexts that are not activities pass through.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
