/*
 * Opens a driving route in an installed third-party map app and converts coordinates between the
 * BD-09 and GCJ-02 systems. showMapPicker shows a three-item dialog. The chosen item first checks,
 * through isInstallPackage, that the matching package is present, then passes the start and end of
 * a MyLatlng to one of three open methods. Each open method builds that app's URI string, pins the
 * VIEW intent to the package and starts it; the Baidu path first converts its coordinates with
 * gaoDeToBaidu.
 */
package com.vellalor.legwork_new.utils.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.vellalor.legwork_new.global.App;

import java.text.DecimalFormat;

public class MapUtil {

    /**
     * These package names serve both the installed check and Intent.setPackage, so each VIEW
     * intent resolves only inside that app.
     */
    public final static String PN_GAODE_MAP = "com.autonavi.minimap";
    public final static String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public final static String PN_TENCENT_MAP = "com.tencent.map";


    /**
     * The switch matches dialog positions 0 to 2, so reordering mMenuTitles without the cases
     * sends a choice to the wrong app. Coordinates are passed on unchanged, so they are expected
     * in GCJ-02, the system openBaiDuNavi converts from.
     */
    public static void showMapPicker(Context mContext, final MyLatlng latlng) {
        final String[] mMenuTitles = {"高德地图", "百度地图", "腾讯地图"};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setItems(mMenuTitles, (dialog, which) -> {
            switch (which) {
                case 0: // 高德地图
                    // When the package is not installed, a toast is shown and no navigation
                    // intent is sent.
                    if (isGdMapInstalled()) {
                        openGaoDeNavi(mContext, latlng.getStartLatitude(), latlng.getStartLongitude(), latlng.getStartName(), latlng.getEndLatitude(), latlng.getEndLongitude(), latlng.getEndName());
                    } else {
                        Toast.makeText(mContext, "请先安装高德地图", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1: // 百度地图
                    if (isBaiduMapInstalled()) {
                        openBaiDuNavi(mContext, latlng.getStartLatitude(), latlng.getStartLongitude(), latlng.getStartName(), latlng.getEndLatitude(), latlng.getEndLongitude(), latlng.getEndName());
                    } else {
                        Toast.makeText(mContext, "尚未安装百度地图", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2: // 腾讯地图
                    if (isTencentMapInstalled()) {
                        openTencentMap(mContext, latlng.getStartLatitude(), latlng.getStartLongitude(), latlng.getStartName(), latlng.getEndLatitude(), latlng.getEndLongitude(), latlng.getEndName());
                    } else {
                        Toast.makeText(mContext, "尚未安装腾讯地图", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        });

        builder.show();
    }


    /**
     * 判断地图APP是否安装
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    /**
     * This returns true only when getPackageInfo succeeds; a missing package raises
     * NameNotFoundException, which becomes false.
     */
    private static boolean isInstallPackage(String packageName) {
        // Asks the PackageManager: other apps' data directories are hidden from this process.
        try {
            App.get().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //百度转高德
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }

    //高德转百度，返回 {经度, 纬度}
    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double z = Math.sqrt(gd_lon * gd_lon + gd_lat * gd_lat) + 0.00002 * Math.sin(gd_lat * PI);
        double theta = Math.atan2(gd_lat, gd_lon) + 0.000003 * Math.cos(gd_lon * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

     /**
      * This uses the same arithmetic as bdToGaoDe, but a LatLng takes latitude from the sine term
      * and longitude from the cosine term, so the order cannot be swapped.
      */
     public static LatLng BD09ToGCJ02(LatLng sourceLatLng) {
        final double X_PI = (double) 3.14159265358979324 * (double) 3000.0 / (double) 180.0;
        double x = sourceLatLng.longitude - 0.0065;
        double y = sourceLatLng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double tempLat = z * Math.sin(theta);
        double tempLon = z * Math.cos(theta);
        return new LatLng(tempLat, tempLon);
    }

    /**
     * This uses the same arithmetic as gaoDeToBaidu, adding 0.006 to latitude and 0.0065 to
     * longitude.
     */
    public static LatLng GCJ02ToBD09(LatLng sourceLatLng) {
        final double X_PI = (double) 3.14159265358979324 * (double) 3000.0 / (double) 180.0;
        double x = sourceLatLng.longitude, y = sourceLatLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double tempLat = z * Math.sin(theta) + 0.006;
        double tempLon = z * Math.cos(theta) + 0.0065;
        return new LatLng(tempLat, tempLon);
    }


    /**
     * startActivity throws ActivityNotFoundException if nothing in the package handles the URI,
     * and no code here catches it.
     */
    public static void openGaoDeNavi(Context context, double startLatitude, double startLongitude, String startName, double endLatitude, double endLongitude, String endName) {
        StringBuilder sb = new StringBuilder();
        sb.append("amapuri://route/plan?sourceApplication=sampleapp");

        // A start latitude of exactly 0 counts as no start point, so the name and coordinates of
        // the origin are all left out; the other open methods keep the same rule. Uri.encode stops
        // names containing & or spaces from splitting the query.
        if (startLatitude != 0) {
            sb.append("&sname=").append(Uri.encode(startName)).append("&slat=").append(startLatitude).append("&slon=").append(startLongitude);
        }
        sb.append("&dlat=").append(endLatitude).append("&dlon=").append(endLongitude).append("&dname=").append(Uri.encode(endName)).append("&dev=0").append("&t=0");

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);

    }

    public static void openTencentMap(Context context, double startLatitude, double startLongitude, String startName, double endLatitude, double endLongitude, String endName) {

        StringBuilder sb = new StringBuilder();
        // Tencent takes each point as one lat,lng pair in fromcoord and tocoord.
        sb.append("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER");
        if (startLatitude != 0) {
            sb.append("&from=").append(Uri.encode(startName)).append("&fromcoord=").append(startLatitude).append(",").append(startLongitude);
        }

        sb.append("&to=").append(Uri.encode(endName)).append("&tocoord=").append(endLatitude).append(",").append(endLongitude);

        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);

    }

    public static void openBaiDuNavi(Context context, double startLatitude, double startLongitude, String startName, double endLatitude, double endLongitude, String endName) {

        // gaoDeToBaidu returns {longitude, latitude}, hence index 1 for latitude.
        double[] end = gaoDeToBaidu(endLongitude, endLatitude);
        double endLat = end[1];
        double endLon = end[0];
        StringBuilder sb = new StringBuilder();
        sb.append("baidumap://map/direction?mode=driving&");
        if (startLatitude != 0) {
            double[] start = gaoDeToBaidu(startLongitude, startLatitude);
            double startLat = start[1];
            double startLon = start[0];

            sb.append("origin=latlng:").append(startLat).append(",").append(startLon).append("|name:").append(Uri.encode(startName));
        }

        sb.append("&destination=latlng:").append(endLat).append(",").append(endLon).append("|name:").append(Uri.encode(endName));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(sb.toString()));
        context.startActivity(intent);
    }

    /**
     * Returns "0.0" when either point is null.
     */
    public static String calculateDistanceKM(LatLng latLng1, LatLng latLng2) {

        if (latLng1 == null) {
            return "0.0";
        }

        if (latLng2 == null) {
            return "0.0";
        }
        // AMapUtils gives metres as a float, so 1234 m times 0.001 is 1.234 and formats as "1.2".
        float distance = AMapUtils.calculateLineDistance(latLng1, latLng2);
        // 格式化距离数据，这里只显示一位小数。
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(distance * 0.001f);
    }
}
