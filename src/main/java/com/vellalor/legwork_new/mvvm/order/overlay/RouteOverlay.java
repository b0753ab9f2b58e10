/*
 * Holds what one route draws on an AMap map and takes it off again: start and end markers, plus
 * station markers and polylines that subclasses add through addStationMarker and addPolyLine. A
 * caller builds a subclass, calls addToMap, then may add the start and end markers and call
 * zoomToSpan, which fits the camera to every point drawn so far and so belongs after addToMap.
 * removeFromMap clears all of it, after which addToMap can draw again.
 */
package com.vellalor.legwork_new.mvvm.order.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 路线覆盖物基类：起终点标记、节点标记和路线，子类在 addToMap 中画出各自的路线
 */
public class RouteOverlay {
    protected Context mContext;
    protected AMap mAMap;
    protected LatLng startPoint;
    protected LatLng endPoint;
    protected Marker startMarker;
    protected Marker endMarker;
    /** 节点标记是否显示 */
    protected boolean nodeIconVisible = true;
    /** 终点标记上是否显示路线距离 */
    private boolean showDis;
    /**
     * References the map returned, kept so removeFromMap can take them off and getLatLngBounds can
     * read the polyline points.
     */
    private final List<Marker> stationMarkers = new ArrayList<>();
    private final List<Polyline> allPolyLines = new ArrayList<>();

    public RouteOverlay(Context context) {
        this.mContext = context;
    }

    /**
     * 添加路线到地图上，由子类画出路线
     */
    public void addToMap() {
    }

    /**
     * 去掉此覆盖物画在地图上的标记和路线
     */
    public void removeFromMap() {
        // Nulled after removal so a second call does nothing for these two markers.
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    /**
     * 起点标记，label 为标记上的字（取、买）
     */
    public void addStartMarker(String label) {
        // Needs a map; the icon is the label drawn as a view in the route color.
        startMarker = mAMap.addMarker(new MarkerOptions()
                .position(startPoint)
                .title(label)
                .icon(BitmapDescriptorFactory.fromView(labelView(label))));
    }

    /**
     * 终点标记，label 为标记上的字（收、排、办）；showDis 时标记上另写路线距离（公里，一位小数）
     */
    public void addEndMarker(String label, float distance) {
        // Distance is in metres: 12345 becomes 12.345 and formats as 12.3km; with showDis off dis
        // stays null, so there is no snippet and the icon shows only the label.
        String dis = showDis ? new DecimalFormat("0.0").format(distance / 1000f) + "km" : null;
        endMarker = mAMap.addMarker(new MarkerOptions()
                .position(endPoint)
                .title(label)
                .snippet(dis)
                .icon(BitmapDescriptorFactory.fromView(labelView(dis == null ? label : label + "\n" + dis))));
    }

    private TextView labelView(String text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(getDriveColor());
        // Padding values are raw pixels.
        view.setPadding(12, 6, 12, 6);
        return view;
    }

    /**
     * 移动镜头使起终点和整条路线都在地图内，四边各留出给定的像素
     */
    public void zoomToSpan(int left, int right, int top, int bottom) {
        // Without a start point or map the camera stays put; both subclasses set endPoint together
        // with startPoint.
        if (startPoint == null || mAMap == null) {
            return;
        }
        // The four margins are pixels left free at each edge of the map view.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(getLatLngBounds(), left, right, top, bottom));
    }

    /**
     * Takes in start, end and every point of every drawn polyline, so the bounds also cover the
     * route's detours between them.
     */
    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(startPoint);
        b.include(endPoint);
        for (Polyline line : allPolyLines) {
            for (LatLng p : line.getPoints()) {
                b.include(p);
            }
        }
        return b.build();
    }

    /**
     * 节点标记是否显示
     */
    public void setNodeIconVisibility(boolean visible) {
        // Stored as well as applied, so station markers added later take the same visibility.
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    public boolean getShowDis() {
        return showDis;
    }

    public void setShowDis(boolean showDis) {
        this.showDis = showDis;
    }

    /**
     * Returns quietly on null options or no map, so subclasses need not check.
     */
    protected void addStationMarker(MarkerOptions options) {
        if (options == null || mAMap == null) {
            return;
        }
        stationMarkers.add(mAMap.addMarker(options));
    }

    protected void addPolyLine(PolylineOptions options) {
        if (options == null || mAMap == null) {
            return;
        }
        allPolyLines.add(mAMap.addPolyline(options));
    }

    /** 路线颜色 */
    protected int getDriveColor() {
        // Shared by the subclasses' polylines and both marker label backgrounds, so one override
        // restyles them all.
        return Color.parseColor("#537edc");
    }

    /** 路线宽度 */
    protected float getRouteWidth() {
        return 18f;
    }
}
