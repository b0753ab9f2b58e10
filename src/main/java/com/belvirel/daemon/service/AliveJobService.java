package com.belvirel.daemon.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import com.belvirel.daemon.utils.ServiceUtil;

/**
 * Periodic watchdog job: each run starts the keep-alive services again (a start of a running
 * service does nothing more), so services the system killed come back.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AliveJobService extends JobService {
    /**
     * Volatile because isJobServiceAlive may be read from any thread.
     */
    private static volatile boolean alive;

    /** True while the job service is up (a run of the job is going on). */
    public static boolean isJobServiceAlive() {
        return alive;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        alive = true;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        ServiceUtil.startServiceSafely(this, new Intent(this, DaemonService.class));
        ServiceUtil.startServiceSafely(this, new Intent(this, KernelService.class));
        // Returning false means the work is finished when this returns, so jobFinished is never
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false means a stopped run is not rescheduled; the next periodic run starts the
        // services again.
        return false;
    }

    @Override
    public void onDestroy() {
        alive = false;
        super.onDestroy();
    }
}
