package com.belvirel.daemon.forwarders.listener;

/**
 * Confirm hook of a white-list prompt: runs the prompt's action, which reports back through the
 * Callback.
 */
public interface ActionListener {
    /**
     * The action must call the Callback, or the prompt chain stops.
     */
    void onAction(Callback action);
}
