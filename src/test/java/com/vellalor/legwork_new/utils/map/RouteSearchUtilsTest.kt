/*
 * Runs a route search between two points on a MapView laid out at 1080×1920, then uses JobTest's
 * await until two markers are on the map. It expects a 取 marker, and a 收 marker whose snippet has
 * the form N.Nkm. It also expects a drawn polyline and a camera moved near the midpoint of the two
 * points, at a new zoom.
 */
package com.vellalor.legwork_new.utils.map

import android.app.Activity
import com.amap.api.maps.MapView
import com.amap.api.services.core.LatLonPoint
import com.vellalor.legwork_new.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** issue 5: an order screen's route: 取/收 markers (收 with its km), the line, and the camera on the route. */
class RouteSearchUtilsTest : JobTest() {

    @Test
    fun sendOrderRouteLandsOnTheMap() {
        val activity = Robolectric.setupActivity(Activity::class.java)
        val mapView = MapView(activity).apply { layout(0, 0, 1080, 1920) }
        val map = mapView.map
        val before = map.cameraPosition
        RouteSearchUtils.searchRouteResult(activity, LatLonPoint(30.0, 120.0), LatLonPoint(30.02, 120.02), map,
                isShowDis = true, orderType = 2001)
        await { map.mapScreenMarkers.size == 2 }
        // Sorting by `title != "取"` puts 取 first, since false sorts before true. This makes the
        // destructuring independent of the order in which the markers were added.
        val (start, end) = map.mapScreenMarkers.sortedBy { it.title != "取" }
        assertEquals("取", start.title)
        assertEquals("收", end.title)
        assertTrue(end.snippet, end.snippet.matches(Regex("\\d+\\.\\dkm")))
        assertTrue(map.polylines.isNotEmpty())
        val camera = map.cameraPosition
        assertEquals(30.01, camera.target.latitude, 0.005)
        assertEquals(120.01, camera.target.longitude, 0.005)
        assertNotEquals(before.zoom, camera.zoom)
    }
}
