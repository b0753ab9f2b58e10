package com.vellalor.legwork_new.utils;

import android.os.Build;

import java.util.UUID;

/**
 * Device facts.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * A pseudo-unique id made from build fields: the same on every call on one device, without any
     * permission.
     */
    public static String getUniquePsuedoID() {
        // Each field adds the last digit of its length: a BOARD of 7 characters adds "7". So
        // devShort is "35" followed by six digits.
        String devShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        String serial = Build.FINGERPRINT + Build.HARDWARE + Build.ID;
        // Only build fields go in, so devices with identical build fields get the same id.
        return new UUID(devShort.hashCode(), serial.hashCode()).toString();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
