/*
 * Order-detail screen for taking a new order. getLayoutId inflates the data-binding layout and
 * attaches a DoOrderNewDetailViewModel. initData then sets up a non-interactive AMap centred on
 * the last known location and asks the view model to load the order named by the order_id extra.
 * The lifecycle callbacks pass the same events to the map view and release the view model's
 * dialogs on teardown. Binding is lateinit, so getLayoutId must run before initData and the
 * lifecycle methods.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOrderDetailNewDoBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.comm.viewmodel.DoOrderNewDetailViewModel
import com.vellalor.legwork_new.utils.map.AmapUtil

/**
 * DoOrderNewDetail Activity
 *
 * @describe 新订单详情-接单
 */
class DoOrderNewDetailActivity : BaseActivity() {
    companion object {
        /**
         * orderId is a non-null String read lazily from order_id, so the extra this helper puts
         * must be present when orderId is first used.
         */
        fun start(context: Context, orderId: String) {
            context.startActivity(Intent(context, DoOrderNewDetailActivity::class.java).apply {
                putExtra("order_id", orderId)
            })
        }
    }

    /**
     * The binding and its view model are created here so that both exist before initData reaches
     * binding.mvMap or binding.viewModel.
     */
    override fun getLayoutId(): Any {
        /** DataBinding */
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_detail_new_do, null, false)
        binding.viewModel = DoOrderNewDetailViewModel(this)
        return binding.root
    }

    /** 订单ID */
    val orderId: String by lazy { intent.getStringExtra("order_id") }
    /** DataBinding */
    lateinit var binding: ActivityOrderDetailNewDoBinding
    /** 地图 */
    lateinit var aMap: AMap
    /** 中心的Marker */
    private val mCurrentMarker: MarkerOptions by lazy {
        MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(resources, R.drawable.ic_map_me)))
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单详情")
        // The map view gets onCreate, with any saved state, before its map is read on the next
        // line.
        binding.mvMap.onCreate(savedInstanceState)
        aMap = binding.mvMap.map
        initMapSetting()

        binding.viewModel?.initOrderService()
        binding.viewModel?.getNewOrderInfo(orderId)

    }

    /**
     * 初始化设置
     */
    fun initMapSetting() {
        // Scroll, zoom, tilt and rotate gestures are all turned off, so the user can't move the
        // map.
        val uiSettings: UiSettings? = aMap.uiSettings
        uiSettings?.isTiltGesturesEnabled = false
        uiSettings?.isRotateGesturesEnabled = false
        aMap.isMyLocationEnabled = false
        uiSettings?.logoBottomMargin = -100
        uiSettings?.isZoomControlsEnabled = false
        uiSettings?.isGestureScaleByMapCenter = true
        uiSettings?.isScrollGesturesEnabled = false
        uiSettings?.isZoomGesturesEnabled = false
        uiSettings?.isZoomControlsEnabled = false

        // If no last location is known, the camera keeps its default and no marker is added.
        val latLng = AmapUtil.getLastKnownLatlng()
        //地图中心显示的位置，后面Marker也添加在这个位置
        if (latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
            // mCurrentMarker is built once, lazily, and this call sets its position.
            mCurrentMarker.position(latLng)
            aMap.addMarker(mCurrentMarker)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed first, then both view-model dialogs release their resources.
        binding.mvMap.onDestroy()
        binding.viewModel?.takeOrderDialog?.releaseRes()
        binding.viewModel?.orderCanCelDialog?.releaseRes()
    }

    override fun onResume() {
        super.onResume()
        binding.mvMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mvMap.onPause()
        // The view model is destroyed only when the activity is finishing, not on an ordinary
        // pause.
        if (isFinishing) {
            binding.viewModel?.destroy()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved with the activity so onCreate can restore it.
        binding.mvMap.onSaveInstanceState(outState)
    }

}
