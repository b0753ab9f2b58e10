/*
 * Reads app details through the Application stored in AppConfig. Every method except getIconRes
 * throws NullPointerException if AppConfig.init has not run.
 */
package com.belvirel.daemon.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.DrawableRes;

public class AppInfoUtil {
    @DrawableRes
    public static int getIconRes(){
        return AppConfig.getInstance().getIconRes();
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName() {
        // labelRes is 0 when the manifest label is a literal string rather than a resource, and
        // getString(0) then throws Resources.NotFoundException.
        int labelRes = AppConfig.getInstance().getApplication().getApplicationInfo().labelRes;
        return AppConfig.getInstance().getApplication().getString(labelRes);
    }

    /**
     * 获取包名
     */
    public static String getPackageName2(){
        return AppConfig.getInstance().getApplication().getPackageName();
    }

    /**
     * 获取设置的 Activity
     */
    public static Class getTargetActivity() {
        ApplicationInfo appInfo;
        try {
            // Without GET_META_DATA the returned metaData bundle is null.
            appInfo = AppConfig.getInstance().getApplication().getPackageManager().getApplicationInfo(getPackageName2(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException("target_activity not found");
        }

        try {
            // The meta-data key target_activity must hold a fully qualified class name. If the key
            // is absent, getString returns null and Class.forName throws NullPointerException, not
            // the RuntimeException below.
            return Class.forName(appInfo.metaData.getString("target_activity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException("target_activity not found");
        }
    }
}
