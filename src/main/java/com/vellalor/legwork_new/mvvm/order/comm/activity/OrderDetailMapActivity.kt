/*
 * Shows an order's delivery route on an AMap map. start() puts the start and end points,
 * distribution type, near-buy flag and order type into the intent, and the fields read them
 * lazily. initData finds the views and forwards onCreate to the MapView before reading its map. It
 * then configures the map through initMap and registers two FreeSync keys that close the screen.
 * Route drawing is handed to RouteSearchUtils, but only when a last known location exists. Every
 * lifecycle override forwards to mapView, and onDestroy also removes both FreeSync keys.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.utils.map.RouteSearchUtils

class OrderDetailMapActivity : BaseActivity() {
    private lateinit var mapView: MapView
    private lateinit var aMap: AMap
    private lateinit var ibLocation: ImageButton
    /**
     * Built once on first use, with the icon decoded from a drawable resource; it is reused for
     * the current-position marker.
     */
    private val mCurrentMarker by lazy {
        MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_map_me)))
    }
    /**
     * Like end, this is null if the extra is missing, and it is passed unchecked to the route
     * search.
     */
    private val start by lazy {
        intent.getParcelableExtra<LatLonPoint>("order_map_start_point")
    }
    private val end by lazy {
        intent.getParcelableExtra<LatLonPoint>("order_map_end_point")
    }
    private val orderDistributionType by lazy {
        intent.getStringExtra("orderdistribution_type")
    }
    private val isNearBuy: Boolean by lazy {
        intent.getBooleanExtra("order_near_buy", false)
    }
    /**
     * Defaults to 0, which takes the route-drawing branch of the location button.
     */
    private val orderType: Int by lazy {
        intent.getIntExtra("ORDER_TYPE", 0)
    }

    companion object {
        fun start(context: Context, start: LatLonPoint, end: LatLonPoint, orderDistributionType: String,
                  isNearBuy: Boolean = false, type: Int = 0) {
            val intent = Intent(context, OrderDetailMapActivity::class.java)
            intent.putExtra("order_map_start_point", start)
            intent.putExtra("order_map_end_point", end)
            intent.putExtra("orderdistribution_type", orderDistributionType)
            intent.putExtra("order_near_buy", isNearBuy)
            intent.putExtra("ORDER_TYPE", type)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any {
        return R.layout.activity_order_map
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单详情")
        mapView = findViewById(R.id.mv_detail)
        ibLocation = findViewById(R.id.ib_location)
        // This must run before mapView.map is read, and it receives the saved state so the map can
        // restore itself.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        initMap()
        // A FreeSync post on either key finishes this screen, and both stay registered until
        // onDestroy.
        FreeSync.defaultFreeSync().addCall("order_map_cancel", object : FreeSync.FreeSyncCallback<Any> {
            override fun onCall(t: String?, newInfo: Any?) {
                this@OrderDetailMapActivity.finish()
            }
        })
        FreeSync.defaultFreeSync().addCall("order_map_cancel_do", object : FreeSync.FreeSyncCallback<Any> {
            override fun onCall(t: String?, newInfo: Any?) {
                this@OrderDetailMapActivity.finish()
            }
        })

    }

    fun initMap() {
        val uiSetting = aMap.uiSettings
        uiSetting?.setTiltGesturesEnabled(false)
        uiSetting?.setRotateGesturesEnabled(false)
        aMap.isMyLocationEnabled = false
        // A negative margin shifts the logo down past the map's bottom edge.
        uiSetting?.setLogoBottomMargin(-100)
        uiSetting?.isZoomControlsEnabled = false
        // Pinch zoom is centred on the map centre rather than on the fingers.
        uiSetting?.isGestureScaleByMapCenter = true
        val latLng = AmapUtil.getLastKnownLatlng()
        // With no known location the camera stays at its default view and no marker is added.
        if (latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f))
            mCurrentMarker.position(latLng)
            aMap.addMarker(mCurrentMarker)
        }
        ibLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Order types 2004 and 2005 only recenter on the current location instead of drawing the route
                if (orderType != 2004 && orderType != 2005) {
                    startMap()
                } else {
                    val latLng = AmapUtil.getLastKnownLatlng()
                    if (latLng != null) aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f))
                }
            }

        })
        // The route is drawn once when the screen opens, and the location button can redraw it
        // later.
        startMap()
    }

    fun startMap() {
        // The location is only checked here, not passed on; start and end come from the intent.
        if (AmapUtil.getLastKnownLatLonPoint() != null) {
            RouteSearchUtils.searchRouteResult(this, start, end, aMap, orderDistributionType, false, isNearBuy,orderType)
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // The map state is saved so it can be restored through mapView.onCreate after the activity
        // is recreated.
        mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // The same two keys registered in initData are removed, so the callbacks cannot finish a
        // destroyed activity.
        FreeSync.defaultFreeSync().removeCall("order_map_cancel", "order_map_cancel_do")
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }
}
