/*
 * Walks a fixed list of vendor settings screens and prompts, one dialog at a time, for each one
 * this device can open. create starts the walk. showNext moves the index next on until an action's
 * intent resolves, then prompt shows a dialog whose two buttons both end in a Callback that calls
 * showNext again. Confirming goes through the action's ActionListener. The handleAction methods
 * open the screen through open, which always reports back, so the walk goes on whether or not the
 * launch worked.
 */
package com.belvirel.daemon.forwarders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvirel.daemon.forwarders.listener.ActionListener;
import com.belvirel.daemon.forwarders.listener.Callback;
import com.belvirel.daemon.utils.AppInfoUtil;

/**
 * ROM white-list helper: for each vendor's auto-start / battery settings screen that resolves on
 * this device it asks, one prompt after another, to add the app there, and opens the screen on
 * confirm.
 */
public class DaemonController {
    /** Action numbers of the Forwarders, in prompt order. */
    private static final int[] ACTIONS = {3400, 3500, 3600, 3700, 3800, 4000, 4100, 4200, 4300,
            4400, 4500, 4600, 4700, 4800, 4900};

    /**
     * Hosts the dialogs, launches the settings screens and supplies this app's package name for
     * the extras.
     */
    private final Activity activity;
    /**
     * Shown in every prompt message as the purpose of the request.
     */
    private final String reason;
    /**
     * Index into ACTIONS of the next action to check. It only grows, so each action is checked and
     * prompted at most once per controller, and the walk ends when it reaches ACTIONS.length.
     */
    private int next;

    private DaemonController(Activity activity, String reason) {
        this.activity = activity;
        this.reason = reason;
    }

    /**
     * The first prompt is shown before create returns; on a device where no screen resolves,
     * nothing is shown at all.
     */
    public static DaemonController create(Activity activity, String reason) {
        DaemonController controller = new DaemonController(activity, reason);
        controller.showNext();
        return controller;
    }

