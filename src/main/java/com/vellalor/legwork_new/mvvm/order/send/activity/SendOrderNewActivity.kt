/*
 * Alerts the courier to a new order they can grab. It loads the order through the view model,
 * shows the last known position on a map, plays a ring and starts a repeating vibration. When the
 * countdown view completes, the order is ignored. getLayoutId creates the binding and its view
 * model, which initData then uses. Each lifecycle callback is forwarded to the MapView. The view
 * model is destroyed on the final pause, and the ring, vibration and countdown are released in
 * onDestroy.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Vibrator
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityNewOrderBinding
import com.vellalor.legwork_new.extension.hideSoftKeyboard
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel
import com.vellalor.legwork_new.utils.MediaPlayUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.widget.CircleCountDownView

/**
 * 抢新单派单界面
 */
class SendOrderNewActivity : BaseActivity() {
    companion object {
        const val ORDER_NEW_TAG = "ORDER_NEW_TAG"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity, such
         * as a service or the application context.
         */
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, SendOrderNewActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the "order_id" extra that start puts into the intent.
     */
    val orderId by lazy { intent.getStringExtra("order_id") }
    lateinit var binding: ActivityNewOrderBinding

    var vibrator: Vibrator? = null

    var aMap: AMap? = null
    /**
     * Built once on first use and then reused by initMapSetting.
     */
    private val mCurrentMarker: MarkerOptions by lazy {
        MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                this@SendOrderNewActivity.resources, R.drawable.ic_map_me)))
    }

    override fun getLayoutId(): Any {
        // binding is lateinit, so reading it in initData or any lifecycle method before this
        // assignment throws.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_new_order, null, false)
        binding.viewModel = SendOrderNewViewModel(this)
        return binding.root
    }

    override fun isUseToolBar(): Boolean {
        return false
    }


    override fun initData(savedInstanceState: Bundle?) {
        hideSoftKeyboard()
        binding.viewModel?.getNewOrderInfo(orderId)
        // The MapView must receive onCreate with the saved state before its map is read on the
        // next line.
        binding.mvOrder.onCreate(savedInstanceState)
        aMap = binding.mvOrder.map

        // When the circular countdown finishes without the order being taken, a timeout toast is
        // shown and the view model ignores the order.
        binding.ccvOrder.setCompleteListener(object :CircleCountDownView.CompleteListener{
            override fun complete() {
                "抢单超时".toast()
                binding.viewModel?.ignoreOrder()
            }
        })
        binding.viewModel?.initOrderService()

        initMapSetting()
        // Stopped in onDestroy through stopRing.
        MediaPlayUtils.getInstance().playRing(R.raw.new_order, true, null)
        startVibrator()
    }

    private fun startVibrator() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        val isVibrate = vibrator?.hasVibrator()
        // The pattern waits 500 ms, then vibrates for 2000 ms. A repeat index of 0 loops it until
        // cancel() is called in onDestroy.
        val ls = longArrayOf(500, 2000)
        vibrator?.vibrate(ls, 0)

    }


    /**
     * 地图设置
     */
    fun initMapSetting() {
        val uiSettings = aMap?.uiSettings
        uiSettings?.isTiltGesturesEnabled = false
        uiSettings?.isRotateGesturesEnabled = false
        aMap?.isMyLocationEnabled = false
        uiSettings?.logoBottomMargin = -100
        uiSettings?.isZoomControlsEnabled = false
        uiSettings?.isGestureScaleByMapCenter = true
        val lastLatlng = AmapUtil.getLastKnownLatlng()
        if (lastLatlng != null) {
            // Centres on the last known location at zoom 16 and marks it. If no location is known,
            // the map is left at its default view with no marker.
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lastLatlng, 16f))
            mCurrentMarker.position(lastLatlng)
            aMap?.addMarker(mCurrentMarker)
        }
    }


    override fun onPause() {
        super.onPause()
        binding.mvOrder.onPause()
        // isFinishing is true only when the activity is going away for good, so the view model is
        // not destroyed on an ordinary pause.
        if (isFinishing) {
            binding.viewModel?.destroy()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mvOrder.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        binding.mvOrder.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        vibrator?.cancel()
        binding.mvOrder.onDestroy()
        binding.ccvOrder.release()
        MediaPlayUtils.getInstance().stopRing()
        aMap = null
    }
}
