/*
 * Wraps starting and unbinding a service. A null argument is ignored, and the exception is printed
 * instead of thrown.
 */
package com.belvirel.daemon.utils;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public class ServiceUtil {

    private ServiceUtil(){}

    /**
     * 避免通过 startService(intent) 启动 service 时可能会出现 IllegalStateException 导致启动失败的问题
     */
    public static void startServiceSafely(Context context, Intent intent) {
        if (context == null) {
            return;
        }

        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 安全地解绑 service，忽略解绑时抛出的异常
     */
    public static void unbindServiceSafely(Context context, ServiceConnection conn) {
        if (context == null || conn == null) {
            return;
        }

        try {
            // Catches, for example, IllegalArgumentException for a connection that is not bound.
            context.unbindService(conn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
