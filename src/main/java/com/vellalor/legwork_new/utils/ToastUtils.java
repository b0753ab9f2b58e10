package com.vellalor.legwork_new.utils;

/**
 * Toast settings. The app's toasts go through the String.toast() extension; App only sets whether
 * a new toast replaces the one showing.
 */
public final class ToastUtils {

    private static boolean isJumpWhenMore;

    private ToastUtils() {
    }

    /**
     * Only stores the choice; nothing in this class shows a toast.
     */
    public static void init(boolean isJumpWhenMore) {
        ToastUtils.isJumpWhenMore = isJumpWhenMore;
    }
}
