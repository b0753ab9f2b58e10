/*
 * Shows an incoming order alert. initData asks the view model to load the order named by the
 * intent extra, starts a looping ring and a repeating vibration, and centres the map on the last
 * known location. When the countdown view completes, the activity shows a timeout toast and has
 * the view model ignore the order. The activity forwards each lifecycle call to the map view, and
 * onDestroy stops the vibration, countdown and ring.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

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
import com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBinding
import com.vellalor.legwork_new.extension.hideSoftKeyboard
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel
import com.vellalor.legwork_new.utils.MediaPlayUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.widget.CircleCountDownView

class DeputyOrderNewActivity : BaseActivity() {

  /**
   * Read lazily from the extra that start stores under the same key; if that extra is missing, the
   * non-null String type makes the first read throw.
   */
  val orderId: String by lazy { intent.getStringExtra("order_id") }
  private val mCurrentMarker: MarkerOptions by lazy {
    MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(
        BitmapFactory.decodeResource(resources, R.drawable.ic_map_me)))
  }

  var aMap: AMap? = null
  /**
   * First assigned in getLayoutId, and every other method reaches the view model, the map view and
   * the countdown through it.
   */
  lateinit var binding: ActivityNewOrderDeputyBinding
  private var vibrator: Vibrator? = null

  override fun getLayoutId(): Any {
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_new_order_deputy, null, false)
    binding.viewModel = DeputyOrderNewViewModel(this)
    return binding.root
  }

  override fun initData(savedInstanceState: Bundle?) {
    hideSoftKeyboard()
    binding.viewModel?.getNewOrderInfo(orderId)
    // The map view must get onCreate before its map is read on the next line.
    binding.mvOrder.onCreate(savedInstanceState)
    aMap = binding.mvOrder.map
    binding.ccvOrder.setCompleteListener(object : CircleCountDownView.CompleteListener {
      override fun complete() {
        "抢单超时".toast()
        binding.viewModel?.ignoreOrder()
      }
    })
    binding.viewModel?.initOrderService()
    initMapSetting()

    //  播放音乐
    MediaPlayUtils.getInstance().playRing(R.raw.new_order, true, null)
    //  开启震动
    startVibrator()
  }

  private fun startVibrator() {
    vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
    vibrator?.hasVibrator()
    val ls = LongArray(2)
    ls[0] = 500
    ls[1] = 2000
    // The pattern 500, 2000 with repeat index 0 waits 500 ms and vibrates for 2000 ms, then loops
    // from the start until onDestroy cancels it.
    vibrator?.vibrate(ls, 0)
  }

  fun initMapSetting() {
    val uiSettings = aMap?.uiSettings
    uiSettings?.isTiltGesturesEnabled = false
    uiSettings?.isRotateGesturesEnabled = false
    aMap?.isMyLocationEnabled = false
    uiSettings?.logoBottomMargin = -100// 隐藏logo
    uiSettings?.isZoomControlsEnabled = false  //  设置是否显示缩放控件
    uiSettings?.setGestureScaleByMapCenter(true)  //  设置缩放手势中心位置（触发点为屏幕中心）
    val lastKnownLatlng = AmapUtil.getLastKnownLatlng()
    // With no last known position, the camera stays where it is and no marker is added.
    if (lastKnownLatlng != null) {
      aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lastKnownLatlng, 16F))
      mCurrentMarker.position(lastKnownLatlng)
      aMap?.addMarker(mCurrentMarker)
    }
  }

  override fun onPause() {
    super.onPause()
    binding.mvOrder.onPause()
    // The view model is torn down only when the activity is finishing, not on an ordinary pause.
    if (isFinishing)
      binding.viewModel?.destroy()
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

  companion object {
    fun start(context: Context, orderId: String) {
      val intent = Intent(context, DeputyOrderNewActivity::class.java)
      intent.putExtra("order_id", orderId)
      // Required when context is not an Activity, because starting an activity from outside a task
      // needs a new task.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent)
    }
  }

  override fun isUseToolBar(): Boolean {
    return false
  }
}
