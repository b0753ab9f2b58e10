/*
 * Binds a DaemonController and an Activity at creation so that each onAction call forwards the
 * received Callback, with that Activity, to handleAction4700.
 */
package com.belvirel.daemon.forwarders;

import android.app.Activity;

import com.belvirel.daemon.forwarders.listener.ActionListener;
import com.belvirel.daemon.forwarders.listener.Callback;

final class Forwarder4700 implements ActionListener {
    private final DaemonController controller;
    private final Activity activity;

    /**
     * Private, so create() is the only way to obtain one.
     */
    private Forwarder4700(DaemonController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    public static ActionListener create(DaemonController controller,
                                        Activity activity) {
        return new Forwarder4700(controller, activity);
    }

    @Override
    public void onAction(Callback action) {
        controller.handleAction4700(activity, action);
    }
}
