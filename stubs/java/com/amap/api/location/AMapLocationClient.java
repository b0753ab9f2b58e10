// Stand-in for the AMap location SDK's AMapLocationClient (not served): the device's location, handed on to
// android.location.LocationManager. startLocation asks every provider but the passive one for updates at the
// option's interval and passes each fix to the listener as an AMapLocation; getLastKnownLocation is the newest fix
// the client or the LocationManager holds. enableBackgroundLocation shows the notification it is given under its id until
// disableBackgroundLocation(true) removes it.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

@SuppressLint("MissingPermission")
public class AMapLocationClient {
    private final LocationManager manager;
    private final NotificationManager notifications;
    private int notificationId;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private AMapLocation last;
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Fixes pass on in the platform's WGS-84 coordinates, unshifted; inside China the SDK
            // gives GCJ-02.
            AMapLocation fix = new AMapLocation(location);
            last = fix;
            if (option.isOnceLocation()) {
                stopLocation();
            }
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        notifications = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        for (String provider : manager.getAllProviders()) {
            // the passive provider repeats the others' fixes; the SDK gives each fix once
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                // Only the option's interval is used; the SDK also locates by its mode, GPS-first
                // and cache settings.
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
        }
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        Location best = last;
        for (String provider : manager.getAllProviders()) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best == null || best instanceof AMapLocation ? (AMapLocation) best : new AMapLocation(best);
    }

    /** The SDK keeps locating in the background under this notification; here locating never stops. */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        notifications.notify(notificationId, notification);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        if (removeNotification) {
            notifications.cancel(notificationId);
        }
    }
}
