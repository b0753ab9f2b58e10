/*
 * Draws a driving route from an AMap route search: the constructor converts start and end to map
 * coordinates, and addToMap joins the start, every step's polyline points in step order and the
 * end into one polyline, then marks each through point. Everything drawn is tracked by
 * RouteOverlay, so removeFromMap and zoomToSpan act on it after addToMap.
 */
package com.vellalor.legwork_new.mvvm.order.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.List;

/**
 * 驾车路线覆盖物类
 */
public class DrivingRouteOverlay extends RouteOverlay {
    private DrivePath drivePath;
    private List<LatLonPoint> throughPointList;

    /**
     * @param context       当前activity。
     * @param amap          地图对象。
     * @param path          驾车路线规划的一个方案。
     * @param start         起点。
     * @param end           终点。
     * @param throughPoints 途经点，可为空。
     */
    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        super(context);
        this.mAMap = amap;
        this.drivePath = path;
        this.throughPointList = throughPoints;
        // Converted once here, as the base class's markers and bounds take LatLng, not the
        // search's LatLonPoint.
        startPoint = new LatLng(start.getLatitude(), start.getLongitude());
        endPoint = new LatLng(end.getLatitude(), end.getLongitude());
    }

    /**
     * 画出起点经各段路到终点的路线，途经点加节点标记
     */
    @Override
    public void addToMap() {
        // With no path nothing is drawn, and zoomToSpan later bounds only the start and end
        // points.
        if (mAMap == null || drivePath == null) {
            return;
        }
        PolylineOptions options = new PolylineOptions().color(getDriveColor()).width(getRouteWidth());
        options.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint p : step.getPolyline()) {
                options.add(new LatLng(p.getLatitude(), p.getLongitude()));
            }
        }
        options.add(endPoint);
        addPolyLine(options);
        if (throughPointList != null) {
            for (LatLonPoint p : throughPointList) {
                // Through-point markers take the current nodeIconVisible and go into the station
                // list, so setNodeIconVisibility can toggle them later.
                addStationMarker(new MarkerOptions()
                        .position(new LatLng(p.getLatitude(), p.getLongitude()))
                        .title("途经点")
                        .visible(nodeIconVisible));
            }
        }
    }
}
