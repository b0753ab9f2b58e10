// Stand-in for the AMap map SDK's Polyline (not served): a line drawn on an AMap, as its options gave it.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;
    private final int color;

    public Polyline(List<Polyline> owner, PolylineOptions options) {
        this.owner = owner;
        points = new ArrayList<>(options.getPoints());
        color = options.getColor();
    }

    public void remove() { owner.remove(this); }
    public List<LatLng> getPoints() { return points; }
    public int getColor() { return color; }
}
