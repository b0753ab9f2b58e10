/*
 * Shows an incoming buy order with a map, a countdown, a looping ring and a looping vibration.
 * getLayoutId inflates the data-binding layout and attaches a BuyOrderNewViewModel, and the
 * lateinit binding it sets is used by initData and every lifecycle override. initData then loads
 * the order named by the start extra, prepares the map view and starts the alerts. When the
 * countdown completes, the order is ignored through the view model. Lifecycle callbacks are
 * forwarded to the map view, and onDestroy stops the vibration, the ring and the countdown.
 */
package com.vellalor.legwork_new.mvvm.order_new.buy.activity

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
import com.vellalor.legwork_new.databinding.ActivityNewOrderBuyBinding
import com.vellalor.legwork_new.extension.hideSoftKeyboard
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel
import com.vellalor.legwork_new.utils.MediaPlayUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.widget.CircleCountDownView

class BuyOrderNewActivity : BaseActivity() {

    companion object {

        fun start(context: Context, orderId: String) {
            val starter = Intent(context, BuyOrderNewActivity::class.java)
            starter.putExtra("order_id", orderId)
            // NEW_TASK lets callers pass a context that is not an activity, such as an application
            // or service context.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }

    /**
     * Read on first use; it expects the extra written by start.
     */
    val orderId: String by lazy { intent.getStringExtra("order_id") }

    /**
     * One MarkerOptions instance is built lazily and reused, so each initMapSetting call
     * repositions the same options before adding a marker.
     */
    private val mCurrentMarker: MarkerOptions by lazy {
        MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, R.drawable.ic_map_me)))
    }

    lateinit var binding: ActivityNewOrderBuyBinding

    var aMap: AMap? = null

    private var vibrator: Vibrator? = null

    override fun getLayoutId(): Any {
        // The returned value is the inflated root view rather than a resource id, which is why the
        // return type is Any.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_new_order_buy, null, false)
        binding.viewModel = BuyOrderNewViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        hideSoftKeyboard()
        binding.viewModel?.getNewOrderInfo(orderId)
        // The map view must receive onCreate before its map is read on the next line.
        binding.mvOrder.onCreate(savedInstanceState)
        aMap = binding.mvOrder.map
        // When the countdown completes, a toast is shown and the order is ignored through the view
        // model.
        binding.ccvOrder.setCompleteListener(object : CircleCountDownView.CompleteListener {
            override fun complete() {
                "抢单超时".toast()
                binding.viewModel?.ignoreOrder()
            }

        })

        binding.viewModel?.initOrderService()
        initMapSetting()
        MediaPlayUtils.getInstance().playRing(R.raw.new_order, true, null)
        startVibrator()
    }

    private fun startVibrator() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.hasVibrator()
        // With repeat index 0 the pattern loops: wait 500 ms, vibrate 2000 ms, then restart at the
        // first entry until cancel is called in onDestroy.
        val pattern = longArrayOf(500, 2000)
        // 开启有节奏的循环震动
        vibrator?.vibrate(pattern, 0)
    }

    fun initMapSetting() {
        val uiSettings = aMap?.uiSettings
        //设置是否允许改变视图的倾斜角
        uiSettings?.isTiltGesturesEnabled = false
        //设置是否允许通过手势旋转地图
        uiSettings?.isRotateGesturesEnabled = false
        //关闭定位图层
        aMap?.isMyLocationEnabled = false
        // 将logo放到屏幕外
        uiSettings?.setLogoBottomMargin(-100)
        //设置是否允许显示缩放按钮
        uiSettings?.isZoomControlsEnabled = false
        //设置是否以地图中心点进行手势缩放
        uiSettings?.isGestureScaleByMapCenter = true
        //移动到最后已知位置并标记当前位置
        val location = AmapUtil.getLastKnownLatlng()
        // With no last known location, the camera and the marker are left untouched; otherwise the
        // camera centres on it at zoom 16.
        if (location != null) {
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
            mCurrentMarker.position(location)
            aMap?.addMarker(mCurrentMarker)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mvOrder.onPause()
        // Destroying the view model only when finishing keeps it alive across a pause that does
        // not end the screen.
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
        // The vibration repeats until cancelled, so it has to be stopped here along with the ring
        // and the countdown.
        vibrator?.cancel()
        binding.mvOrder.onDestroy()
        binding.ccvOrder.release()
        MediaPlayUtils.getInstance().stopRing()
        // Clearing aMap turns later map calls through the safe-call operator into no-ops.
        aMap = null
    }

    override fun isUseToolBar(): Boolean {
        return false
    }

}
