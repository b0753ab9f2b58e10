/*
 * Shows an incoming order on a map and alerts the courier until the screen closes. initData asks
 * the view model to load the order whose id came from start(), then starts the order service, a
 * looping ring and a repeating vibration. It also hands the countdown view a listener that ignores
 * the order when the countdown completes. The map view gets each lifecycle callback forwarded from
 * the matching activity callback. onDestroy stops the vibration and the ring and releases the
 * countdown view, while the view model is destroyed in onPause once the activity is finishing.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity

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
import com.vellalor.legwork_new.databinding.ActivityNewOrderQueueBinding
import com.vellalor.legwork_new.extension.hideSoftKeyboard
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel
import com.vellalor.legwork_new.utils.MediaPlayUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.widget.CircleCountDownView

class QueueOrderNewActivity : BaseActivity() {
    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, QueueOrderNewActivity::class.java)
            intent.putExtra("order_id", orderId)
            // The new-task flag lets start() be called with a non-Activity context, such as a
            // service or the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in getLayoutId, so any access before that throws because the property is lateinit.
     */
    lateinit var binding: ActivityNewOrderQueueBinding
    /**
     * Read from the intent on first access and cached after that.
     */
    val orderId: String by lazy { intent.getStringExtra("order_id") }

    private var vibrator: Vibrator? = null
    var aMap: AMap? = null
    /**
     * Built lazily so the icon bitmap is decoded only once; initMapSetting sets its position
     * before adding it.
     */
    private val mCurrentMarker: MarkerOptions by lazy {
        MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.ic_map_me)))
    }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_new_order_queue, null, false)
        binding.viewModel = QueueOrderNewViewModel(this)
        return binding.root
    }

    override fun isUseToolBar(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        hideSoftKeyboard()
        binding.viewModel?.getNewOrderInfo(orderId)
        //init mapView
        binding.mvOrder.onCreate(savedInstanceState)
        aMap = binding.mvOrder.map

        binding.ccvOrder.setCompleteListener(object : CircleCountDownView.CompleteListener {
            override fun complete() {
                "抢单超时".toast()
                // Reached only when the countdown completes, so the order is dropped without any
                // courier action.
                binding.viewModel?.ignoreOrder()
            }
        })
        binding.viewModel?.initOrderService()
        initMapSetting()

        //init mediaPlayer
        MediaPlayUtils.getInstance().playRing(R.raw.new_order, true, null)
        startVibrator()
    }

    private fun startVibrator() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.hasVibrator()
        // vibrate 500 ms, pause 2000 ms, repeat from index 0
        val ls = longArrayOf(500, 2000)
        // The pattern keeps looping until cancel() is called in onDestroy.
        vibrator?.vibrate(ls, 0)
    }

    fun initMapSetting() {
        val uiSettings = aMap?.uiSettings
        uiSettings?.isTiltGesturesEnabled = false
        uiSettings?.isRotateGesturesEnabled = false
        aMap?.isMyLocationEnabled = false
        uiSettings?.logoBottomMargin = -100
        uiSettings?.isZoomControlsEnabled = false
        uiSettings?.isGestureScaleByMapCenter = true
        val lastKnownLatlng = AmapUtil.getLastKnownLatlng()

        // With no last known location, the camera keeps its default view and no marker is added;
        // otherwise it centres there at zoom 16.
        if (lastKnownLatlng != null) {
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lastKnownLatlng, 16f))
            mCurrentMarker.position(lastKnownLatlng)
            aMap?.addMarker(mCurrentMarker)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mvOrder.onPause()
        // A pause without finishing keeps the view model running, so the order service survives
        // screen-off or an overlaying activity.
        if (isFinishing) binding.viewModel?.destroy()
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
        // After this, the safe calls on aMap in initMapSetting do nothing.
        aMap = null
    }
}
