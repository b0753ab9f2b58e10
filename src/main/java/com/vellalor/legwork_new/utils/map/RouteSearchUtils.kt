/*
 * Requests one route between two points and draws it on the given map with order-specific labels.
 * searchRouteResult creates a new RouteSearch on each call. It issues a driving query when
 * distributionType is "1" and a riding query otherwise. The registered listener's drive and ride
 * callbacks take the first returned path, build the matching overlay, add start and end labels
 * chosen by orderType, and zoom the map to the route with equal padding on every side.
 */
package com.vellalor.legwork_new.utils.map

import android.app.Activity
import com.amap.api.maps.AMap
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.order.overlay.DrivingRouteOverlay
import com.vellalor.legwork_new.mvvm.order.overlay.RideRouteOverlay
import com.vellalor.legwork_new.utils.CommonUtil

object RouteSearchUtils {

    /**
     * 搜索路线规划
     */
    fun searchRouteResult(activity: Activity, startPoint: LatLonPoint,
                          endPoint: LatLonPoint, aMap: AMap,
                          distributionType: String? = "0",
                          isShowDis: Boolean = false, isNearBuy: Boolean = false, orderType: Int = 2001) {
        // With the defaults, distributionType "0" selects riding, isShowDis and isNearBuy are
        // false, and orderType 2001 adds the 取 start and 收 end labels.
        val mStartPoint = startPoint
        val mEndPoint = endPoint
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        val mRouteSearch = RouteSearch(activity)
        // A null distributionType is treated as "0". Only the exact string "1" chooses driving, so
        // any other value, such as "2", falls through to riding.
        when (distributionType ?: "0") {
            "1" -> {
                val query = RouteSearch.DriveRouteQuery(fromAndTo, 0, null,
                        null, "")// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
                mRouteSearch.calculateDriveRouteAsyn(query)
            }
            else -> {
                val query = RouteSearch.RideRouteQuery(fromAndTo)
                mRouteSearch.calculateRideRouteAsyn(query)
            }
        }
        mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                // errorCode is not read; a null result or an empty path list simply draws nothing.
                if (result != null && result.paths != null && result.paths.size > 0 && result != null) {
                    // Only the first path is drawn, even when the search returns several.
                    val drivePath = result.paths[0] ?: return
                    val drivingRouteOverlay = DrivingRouteOverlay(activity
                            , aMap, drivePath,
                            result.startPos,
                            result.targetPos, null)
                    drivingRouteOverlay.showDis = isShowDis
                    drivingRouteOverlay.setNodeIconVisibility(false)//设置节点marker是否显示
                    // removeFromMap is called on the new overlay before adding it. When isNearBuy
                    // is true, addToMap is skipped, while the label and zoom calls below still
                    // run.
                    drivingRouteOverlay.removeFromMap()
                    if (!isNearBuy) {
                        drivingRouteOverlay.addToMap()
                    }
                    // 按订单类型添加起终点标记
                    when (orderType) {
                        // Order types 2001 and 2002 get a 取 start and a 收 end. Type 2003 gets a 收
                        // end plus a 买 start unless isNearBuy is true. Types 2004 and 2005 get
                        // only an end label, and any other type gets no labels. Every end label
                        // also receives the path distance.
                        2001, 2002 -> {
                            drivingRouteOverlay.addStartMarker("取")
                            drivingRouteOverlay.addEndMarker("收", drivePath.distance)
                        }
                        2003 -> {
                            drivingRouteOverlay.addEndMarker("收", drivePath.distance)
                            if (!isNearBuy) {
                                drivingRouteOverlay.addStartMarker("买")
                            }
                        }
                        2004 -> {
                            drivingRouteOverlay.addEndMarker("排", drivePath.distance)
                        }
                        2005 -> {
                            drivingRouteOverlay.addEndMarker("办", drivePath.distance)
                        }
                    }
                    // The same dp_50 dimension is passed for all four sides, so the route is
                    // fitted with equal margins.
                    val padding  = CommonUtil.getDimens(R.dimen.dp_50) //设置轨迹的显示范围
                    drivingRouteOverlay.zoomToSpan(padding, padding, padding, padding)
                }
            }
            override fun onRideRouteSearched(result: RideRouteResult?, rCode: Int) {
                // Follows the same flow as the driving callback: null or empty paths draw nothing,
                // and only the first path is used.
                if (result?.paths != null && result?.paths?.size?:0 > 0) {
                    val ridePath = result?.paths?.get(0)
                    // Inside apply, distance refers to the ride path's own distance, which the end
                    // labels receive.
                    ridePath?.apply {
                        val rideRouteOverlay = RideRouteOverlay(activity, aMap, this,
                                result.startPos, result.targetPos)
                        rideRouteOverlay.showDis = isShowDis
                        rideRouteOverlay.setNodeIconVisibility(false)//设置节点marker是否显示
                        rideRouteOverlay.removeFromMap()
                        if (!isNearBuy) {
                            rideRouteOverlay.addToMap()
                        }
                        // 按订单类型添加起终点标记
                        when (orderType) {
                            // Labels follow the same orderType mapping as the driving callback, so
                            // a change to one branch has to be repeated in the other.
                            2001, 2002 -> {
                                rideRouteOverlay.addStartMarker("取")
                                rideRouteOverlay.addEndMarker("收", distance)
                            }
                            2003 -> {
                                rideRouteOverlay.addEndMarker("收", distance)
                                if (!isNearBuy) {
                                    rideRouteOverlay.addStartMarker("买")
                                }
                            }
                            2004 -> {
                                rideRouteOverlay.addEndMarker("排", distance)
                            }
                            2005 -> {
                                rideRouteOverlay.addEndMarker("办", distance)
                            }
                        }
                        val padding  = CommonUtil.getDimens(R.dimen.dp_50) //设置轨迹的显示范围
                        rideRouteOverlay.zoomToSpan(padding, padding, padding, padding)
                    }
                }
            }

            // Bus and walk results are ignored, because searchRouteResult only ever issues drive
            // or ride queries on this RouteSearch.
            override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
            }

            override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
            }
        })

    }

}
