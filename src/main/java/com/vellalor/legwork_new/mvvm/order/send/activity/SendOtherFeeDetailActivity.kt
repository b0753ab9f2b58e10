/*
 * Shows the extra fees of one order: start() packs the fee bean and the order id into the intent
 * under the same keys that the lazy properties read back, so the screen expects to be launched
 * through start or with those keys. initData copies the amount, weight and reason into their views
 * and makes the price-table view open a web page for this order. The views are looked up on first
 * access, which happens inside initData.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOtherFeeBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.send.bean.OtherFeesInfoBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity

class SendOtherFeeDetailActivity : BaseActivity() {
    lateinit var binding:ActivityOtherFeeBinding
    /**
     * The extra must be present, because the property type is non-null and a missing bean fails on
     * its first read.
     */
    val otherFeesInfoBean:OtherFeesInfoBean by lazy { intent.getParcelableExtra<OtherFeesInfoBean>("order_fees_info") }
    /**
     * May be null; the string template in the click handler then puts the literal text null into
     * the query.
     */
    private val orderId:String? by lazy { intent.getStringExtra("order_id") }
    val tvOverHeavy by lazy { findViewById<TextView>(R.id.tv_over_heavy) }
    val tvWatchPrice by lazy { findViewById<TextView>(R.id.tv_watch_price) }
    val tvMoney by lazy { findViewById<TextView>(R.id.tv_money) }
    val tvAddMoneyReason by lazy { findViewById<TextView>(R.id.et_add_money_reason) }
    companion object {
        fun start(context: Context, bean: OtherFeesInfoBean, s: String) {
            context.startActivity(Intent(context, SendOtherFeeDetailActivity::class.java).apply {
                putExtra("order_fees_info", bean)
                putExtra("order_id", s)
            })
        }
    }
    override fun getLayoutId(): Any = R.layout.activity_other_fee_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("其他费用")
        val bean = otherFeesInfoBean
        // The yuan suffix is appended to whatever costAmount's string form is.
        tvMoney.text = "${bean.costAmount}元"
        tvOverHeavy.text = bean.weight
        tvAddMoneyReason.text = bean.reason
        tvWatchPrice.setOnClickListener {
            // The URL is the configured price-list address plus the order id as a query parameter,
            // so an id of A1 gives the address followed by ?ordercode=A1.
            WebActivity.start(this@SendOtherFeeDetailActivity,"价格表",AppConfigBean.load().hUrl.runmanOtherPriceList+"?ordercode=$orderId")
        }
    }


}