    /** Prompts for the next vendor screen that resolves; none left: done. */
    private void showNext() {
        // Example: on a device where only the 3600 screen resolves, the first call checks 3400,
        // 3500 and 3600 and prompts for 3600, leaving next at 3. After that dialog, the next call
        // checks 3700 through 4900, finds none and returns, which ends the walk.
        while (next < ACTIONS.length) {
            // next is advanced before the check, so an action that fails to resolve, or that has
            // been prompted, is never revisited.
            int action = ACTIONS[next++];
            Intent intent = intentFor(action, activity);
            // Intent.resolveActivity answers an explicit component unchecked: ask the package manager
            if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                prompt(action);
                return;
            }
        }
    }

    /**
     * The callback ignores whether the screen opened and just moves on to the next action.
     */
    private void prompt(int action) {
        final ActionListener listener = listenerFor(action);
        final Callback callback = new Callback() {
            @Override
            public void onDone(boolean opened) {
                showNext();
            }
        };
        // Not cancelable, so back or an outside tap cannot dismiss the dialog. Every dialog
        // therefore ends in one of the two buttons, which are what continue the walk. titleFor
        // supplies both the title and the end of the message, after the reason and the app name.
        new AlertDialog.Builder(activity)
                .setTitle(titleFor(action))
                .setMessage("为了" + reason + "，请允许“" + AppInfoUtil.getAppName() + "”" + titleFor(action)
                        + "。")
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm hands the callback to the action's listener; the walk resumes
                        // only when that listener calls onDone.
                        listener.onAction(callback);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel skips this screen and goes straight to the next one.
                        callback.onDone(false);
                    }
                })
                .show();
    }

    /**
     * default covers 4900 and any number outside the list, so every action maps to a listener.
     */
    private ActionListener listenerFor(int action) {
        switch (action) {
            case 3400: return Forwarder3400.create(this, activity);
            case 3500: return Forwarder3500.create(this, activity);
            case 3600: return Forwarder3600.create(this, activity);
            case 3700: return Forwarder3700.create(this, activity);
            case 3800: return Forwarder3800.create(this, activity);
            case 4000: return Forwarder4000.create(this, activity);
            case 4100: return Forwarder4100.create(this, activity);
            case 4200: return Forwarder4200.create(this, activity);
            case 4300: return Forwarder4300.create(this, activity);
            case 4400: return Forwarder4400.create(this, activity);
            case 4500: return Forwarder4500.create(this, activity);
            case 4600: return Forwarder4600.create(this, activity);
            case 4700: return Forwarder4700.create(this, activity);
            case 4800: return Forwarder4800.create(this, activity);
            default: return Forwarder4900.create(this, activity);
        }
    }

    /**
     * Only 3500, 3700 and 4200 get their own title; every other action uses the default auto-start
     * title.
     */
    private static String titleFor(int action) {
        switch (action) {
            case 3500: return "在华为“受保护应用”中保持运行";
            case 3700: return "在小米“神隐模式”中不受限制";
            case 4200: return "在vivo“后台高耗电”中保持运行";
            default: return "自启动";
        }
    }

    /**
     * Returns a new intent on each call, so the resolve check in showNext and the launch in open
     * never share one. Only 3700 and 4300 add extras, and both name this app's package.
     */
    private static Intent intentFor(int action, Activity activity) {
        Intent intent = new Intent();
        switch (action) {
            case 3400: // Huawei auto-start
                return component(intent, "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
            case 3500: // Huawei protected apps
                return component(intent, "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
            case 3600: // Xiaomi auto-start
                return component(intent, "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            case 3700: // Xiaomi battery saver for this app
                intent.putExtra("package_name", activity.getPackageName());
                intent.putExtra("package_label", AppInfoUtil.getAppName());
                return component(intent, "com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
            case 3800: // OPPO ColorOS auto-start
                return component(intent, "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
            case 4000: // older OPPO auto-start
                return component(intent, "com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
            case 4100: // vivo i manager white list
                return component(intent, "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
            case 4200: // vivo background start-up
                return component(intent, "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
            case 4300: // Meizu background management
                intent.putExtra("packageName", activity.getPackageName());
                return component(intent, "com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
            case 4400: // Samsung auto-run
                return component(intent, "com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity");
            case 4500: // Letv auto-boot
                return component(intent, "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
            case 4600: // Lenovo background
                return component(intent, "com.lenovo.security", "com.lenovo.security.purebackground.PureBackgroundActivity");
            case 4700: // ZTE auto-run
                return component(intent, "com.zte.heartyservice", "com.zte.heartyservice.autorun.AppAutoRunManager");
            case 4800: // Coolpad auto-run
                return component(intent, "com.yulong.android.coolsafe", "com.yulong.android.coolsafe.ui.activity.autorun.AutoRunListActivity");
            default: // 4900 Gionee
                return component(intent, "com.gionee.softmanager", "com.gionee.softmanager.MainActivity");
        }
    }

    /**
     * setComponent returns the same intent, so callers can return its result directly.
     */
    private static Intent component(Intent intent, String pkg, String cls) {
        return intent.setComponent(new ComponentName(pkg, cls));
    }

    /**
     * Launches in a new task and calls the callback exactly once either way. Since startActivity
     * returns without waiting for the screen, the next prompt is built right after the launch.
     */
    private void open(Activity activity, int action, Callback callback) {
        boolean opened = false;
        try {
            activity.startActivity(intentFor(action, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            opened = true;
        } catch (Exception e) {
            // ActivityNotFoundException, or a SecurityException from a screen that is not exported
            e.printStackTrace();
        }
        callback.onDone(opened);
    }

    /**
     * Each handleAction method opens the screen for its own number. They are package-private, so
     * only classes in this package, such as the Forwarders built in listenerFor, can reach them.
     */
    void handleAction3400(Activity activity, Callback callback) { open(activity, 3400, callback); }

    void handleAction3500(Activity activity, Callback callback) { open(activity, 3500, callback); }

    void handleAction3600(Activity activity, Callback callback) { open(activity, 3600, callback); }

    void handleAction3700(Activity activity, Callback callback) { open(activity, 3700, callback); }

    void handleAction3800(Activity activity, Callback callback) { open(activity, 3800, callback); }

    void handleAction4000(Activity activity, Callback callback) { open(activity, 4000, callback); }

    void handleAction4100(Activity activity, Callback callback) { open(activity, 4100, callback); }

    void handleAction4200(Activity activity, Callback callback) { open(activity, 4200, callback); }

    void handleAction4300(Activity activity, Callback callback) { open(activity, 4300, callback); }

    void handleAction4400(Activity activity, Callback callback) { open(activity, 4400, callback); }

    void handleAction4500(Activity activity, Callback callback) { open(activity, 4500, callback); }

    void handleAction4600(Activity activity, Callback callback) { open(activity, 4600, callback); }

    void handleAction4700(Activity activity, Callback callback) { open(activity, 4700, callback); }

    void handleAction4800(Activity activity, Callback callback) { open(activity, 4800, callback); }

    void handleAction4900(Activity activity, Callback callback) { open(activity, 4900, callback); }
}
