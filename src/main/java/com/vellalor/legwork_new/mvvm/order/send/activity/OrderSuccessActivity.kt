/*
 * Confirms that an order was taken, then on one button tap opens the next screen for that order
 * and closes itself. start packs the order id, the reserve flag and the order type into the
 * intent. The lazy fields read them back on first use inside the click handler. The route depends
 * on both values: when isReserve is true a detail screen opens, and otherwise the go-to screen for
 * the same type opens.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.ArriveBuyLocationActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.BuyOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.GoToDeputyActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.GoToQueueActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderDetailActivity
import java.util.concurrent.TimeUnit

class OrderSuccessActivity : BaseActivity() {
    companion object {
        /**
         * The extra keys written here must match the lazy reads below, or the defaults (false and
         * 0) are used.
         */
        fun start(context: Context, orderId: String, isReserve: Boolean, orderType: Int) {
            val intent = Intent(context, OrderSuccessActivity::class.java)
            intent.putExtra("order_isreserve", isReserve)
            intent.putExtra("order_id", orderId)
            intent.putExtra("ORDER_TYPE", orderType)
            context.startActivity(intent)
        }
    }

    private val orderId by lazy { intent.getStringExtra("order_id") }
    private val isReserve: Boolean by lazy { intent.getBooleanExtra("order_isreserve", false) }
    /**
     * A missing type defaults to 0, which matches no branch in the click handler.
     */
    private val orderType: Int by lazy { intent.getIntExtra("ORDER_TYPE", 0) }

    override fun getLayoutId(): Any = R.layout.dialog_success_get_order

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        // throttleFirst handles the first tap and drops further taps for five seconds, so taps at
        // 0 s and 2 s open only one screen. The returned subscription is not kept, which is why
        // CheckResult is suppressed.
        RxView.clicks(findViewById<View>(R.id.tv_watch_order_detail)).throttleFirst(5, TimeUnit.SECONDS).subscribe {
            // 跳转到订单详情页面
            if (this.isReserve) {
                //预约
                // 待接单之类都跳转到待送达详情去
                when (orderType) {
                    // 取送类
                    2001, 2002 -> {
                        OrderDetailActivitySend.start(this, this.orderId)
                    }
                    // 马上去
                    2003 -> {
                        BuyOrderDetailActivity.start(this, this.orderId)
                    }
                    // 排队
                    2004 -> {
                        QueueOrderDetailActivity.start(this, this.orderId)
                    }
                    2005 -> {
                        DeputyOrderDetailActivity.start(this, this.orderId)
                    }
                }
            } else {
                //抢单
                when (orderType) {
                    // 取送类
                    2001, 2002 -> {
                        // 跳转到 等待前往取货位置页面
                        ArrivalTargetLocationActivitySend.start(
                            this,
                            this.orderId
                        )
                    }
                    // 购买
                    2003 -> {
                        // 跳转到 前往购买地点页面
                        ArriveBuyLocationActivity.start(
                            this,
                            this.orderId
                        )
                    }
                    // 排队
                    2004 -> {
                        // 跳转到去排队页面
                        GoToQueueActivity.start(
                            this,
                            this.orderId
                        )
                    }
                    2005 -> {
                        GoToDeputyActivity.start(this, this.orderId)
                    }
                }
            }
            // Runs after either when block, so the screen closes even for a type with no branch,
            // having opened nothing.
            finish()
        }
    }

    override fun isUseToolBar(): Boolean = false
}
