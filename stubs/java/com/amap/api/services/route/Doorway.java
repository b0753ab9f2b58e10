// Stand-in for the AMap search SDK's Doorway (not served): a station entrance or exit.
package com.amap.api.services.route;

public class Doorway {
    private final String name;

    Doorway(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
