/*
 * Asks the user for fixed sets of runtime permissions and reports the outcome, and checks or opens
 * the system settings for location, notifications and the app's own details. Each public request
 * method passes its permission list to request. request runs the list through RxPermissions, binds
 * the stream to the caller's lifecycle so it ends at DESTROY, and turns the single result into one
 * call on RequestPermission. The settings helpers build an Intent and start it from the given
 * Activity; notification and permission settings share the app-details Intent made by appDetails.
 */
package com.vellalor.legwork_new.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.vellalor.legwork_new.lifecycle.Lifecycleable;

/**
 * Asks for the permission groups the screens need (through RxPermissions, bound to the screen's
 * life) and opens the system settings screens.
 */
public final class PermissionUtil {

    /**
     * Exactly one of the two methods is called per request, unless the screen reaches DESTROY
     * first, in which case neither is.
     */
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure();
    }

    private PermissionUtil() {
    }

    /**
     * The Disposable is not kept; the lifecycle binding ends the subscription when the screen is
     * destroyed.
     */
    @SuppressLint("CheckResult")
    private static void request(RequestPermission callback, RxPermissions rxPermissions,
                                Lifecycleable lifecycleable, String... permissions) {
        // The request is bound to the Lifecycleable's ActivityEvent stream, so it is cut off at
        // DESTROY without any callback; an error from the stream counts as a failure.
        rxPermissions.request(permissions)
                .compose(RxLifecycleUtils.<Boolean>bindUntilEvent(lifecycleable, ActivityEvent.DESTROY))
                .subscribe(granted -> {
                    if (granted) {
                        callback.onRequestPermissionSuccess();
                    } else {
                        callback.onRequestPermissionFailure();
                    }
                }, e -> callback.onRequestPermissionFailure());
    }

    public static void callPhone(RequestPermission callback, RxPermissions rxPermissions, Lifecycleable lifecycleable) {
        request(callback, rxPermissions, lifecycleable, Manifest.permission.CALL_PHONE);
    }

    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, Lifecycleable lifecycleable) {
        request(callback, rxPermissions, lifecycleable,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestPermissionImage(RequestPermission callback, RxPermissions rxPermissions, Lifecycleable lifecycleable) {
        request(callback, rxPermissions, lifecycleable, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * What the home screen needs: location, phone state and storage.
     */
    public static void requestPermissionAll(RequestPermission callback, RxPermissions rxPermissions, Lifecycleable lifecycleable) {
        request(callback, rxPermissions, lifecycleable,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** True when GPS or network location is switched on. */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as off; either provider being enabled is enough, so
        // network-only location returns true.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openGpsSetting(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openNotifySetting(Activity activity) {
        Intent intent;
        // From Android O the app's own notification page opens directly with its package name;
        // older versions fall back to the app-details page built by appDetails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = appDetails(activity);
        }
        activity.startActivity(intent);
    }

    public static void toPermissionSetting(Activity activity) {
        activity.startActivity(appDetails(activity));
    }

    private static Intent appDetails(Activity activity) {
        // The package: URI carrying the app's own package name selects this app's details page.
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
    }
}
