// Stand-in for the AMap map SDK's MapView (not served): a plain View holding its AMap (which draws nothing); a
// click on it is a tap on the map at the camera's target.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    @Override
    public boolean performClick() {
        map.click(map.getCameraPosition().target);
        return super.performClick();
    }

    /**
     * Empty here; the SDK builds and frees its map in these.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
