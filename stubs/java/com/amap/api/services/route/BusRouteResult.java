// Stand-in for the AMap search SDK's BusRouteResult (not served): the app never plans bus routes, so none is made.
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult {
    private BusRouteResult() {
        super(null, null);
    }
}
