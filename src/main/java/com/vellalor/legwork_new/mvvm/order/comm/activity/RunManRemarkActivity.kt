/*
 * Lets the user edit a remark for an order. The field is prefilled from an intent extra. The
 * button sends the remark to the server. On success the text is saved locally under a per-order
 * key and result code 996 goes back to the caller, which started this screen for a result.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.Constant
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.tencent.mmkv.MMKV
import com.trello.rxlifecycle2.android.ActivityEvent

import javax.inject.Inject

class RunManRemarkActivity : BaseActivity() {

  init {
    App.get().apiComponent.inject(this)
  }

  @Inject
  lateinit var commonApiService: CommonApiService

  private val orderId by lazy {
    intent.getStringExtra("order_id")
  }

  private val orderReMark by lazy {
    intent.getStringExtra("order_remark")
  }

  private val nextButton by lazy { findViewById<Button>(R.id.btn_next) }
  private val etRemark by lazy { findViewById<EditText>(R.id.et_remark) }

  companion object {

    /**
     * Used both as the request code in start and as the result code in setResult, so the caller
     * sees 996 in both places.
     */
    const val RUNMAN_REAMRK_CODE = 996

    fun start(activity: Activity, orderId: String, remark: String = "") {
      val starter = Intent(activity, RunManRemarkActivity::class.java)
      starter.putExtra("order_id", orderId)
      starter.putExtra("order_remark", remark)
      activity.startActivityForResult(starter, RUNMAN_REAMRK_CODE)
    }
  }

  override fun getLayoutId() = R.layout.activity_runman_remark

  override fun initData(savedInstanceState: Bundle?) {
    setTitle("填写备注")
    // Puts the cursor after the prefilled text, so "abc" gives selection 3; a null extra skips
    // prefilling.
    orderReMark?.apply {
      etRemark.setText(this)
      etRemark.setSelection(this.length)
    }
    nextButton.setOnClickListener {
      addRunManRemark()
    }
  }

  fun addRunManRemark() {
    // The text is read once at click time and captured, so the same string is both sent and
    // stored, even if the field changes while the request runs.
    val content = etRemark.text.toString()
    commonApiService.orderRunmanRemark(orderId, content)
        .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
        .sanitizeStringJson()
        .compose(applyLoading())
        .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
          override fun onNext(bean: BaseBean<Any>) {
            // On failure the screen stays open and nothing is stored locally.
            if (bean.isSuccess()) {
              // Storing only after the server accepts keeps the local copy from running ahead of
              // the server.
              MMKV.defaultMMKV()
                  .putString(Constant.getRemarkKey(orderId), content)
              setResult(RUNMAN_REAMRK_CODE)
              finish()
            }
          }
        })
  }
}
