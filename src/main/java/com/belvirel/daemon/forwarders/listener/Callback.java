package com.belvirel.daemon.forwarders.listener;

/**
 * Handed to an action with the prompt; the action calls it once it is done, whether the settings
 * screen opened or not.
 */
public interface Callback {
    /**
     * Called exactly once per action; opened is true only if the screen started.
     */
    void onDone(boolean opened);
}
