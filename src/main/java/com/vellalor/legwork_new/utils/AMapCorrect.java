/*
 * Filters location fixes, accepting one only if it looks like real movement from the last accepted
 * fix. A single shared instance keeps that position and the wall-clock time it was accepted. The
 * first fix is always accepted. Later fixes update the stored state only when filter returns true.
 */
package com.vellalor.legwork_new.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * @des 过滤相同以及不真实的定位点
 */
public class AMapCorrect {
    private double lastLatitude = 0;
    private double lastLongitude = 0;
    private long lastLocationTime = 0;
    private boolean isFirst = true;

    private static AMapCorrect INSTANCE = new AMapCorrect();

    public static AMapCorrect getInstance() {
        return INSTANCE;
    }

    public boolean filter(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return false;
        }
        Long lastTime = System.currentTimeMillis();
        if (isFirst) {
            lastLocationTime = lastTime;
            lastLatitude = aMapLocation.getLatitude();
            lastLongitude = aMapLocation.getLongitude();
            isFirst = false;
            return true;
        }
        // A fix slower than 1 is rejected without touching stored state, so the time window keeps
        // growing.
        if (aMapLocation.getSpeed() < 1) {
            return false;
        }
        LatLng lastLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        LatLng latLng = new LatLng(lastLatitude, lastLongitude);
        double distance = AMapUtils.calculateLineDistance(lastLatLng, latLng);
        Long locationTime = lastTime - lastLocationTime;
        String tempTime = locationTime + "";
        // Whole seconds since the last accepted fix; the millisecond count must fit in an int or
        // Integer.valueOf throws.
        int ispeed = Integer.valueOf(tempTime) / 1000;
        boolean is = choiceData(distance, ispeed);
        if (is) {
            lastLocationTime = lastTime;
            lastLatitude = aMapLocation.getLatitude();
            lastLongitude = aMapLocation.getLongitude();
        }
        return is;
    }

    private boolean choiceData(double distance, int second) {

        // Movement must be over 2 metres and under 42 per elapsed second. After 5 s, 100 passes
        // against a limit of 210 and 1.5 fails. Within the first second the limit is 0, so nothing
        // passes.
        return distance > 2 && distance < 42 * second;
    }

}
