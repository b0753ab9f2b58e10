/*
 * Shows the extra fees added to a deputy order, taking the fee bean and order id from the
 * launching Intent that start builds. Views and extras load lazily on first use inside initData,
 * and tapping the price-table link opens a web page for this order.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.send.bean.OtherFeesInfoBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity

class DeputyFeeDetailActivity : BaseActivity() {

    companion object {
        /**
         * Writes the extras under the same keys the lazy properties read back, so changing either
         * key means changing both.
         */
        fun start(context: Context, bean: OtherFeesInfoBean, orderId: String) {
            context.startActivity(Intent(context, DeputyFeeDetailActivity::class.java)
                .apply {
                    putExtra("order_fees_info", bean)
                    putExtra("order_id", orderId)
                })
        }
    }

    /**
     * Resolved on first access in initData, after the Intent is available.
     */
    private val otherFeesInfoBean: OtherFeesInfoBean by lazy {  intent.getParcelableExtra<OtherFeesInfoBean>("order_fees_info") }
    private val orderId: String? by lazy {  intent.getStringExtra("order_id") }

    private val tvPrice: TextView by lazy {  findViewById<TextView>(R.id.tv_money) }
    private val tvReason: TextView by lazy {  findViewById<TextView>(R.id.et_add_money_reason) }
    private val tvWatchPrice: TextView by lazy { findViewById<TextView>(R.id.tv_watch_price) }

    override fun getLayoutId(): Any = R.layout.activity_order_fee_detail_deputy

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("其他费用")
        // Appends the currency unit to the amount string as stored, without reformatting it.
        tvPrice.text = otherFeesInfoBean.costAmount + "元"
        tvReason.text = otherFeesInfoBean.reason

        // The page address is the configured helper URL plus an ordercode query, so order 42 gives
        // the suffix "?ordercode=42".
        tvWatchPrice.setOnClickListener{ WebActivity.start(this, "价格表", AppConfigBean.load().hUrl.runmanHelpMe + "?ordercode=$orderId")}

    }
}
