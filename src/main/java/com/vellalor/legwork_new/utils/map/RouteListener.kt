/*
 * Callback contract that receives a route search result tagged with a distribution type string.
 */
package com.vellalor.legwork_new.utils.map

import com.amap.api.services.route.RouteResult

interface RouteListener {
    fun onRouteListener(distributionType: String, routeResult: RouteResult)
}
