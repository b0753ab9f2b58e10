/*
 * Checks that MapUtil.calculateDistanceKM gives the distance between two LatLng points as
 * kilometre text with one decimal, and "0.0" when either point is null.
 */
package com.vellalor.legwork_new.utils.map

import com.amap.api.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The courier-to-pickup/receiver distance that the order cards (OrderDistanceView) show in km. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapUtilTest {

    @Test
    fun distanceIsGreatCircleInKmWithOneDecimal() {
        val here = LatLng(30.0, 120.0)
        assertEquals("1.1", MapUtil.calculateDistanceKM(here, LatLng(30.01, 120.0)))   // 1112 m north
        // 0.01° of longitude at 30° is about 1112 m × cos 30° ≈ 963 m, which rounds to 1.0. The
        // same step north gives 1.1.
        assertEquals("1.0", MapUtil.calculateDistanceKM(here, LatLng(30.0, 120.01)))   // 963 m east at 30°N
        assertEquals("1067.3", MapUtil.calculateDistanceKM(LatLng(39.9042, 116.4074), LatLng(31.2304, 121.4737)))
    }

    @Test
    fun missingPointShowsZero() {
        assertEquals("0.0", MapUtil.calculateDistanceKM(null, LatLng(30.0, 120.0)))
        assertEquals("0.0", MapUtil.calculateDistanceKM(LatLng(30.0, 120.0), null))
    }
}
