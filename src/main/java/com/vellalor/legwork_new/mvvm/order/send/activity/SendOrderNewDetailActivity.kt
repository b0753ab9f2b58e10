/*
 * Shows the details of a new order above a static map marking the last known position. initData
 * first attaches the MapView and assigns aMap, then configures the map, and then asks the view
 * model to init the order service and load the order. The map is locked: tilt, rotate, scroll and
 * zoom gestures and the zoom buttons are all off. The MapView gets every lifecycle callback, the
 * view model is destroyed on the final pause, and the take-order dialog releases its resources in
 * onDestroy.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOrderDetailNewBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.send.viewmodel.OrderDetailNewViewModel
import com.vellalor.legwork_new.utils.map.AmapUtil

class SendOrderNewDetailActivity : BaseActivity() {
    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, SendOrderNewDetailActivity::class.java)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Declared as non-null String, so callers must go through start, which puts "order_id", before
     * this is first read.
     */
    val orderId: String by lazy { intent.getStringExtra("order_id") }

    private val mCurrentMarker: MarkerOptions by lazy {
        MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                this@SendOrderNewDetailActivity.resources, R.drawable.ic_map_me)))
    }

    lateinit var binding: ActivityOrderDetailNewBinding
    /**
     * Assigned in initData from the MapView. initMapSetting dereferences it, so it must run after
     * that assignment.
     */
    lateinit var aMap: AMap

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_detail_new, null, false)
        binding.viewModel = OrderDetailNewViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单详情")
        binding.mvMap.onCreate(savedInstanceState)
        aMap = binding.mvMap.map
        // Must follow the aMap assignment above.
        initMapSetting()
        binding.viewModel?.initOrderService()
        binding.viewModel?.getNewOrderInfo(orderId)


    }

    fun initMapSetting() {
        val uiSettings = aMap.uiSettings
        uiSettings?.isTiltGesturesEnabled = false
        uiSettings?.isRotateGesturesEnabled = false
        aMap.isMyLocationEnabled = false
        uiSettings?.logoBottomMargin = -100
        uiSettings?.isZoomControlsEnabled = false
        uiSettings?.isGestureScaleByMapCenter = true
        // With scrolling and zooming also disabled, the user cannot move the map away from the
        // camera position set below.
        uiSettings?.isScrollGesturesEnabled = false
        uiSettings?.isZoomGesturesEnabled = false
        uiSettings?.isZoomControlsEnabled = false
        val lastLatlng = AmapUtil.getLastKnownLatlng()
        if (lastLatlng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatlng, 16f))
            mCurrentMarker.position(lastLatlng)
            aMap.addMarker(mCurrentMarker)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mvMap.onDestroy()
        // The safe call skips the release when the view model or its takeOrderDialog is null.
        binding.viewModel?.takeOrderDialog?.releaseRes()
    }

    override fun onResume() {
        super.onResume()
        binding.mvMap.onResume()
    }


    override fun onPause() {
        super.onPause()
        binding.mvMap.onPause()
        // Only when the activity is finishing, so an ordinary pause keeps the view model alive.
        if (isFinishing)
            binding.viewModel?.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mvMap.onSaveInstanceState(outState)
    }


}
