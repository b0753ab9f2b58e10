/*
 * Draws a riding route from an AMap route search as one polyline: the start point, each step's
 * polyline points in step order, then the end point. Unlike the driving overlay it adds no
 * through-point markers; start and end markers come from the base class.
 */
package com.vellalor.legwork_new.mvvm.order.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

/**
 * 骑行路线覆盖物类
 */
public class RideRouteOverlay extends RouteOverlay {
    private RidePath ridePath;

    /**
     * @param context 当前activity。
     * @param amap    地图对象。
     * @param path    骑行路线规划的一个方案。
     * @param start   起点。
     * @param end     终点。
     */
    public RideRouteOverlay(Context context, AMap amap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.mAMap = amap;
        this.ridePath = path;
        startPoint = new LatLng(start.getLatitude(), start.getLongitude());
        endPoint = new LatLng(end.getLatitude(), end.getLongitude());
    }

    /**
     * 画出起点经各段路到终点的路线
     */
    @Override
    public void addToMap() {
        if (mAMap == null || ridePath == null) {
            return;
        }
        // Uses the same color and width hooks as the driving overlay, so both routes look alike
        // unless a subclass overrides them.
        PolylineOptions options = new PolylineOptions().color(getDriveColor()).width(getRouteWidth());
        options.add(startPoint);
        for (RideStep step : ridePath.getSteps()) {
            for (LatLonPoint p : step.getPolyline()) {
                options.add(new LatLng(p.getLatitude(), p.getLongitude()));
            }
        }
        options.add(endPoint);
        addPolyLine(options);
    }
}
