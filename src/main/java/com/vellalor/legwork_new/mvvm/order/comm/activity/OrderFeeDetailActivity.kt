/*
 * Shows an order's fee breakdown. On setup it requests the fee detail for the order id taken from
 * the intent, adds the returned fee items to the list adapter and shows the order total. A
 * price-list link opens a web page whose address depends on the order type. The order id and type
 * are read lazily from the intent extras that start writes, so the extra keys in both places must
 * match.
 */
package com.vellalor.legwork_new.mvvm.order.comm.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.mine.bean.OrderFeeDetailNew
import com.vellalor.legwork_new.mvvm.order.comm.adapter.OrderFeeAdapter
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

import javax.inject.Inject

class OrderFeeDetailActivity : BaseActivity() {

  /**
   * Injection runs in the constructor, so commonApiService is already set when initData calls
   * initOrder.
   */
  init {
    App.get().apiComponent.inject(this)
  }

  @Inject
  lateinit var commonApiService: CommonApiService

  private val mAdapter by lazy {
    OrderFeeAdapter()
  }

  private val orderId by lazy {
    intent.getStringExtra("order_id")
  }

  /**
   * Defaults to 0 when the extra is absent; 0 matches no branch of the price-list click handler,
   * so the link then does nothing.
   */
  private val orderType by lazy {
    intent.getIntExtra("ORDER_TYPE_FEE", 0)
  }

  companion object {

    fun start(context: Context, orderId: String, orderType: Int) {
      val starter = Intent(context, OrderFeeDetailActivity::class.java)
      starter.putExtra("order_id", orderId)
      starter.putExtra("ORDER_TYPE_FEE", orderType)
      context.startActivity(starter)
    }
  }

  override fun getLayoutId() = R.layout.activity_order_fee_detail

  override fun initData(savedInstanceState: Bundle?) {
    setTitle("费用明细")
    initOrder()
    val rvFee = findViewById<RecyclerView>(R.id.rv_fee)
    rvFee.layoutManager = LinearLayoutManager(this).apply {
      isAutoMeasureEnabled = true
    }
    rvFee.adapter = mAdapter
    findViewById<TextView>(R.id.tv_price_list).setOnClickListener {
      // Types 2001 to 2003 share one price page, while 2004 and 2005 each have their own; the
      // order id is appended as ordercode, so order "A1" gives "...?ordercode=A1". Any other type
      // ignores the click.
      when (orderType) {
        2001,
        2002,
        2003 -> WebActivity.start(this, "价格表",
            "${AppConfigBean.load().hUrl.runmanOtherPriceList}?ordercode=$orderId")
        2004 -> WebActivity.start(this, "价格表",
            "${AppConfigBean.load().hUrl.runmanLineUp}?ordercode=$orderId")
        2005 -> WebActivity.start(this, "价格表",
            "${AppConfigBean.load().hUrl.runmanHelpMe}?ordercode=$orderId")
      }
    }
  }

  private fun initOrder() {
    // The request is bound to the activity and ends at DESTROY, and applyLoading wraps it while it
    // is pending.
    commonApiService.getOrderFeeDetail(orderId)
        .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
        .sanitizeJson()
        .compose(applyLoading())
        .subscribe(object : ToastSubscriber<OrderFeeDetailNew>() {
          override fun onNext(t: OrderFeeDetailNew) {
            // A null fee list leaves the list empty, but the total below is still shown.
            t.feeItem?.let {
              mAdapter.apply {
                addData(it)
                notifyDataSetChanged()
              }
            }
            // The total is shown as the amount followed by the yuan sign.
            findViewById<TextView>(R.id.tv_totalPrice).text = "${t.orderTotalAmount}元"
          }
        })
  }
}
