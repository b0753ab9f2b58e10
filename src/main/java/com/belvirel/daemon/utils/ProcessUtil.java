/*
 * Checks whether a process with exactly the given name appears in the running-process list that
 * ActivityManager reports.
 */
package com.belvirel.daemon.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtil {
    /**
     * 判断某进程是否正在运行
     *
     * @return true：正在运行；false：没有在运行
     */
    public static boolean isProcessRunning(Context context,String processName){
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if(am != null){
            // On newer Android versions this list holds only the caller's own processes, so other
            // apps' processes are not found.
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();

            for(ActivityManager.RunningAppProcessInfo processInfo : processInfoList){
                if(processName.equals(processInfo.processName)){
                    return true;
                }
            }
        }
        return false;
    }
}
