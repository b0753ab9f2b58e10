// Stand-in for the AMap search SDK's WalkRouteResult (not served): the app never plans walk routes, so none is made.
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult {
    private WalkRouteResult() {
        super(null, null);
    }
}
