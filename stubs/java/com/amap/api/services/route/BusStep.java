// Stand-in for the AMap search SDK's BusStep (not served): one stretch of a bus path.
package com.amap.api.services.route;

import java.util.List;

public class BusStep {
    private final Doorway entrance;
    private final Doorway exit;
    private final List<RouteBusLineItem> busLines;

    BusStep(Doorway entrance, Doorway exit, List<RouteBusLineItem> busLines) {
        this.entrance = entrance;
        this.exit = exit;
        this.busLines = busLines;
    }

    public Doorway getEntrance() {
        return entrance;
    }

    public Doorway getExit() {
        return exit;
    }

    public List<RouteBusLineItem> getBusLines() {
        return busLines;
    }
}
