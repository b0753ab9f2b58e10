/*
 * Adapts RouteSearch.OnRouteSearchListener by giving all four route callbacks empty default
 * bodies. An implementer can then override only the route kinds it requests. Results it does not
 * override, including error codes, are silently ignored.
 */
package com.vellalor.legwork_new.utils.map

import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult

interface RouteSearchListener : RouteSearch.OnRouteSearchListener {
    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {

    }

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {

    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {

    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {

    }
}
