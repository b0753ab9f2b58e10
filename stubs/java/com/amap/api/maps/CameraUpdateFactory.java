// Stand-in for the AMap map SDK's CameraUpdateFactory (not served): camera moves to a point at a zoom level, or
// to the zoom (256-px Web Mercator tiles, levels 3..20) that fits a box inside the map less its padding.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                return new CameraPosition(target, zoom);
            }
        };
    }

    public static CameraUpdate newLatLngBoundsRect(final LatLngBounds bounds, final int left, final int right,
                                                   final int top, final int bottom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                double south = mercatorY(bounds.southwest.latitude), north = mercatorY(bounds.northeast.latitude);
                LatLng centre = new LatLng(Math.toDegrees(Math.atan(Math.sinh((south + north) / 2))),
                        (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
                float zoom = current.zoom;
                int w = width - left - right, h = height - top - bottom;
                if (w > 0 && h > 0) {
                    double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
                    double latSpan = (north - south) / (2 * Math.PI);
                    double z = Math.min(log2(w / 256.0 / Math.max(lngSpan, 1e-9)), log2(h / 256.0 / Math.max(latSpan, 1e-9)));
                    zoom = (float) Math.max(3, Math.min(20, z));
                }
                return new CameraPosition(centre, zoom);
            }
        };
    }

    private static double mercatorY(double latitude) {
        double phi = Math.toRadians(latitude);
        return Math.log(Math.tan(Math.PI / 4 + phi / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
