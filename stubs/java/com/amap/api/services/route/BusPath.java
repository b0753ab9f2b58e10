// Stand-in for the AMap search SDK's BusPath (not served): a type only; no bus route is ever planned.
package com.amap.api.services.route;

public class BusPath extends Path {
    private BusPath() {
        super(0, 0);
    }
}
