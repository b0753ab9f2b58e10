/*
 * Schedules and cancels one periodic job that runs AliveJobService, and does nothing below
 * Lollipop, where JobScheduler does not exist. A single lazily created instance holds the context
 * and the scheduler. schedule skips the request while AliveJobService reports itself alive, and
 * cancel removes the job by the same fixed id.
 */
package com.belvirel.daemon.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.belvirel.daemon.service.AliveJobService;

public class JobSchedulerHelper {

    /**
     * schedule and cancel share this id, so a second schedule replaces the pending job instead of
     * adding another.
     */
    private static final int JOB_ID = 1;

    @SuppressLint("StaticFieldLeak")
    private static JobSchedulerHelper instance;

    private Context context;
    private JobScheduler jobScheduler;

    private JobSchedulerHelper(Context context){
        this.context = context;
        if(!isPreLollipop()){
            //先检查版本

            this.jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        }
    }

    /**
     *获取单例
     */
    public static JobSchedulerHelper getInstance(Context context) {
        // Not synchronized. The first caller's context is kept, and contexts passed later are
        // ignored.
        if (instance == null) {
            instance = new JobSchedulerHelper(context);
        }
        return instance;
    }

    /**
     * 开启对 JobService 的调用
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void schedule(){
        if(isPreLollipop()){
            return;
        }
        if (AliveJobService.isJobServiceAlive()) {
            //如果 JobService 正在运行，就不需要再去请求了
            return;
        }

        // 该对象可以设置 job 执行的时间以及条件，并把该 job 传递给 JobScheduler
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,new ComponentName(this.context,AliveJobService.class));

        //对 builder 进行配置
        builder.setPeriodic(3000);//每隔3秒运行间隔

        //设置设备重启后，是否重新执行任务
        builder.setPersisted(true);

        //当插入充电器，执行该任务
        builder.setRequiresCharging(true);
        JobInfo jobInfo = builder.build();

        if(this.jobScheduler != null){

            //通过 JobScheduler 来启动该 job
            this.jobScheduler.schedule(jobInfo);
        }
    }

    /**
     * 取消对 JobService 的调用
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void  cancel(){
        if(isPreLollipop()){
            return;
        }
        if(this.jobScheduler != null) {
            jobScheduler.cancel(JOB_ID);
        }
    }

    private boolean isPreLollipop() {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP);
    }
}
