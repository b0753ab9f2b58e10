/*
 * Draws one bus route plan on an AMap using the inherited overlay helpers. A constructor stores
 * the map and path and converts the start and end points. One shared polyline builder is reset by
 * initPolylineOptions, filled by addBusPolyLines and added to the map by showPolyline, so calls
 * must follow that order. Station markers reuse a bus icon that is loaded once.
 */
package com.vellalor.legwork_new.mvvm.order.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.utils.map.AmapUtil;

import java.util.List;

/**
 * 公交路线覆盖物类
 */
public class BusRouteOverlay extends RouteOverlay {
    private BusPath busPath;
    /**
     * Defaults to true, so only the six-argument constructor can hide the start and end markers.
     */
    private boolean showStartEndMarker = true;
    /**
     * Stays null until initPolylineOptions runs, so addBusPolyLines and showPolyline depend on it
     * being called first.
     */
    private PolylineOptions mPolylineOptions;
    /**
     * 通过此构造函数创建公交路线图层。
     *
     * @param context 当前activity。
     * @param amap    地图对象。
     * @param path    公交路线规划的一个方案。
     * @param start   起点经纬度。
     * @param end     终点经纬度。
     *                BusPath 公交换乘路径的一个方案。
     *                BusStep 公交导航中的某一段路径的结果。
     *                BusPath 一个方案中中包含许多busstep，步行(Walk)，公交(Bus)或地铁(Subway)
     */
    public BusRouteOverlay(Context context, AMap amap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context);
        this.mAMap = amap;
        this.busPath = path;
        startPoint = AmapUtil.INSTANCE.convertToLatLng(start);
        endPoint = AmapUtil.INSTANCE.convertToLatLng(end);
    }


    /**
     * 自定义路线图层显示的Marker图标
     */
    private BitmapDescriptor walkStationDescriptor = null;


    /**
     * 通过此构造函数创建公交路线图层。
     *
     * @param showStartEndMarker true：显示起点终点标记。 false:不显示。
     *                           BusPath 公交换乘路径的一个方案。
     *                           BusStep 公交导航中的某一段路径的结果。
     */
    public BusRouteOverlay(Context context, AMap amap, BusPath path, LatLonPoint start,
                           LatLonPoint end, boolean showStartEndMarker) {
        super(context);
        this.showStartEndMarker = showStartEndMarker;
        this.mAMap = amap;
        this.busPath = path;
        startPoint = AmapUtil.INSTANCE.convertToLatLng(start);
        endPoint = AmapUtil.INSTANCE.convertToLatLng(end);

        // With markers off, any start or end marker already present is removed, and a null one is
        // skipped.
        if (!showStartEndMarker) {
            if (startMarker != null) {
                startMarker.remove();
            }
            if (endMarker != null) {
                endMarker.remove();
            }
        }
    }



    private void initPolylineOptions() {
        // The icon is loaded only on the first call, and every station marker then reuses it.
        if (walkStationDescriptor == null) {
            walkStationDescriptor = BitmapDescriptorFactory
                    .fromResource(R.drawable.amap_bus);
        }
        // Each call creates a new builder and drops any points added earlier.
        mPolylineOptions = null;
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions
                .color(getDriveColor())
                .width(getRouteWidth());
    }

    /**
     *  添加的路线覆盖物
     */
    private void showPolyline() {
        addPolyLine(mPolylineOptions);
    }


    private void addBusStationMarkers(BusStep busStep, LatLng latLng) {
        // The marker is centred on latLng, and the snippet reads the entrance name, so the step
        // must have an entrance.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                //可以获得公交乘车方向；下车方向；
                .title("方向:" + busStep.getEntrance() + "\n道路:"
                        + busStep.getExit())
                .snippet(busStep.getEntrance().getName())
                .visible(nodeIconVisible)
                .anchor(0.5f, 0.5f)
                .icon(walkStationDescriptor);
        addStationMarker(markerOptions);
    }

    private void addBusPolyLines(BusStep busStep, int index) {
        List<RouteBusLineItem> listLineItems = busStep.getBusLines();
        // index picks one of the step's bus lines, such as 0 for the first, and must be below the
        // list size. Its points are appended, so repeated calls extend a single line.
        mPolylineOptions.addAll(AmapUtil.INSTANCE.convertArrList(listLineItems.get(index)
                .getPolyline()));
    }


}
