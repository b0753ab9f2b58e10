// Stand-in for an internal type of the Getui push SDK (not served): the device id that the
// com.igexin.push.core.c tasks check (c), make anew (e) and make sure of (a).
package com.igexin.push.util;

import java.util.UUID;

public class f {
    private static String deviceId;

    public static synchronized void a() {
        if (deviceId == null) {
            e();
        }
    }

    public static synchronized String c() {
        return deviceId;
    }

    public static synchronized void e() {
        deviceId = UUID.randomUUID().toString().replace("-", "");
    }
}
