// Stand-in for the AMap location SDK's AMapLocation (not served): a fix as android.location.Location carries it.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    /** No reverse geocoding here: no POI name, as the SDK answers when it finds none. */
    private String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPoiName() {
        return poiName;
    }
}
