package com.belvirel.qilinsocket.listener;

/**
 * Called by {@link com.belvirel.qilinsocket.VellaLorWebSocket#close} once the socket of a url is
 * closed and its stream completed.
 */
public interface OnCloseListener {
    /**
     * Runs on the thread that called close(), after subscribers have completed.
     */
    void onClose(int code);
}
