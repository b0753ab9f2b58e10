// Stand-in for the AMap search SDK's RouteSearch (not served): route planning is a server, so this one plans a
// single path straight from start to end, its distance the great-circle distance and its time that distance at
// an even speed (driving 30 km/h, riding 15 km/h), and answers the listener later on the main looper with code
// 1000 (the SDK's success code).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final int SUCCESS = 1000;
    private static final double DRIVE_M_PER_S = 30 / 3.6, RIDE_M_PER_S = 15 / 3.6;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        /**
         * Mode, passed-by points, avoid polygons and avoid road are all ignored, unlike the SDK,
         * which routes by them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    /**
     * The context is ignored, because this stub plans no route over the network.
     */
    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The path is worked out at once on the caller's thread, and only the callback is posted to
     * the main looper. The listener is read when that post runs, and the code is always 1000, so
     * no failure is ever reported. For example, 10000 m by car gives 10000 / 8.33 = 1200 s.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
        final float distance = distance(from, to);
        final DriveRouteResult result = new DriveRouteResult(from, to, Collections.singletonList(
                new DrivePath(distance, Math.round(distance / DRIVE_M_PER_S),
                        Collections.singletonList(new DriveStep(Arrays.asList(from, to))))));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onDriveRouteSearched(result, SUCCESS);
            }
        });
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        final LatLonPoint from = query.getFromAndTo().getFrom(), to = query.getFromAndTo().getTo();
        final float distance = distance(from, to);
        final RideRouteResult result = new RideRouteResult(from, to, Collections.singletonList(
                new RidePath(distance, Math.round(distance / RIDE_M_PER_S),
                        Collections.singletonList(new RideStep(Arrays.asList(from, to))))));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRideRouteSearched(result, SUCCESS);
            }
        });
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()),
                new LatLng(b.getLatitude(), b.getLongitude()));
    }
}
