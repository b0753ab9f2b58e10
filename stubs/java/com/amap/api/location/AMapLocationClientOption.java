// Stand-in for the AMap location SDK's AMapLocationClientOption (not served): the settings the app gives its
// location client; the client reads the interval and the one-shot flag.
package com.amap.api.location;

public class AMapLocationClientOption {
    /**
     * The SDK's mode enum also has Battery_Saving and Device_Sensors; this stub has only
     * Hight_Accuracy.
     */
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP }

    public enum GeoLanguage { DEFAULT }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    /**
     * Most of these settings are only stored and returned here, while the SDK locates by them.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private boolean locationCacheEnable = true;
    private boolean wifiScan = true;
    private long interval = 2000;
    private long httpTimeOut = 30000;
    private boolean sensorEnable;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean needAddress = true;
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;

    /**
     * In this stub the protocol is only kept; the SDK uses it to choose HTTP or HTTPS.
     */
    public static void setLocationProtocol(AMapLocationProtocol p) {
        protocol = p;
    }

    public AMapLocationMode getLocationMode() { return locationMode; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode m) { locationMode = m; return this; }
    public boolean isGpsFirst() { return gpsFirst; }
    public AMapLocationClientOption setGpsFirst(boolean b) { gpsFirst = b; return this; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public AMapLocationClientOption setLocationCacheEnable(boolean b) { locationCacheEnable = b; return this; }
    public boolean isWifiScan() { return wifiScan; }
    public AMapLocationClientOption setWifiScan(boolean b) { wifiScan = b; return this; }
    public long getInterval() { return interval; }
    /** As the SDK documents: below 1000 ms counts as 1000 ms. */
    public AMapLocationClientOption setInterval(long ms) { interval = Math.max(1000, ms); return this; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public AMapLocationClientOption setHttpTimeOut(long ms) { httpTimeOut = ms; return this; }
    public boolean isSensorEnable() { return sensorEnable; }
    public AMapLocationClientOption setSensorEnable(boolean b) { sensorEnable = b; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setOnceLocation(boolean b) { onceLocation = b; return this; }
    public boolean isOnceLocationLatest() { return onceLocationLatest; }
    public AMapLocationClientOption setOnceLocationLatest(boolean b) { onceLocationLatest = b; return this; }
    public boolean isNeedAddress() { return needAddress; }
    public AMapLocationClientOption setNeedAddress(boolean b) { needAddress = b; return this; }
    public GeoLanguage getGeoLanguage() { return geoLanguage; }
    public AMapLocationClientOption setGeoLanguage(GeoLanguage g) { geoLanguage = g; return this; }
}
