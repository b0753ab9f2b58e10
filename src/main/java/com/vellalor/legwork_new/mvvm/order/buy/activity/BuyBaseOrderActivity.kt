/*
 * Provides the common screen for each buy-order stage. getLayoutId inflates the data binding and
 * attaches a BuyBaseOrderViewModel. initData then connects the next button, pull-to-refresh and
 * the toolbar menu to that view model, passing the order id taken from the launching intent.
 * Subclasses supply the button text and click action and adjust the display flags. Remark text is
 * reloaded from MMKV when a child screen returns, and the view model is torn down once the
 * activity is finishing.
 */
package com.vellalor.legwork_new.mvvm.order.buy.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOrderBaseBuyBinding
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.global.Constant
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel
import com.vellalor.legwork_new.utils.UiUtils
import com.tencent.mmkv.MMKV

abstract class BuyBaseOrderActivity : BaseActivity() {

    // 订单id
    val orderId: String by lazy { intent.getStringExtra("order_id") }
    // data binding
    lateinit var binding: ActivityOrderBaseBuyBinding
    // 是否展示取消
    var isShowCancel = false
    // 是否展示实际距离到配送者的距离
    var isShowFirstDistance = false
    // 是否展示配送者备注
    var isShowRunManRemark: Boolean = false
    set(value) {
        // The setter changes view visibility, so it may only be set after getLayoutId has assigned
        // binding.
        field = value
        if(value) {
            binding.clRunmanRemark.VISIBLES()
        }else {
            binding.clRunmanRemark.GONE()
        }
    }
    // 是否展示物品图片
    var isShowGoodsImg = false
    // 是否可以备注
    var isCanRunManRemark: Boolean = false
    set(value) {
        field = value
        if(value) {
            binding.ivRemarkRight.VISIBLES()
        }else {
            binding.ivRemarkRight.GONE()
        }
    }
    // 配送员留言
    var runMainRemark = ""
    // 是否显示其他费用
    var isShowOtheFee = false
    // 是否显示‘其他费用’文字
    var isShowOtheFeeText = false

    // 获取下一个按钮文案
    abstract fun getNextButtonText() : String
    // 下一个按钮的点击事件
    abstract fun nextButtonClickListener()

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_base_buy, null, false)
        binding.viewModel = BuyBaseOrderViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        UiUtils.configSwipeRefresh(binding.srfOrder)
        binding.btnNext.text = getNextButtonText()
        binding.btnNext.setOnClickListener {
            nextButtonClickListener()
        }
        binding.viewModel?.getNewOrderInfo(orderId)
        // isRight defaults to true; a subclass overrides it to leave out the toolbar menu button.
        if(isRight()) {
            setRightImage(R.drawable.ic_right_img) {
                toolbarRightIv?.let { binding.viewModel?.showPop(it) }
            }
        }
        binding.srfOrder.setOnRefreshListener {
            binding.viewModel?.getNewOrderInfo(orderId)
        }
        binding.viewModel?.initOrderService()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this result code reloads the remark, reading it from MMKV under the order's key and
        // falling back to an empty string.
        if(resultCode == 996) {
            runMainRemark = MMKV.defaultMMKV().getString(Constant.getRemarkKey(orderId), "").toString()
            binding.tvRunmanRemarkContent.text = runMainRemark
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewModel?.popMenu?.releaseRes()
    }

    override fun onPause() {
        super.onPause()
        // Clears view-model work only when the activity is finishing, not on an ordinary pause.
        if(isFinishing) {
            binding.viewModel?.destroy()
        }
    }

    protected open fun isRight() : Boolean = true

    companion object {
        // order_detail回跳tag
        const val ORDER_DETAIL_TAG = "BUY_ORDER_DETAIL_TAG"
    }
}
