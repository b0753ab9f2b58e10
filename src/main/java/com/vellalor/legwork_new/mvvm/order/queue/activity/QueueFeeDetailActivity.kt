/*
 * Shows the extra queue fees of an order, passed in through the launching Intent. start puts an
 * OtherFeesInfoBean and an order id under fixed keys, and the lazy properties read them back the
 * first time initData touches them. Tapping the price-list view opens a web page whose address
 * joins the line-up URL from the app config with the order id.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.send.bean.OtherFeesInfoBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity

class QueueFeeDetailActivity : BaseActivity() {
    /**
     * The keys read here must match the ones written by start. The value is fetched lazily, so it
     * is only read on first use in initData.
     */
    private val otherFeesInfoBean by lazy { intent.getParcelableExtra<OtherFeesInfoBean>("order_fees_info") }
    private val orderId by lazy { intent.getStringExtra("order_id") }
    private val tvPrice by lazy { findViewById<TextView>(R.id.tv_money) }
    private val tvReason by lazy { findViewById<TextView>(R.id.et_add_money_reason) }
    private val tvDuration by lazy { findViewById<TextView>(R.id.tv_duration) }
    private val tvWatchPrice by lazy { findViewById<TextView>(R.id.tv_watch_price) }

    override fun getLayoutId(): Any = R.layout.activity_order_fee_detail_queue

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("其他费用")
        tvPrice.text = otherFeesInfoBean.costAmount + "元"
        tvDuration.text = otherFeesInfoBean.duration + "分钟"
        tvReason.text = otherFeesInfoBean.reason
        tvWatchPrice.setOnClickListener {
            // For order id A1 this opens the configured URL followed by ?ordercode=A1. The id is
            // appended as it is, without encoding.
            WebActivity.start(this, "价格表", AppConfigBean.load().hUrl.runmanLineUp + "?ordercode=${orderId}")
        }
    }

    companion object {
        fun start(context: Context, bean: OtherFeesInfoBean, orderId:String) {
            val intent = Intent(context, QueueFeeDetailActivity::class.java)
            intent.putExtra("order_fees_info", bean)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }
}
