// Stand-in for the AMap map SDK's MarkerOptions (not served).
package com.amap.api.maps.model;

public class MarkerOptions {
    private BitmapDescriptor icon;
    private LatLng position;
    private String title;
    private String snippet;
    private boolean visible = true;
    private float anchorU = 0.5f, anchorV = 1f;

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }
    /**
     * The anchor is stored but never read, since the stub's Marker does not copy it; in the SDK it
     * places the icon against the position.
     */
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }

    public BitmapDescriptor getIcon() { return icon; }
    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public boolean isVisible() { return visible; }
}
