/*
 * Process-wide entry point, reached through a lazily created singleton, that starts and stops the
 * library's background work for the host app. init comes first and stores the Application and
 * configures AppConfig. startDaemon then registers a screen listener, schedules work through
 * JobSchedulerHelper, and starts DaemonService and KernelService. stopDaemon cancels that work,
 * broadcasts BaseDaemonService's stop intent and unregisters the listener. whiteListMatters stands
 * apart from that sequence and opens system settings screens from a given Activity.
 */
package com.belvirel.daemon;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.annotation.Keep;

import com.belvirel.daemon.forwarders.DaemonController;
import com.belvirel.daemon.service.BaseDaemonService;
import com.belvirel.daemon.service.DaemonService;
import com.belvirel.daemon.service.KernelService;
import com.belvirel.daemon.utils.AppConfig;
import com.belvirel.daemon.utils.JobSchedulerHelper;
import com.belvirel.daemon.utils.ScreenManager;
import com.belvirel.daemon.utils.ScreenReceiverUtil;
import com.belvirel.daemon.utils.ServiceUtil;

@Keep
public class VellaLorDaemon {

    private JobSchedulerHelper mJobManager;
    private ScreenManager mScreenManager;
    private Application application;
    private ScreenReceiverUtil mScreenReceiverUtil;

    /**
     * Reads mScreenManager at the moment each event fires, so it only works after startDaemon has
     * assigned that field. The user-present event has an empty body.
     */
    private ScreenReceiverUtil.ScreenStateListener mScreenStateListener = new ScreenReceiverUtil.ScreenStateListener() {
        /**
         * 屏幕点亮，结束Activity
         */
        @Override
        public void onScreenOn() {
            mScreenManager.finishActivity();
        }

        /**
         * 屏幕熄灭，启动Activity
         */
        @Override
        public void onScreenOff() {
            mScreenManager.startSinglePixelActivity();
        }

        @Override
        public void onUserPresent() {

        }
    };

    /**
     * 静态内部类实现单例
     */
    public static class SingletonHolder {
        /**
         * The JVM creates this when getInstance first touches the holder class, which makes
         * creation lazy and thread-safe without explicit locking.
         */
        static final VellaLorDaemon INSTANCE = new VellaLorDaemon();
    }

    /**
     * @return 返回单例
     */
    @Keep
    public static VellaLorDaemon getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 初始化
     *
     * @param iconId 图标资源ID
     */
    @Keep
    public void init(Application application, @DrawableRes int iconId) {
        // stopDaemon sends its broadcast through this field, so init must have run before
        // stopDaemon does any work.
        this.application = application;
        AppConfig.getInstance().init(application, iconId);
    }

    /**
     * 开启守护
     */
    @Keep
    public void startDaemon(Activity activity) {
        mScreenReceiverUtil = new ScreenReceiverUtil(activity);
        mScreenManager = ScreenManager.getInstance(activity);
        // Registration comes after mScreenManager is assigned on the line above, because the
        // listener dereferences it on the first screen event.
        mScreenReceiverUtil.registerListener(mScreenStateListener);
        mJobManager = JobSchedulerHelper.getInstance(activity);
        mJobManager.schedule();
        startDaemonService(activity);
        startPlayMusicService(activity);
    }

    /**
     * 关闭守护
     */
    @Keep
    public void stopDaemon() {
        // Nothing to stop if startDaemon() never ran (e.g. a forced logout before MainActivity).
        if (mJobManager == null) {
            return;
        }
        // mJobManager is assigned after mScreenReceiverUtil in startDaemon, so a non-null
        // mJobManager also means a receiver exists for the unregister below.
        mJobManager.cancel();
        application.sendBroadcast(BaseDaemonService.getStopIntent());
        mScreenReceiverUtil.unregisterListener();
    }

    /**
     * ROM白名单适配，传入正活跃的Activity
     */
    @Keep
    public void whiteListMatters(Activity activity, String reason) {
        // A null Activity makes this call a no-op rather than an error.
        if (activity == null) {
            return;
        }
        DaemonController.create(activity, reason); //ROM白名单适配
        ignoreBattery(activity); //忽略电池优化设置
    }

    /**
     * 忽略电池优化
     *
     * @param activity 当前Activity
     */
    public void ignoreBattery(Activity activity) {
        // The battery optimization APIs exist only from API 23, so on older releases nothing
        // happens.
        if (Build.VERSION.SDK_INT >= 23) {
            String packageName = activity.getPackageName();
            Intent intent = new Intent();
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // If the package is already exempt, the general exemption settings list opens. If it
            // is not exempt, or no PowerManager is returned, the request is made for this package
            // through a "package:" URI built from the host package name.
            if (pm != null && pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            } else {
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
            }
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 启动音乐播放服务
     */
    private void startPlayMusicService(Activity context) {
        Intent intent = new Intent(context, KernelService.class);
        ServiceUtil.startServiceSafely(context, intent);
    }

    /**
     * 启动守护服务
     */
    private void startDaemonService(Activity context) {
        Intent intent = new Intent(context, DaemonService.class);
        ServiceUtil.startServiceSafely(context, intent);
    }
}
