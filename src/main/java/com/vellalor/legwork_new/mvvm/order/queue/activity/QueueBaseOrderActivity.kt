/*
 * Base screen for a queued order. It inflates a data-bound layout and attaches a
 * QueueBaseOrderViewModel built on this activity. It loads the order named by the "order_id" extra
 * on start and again on pull-to-refresh. Subclasses supply the next button's label and click
 * action, and may turn off the toolbar's right image. A FreeSync call registered in initData lets
 * an "order_pn_cancel_queue" event destroy the view model and close the screen; onDestroy removes
 * that call.
 */
package com.vellalor.legwork_new.mvvm.order.queue.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOrderBaseQueueBinding
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.global.Constant
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.UiUtils
import com.tencent.mmkv.MMKV

abstract class QueueBaseOrderActivity : BaseActivity() {

    lateinit var binding: ActivityOrderBaseQueueBinding
    /**
     * Each of these three setters shows or hides its layout section as soon as it is assigned, so
     * it must not be set before getLayoutId has initialized binding.
     */
    var isShowRunManRemark = false
        set(value) {
            field = value
            if (value) binding.clRunmanRemark.VISIBLES() else binding.clRunmanRemark.GONE()
        }

    var isCanRunManRemark = false
        set(value) {
            field = value
            if (value) binding.ivRemarkRight.VISIBLES() else binding.ivRemarkRight.GONE()
        }

    var isShowTime = false
        set(value) {
            field = value
            if (value) binding.clTimeTag.VISIBLES() else binding.clTimeTag.GONE()
        }
    var isShowCancel = false
    var isShowOtheFee = false
    var isShowOtherFeeButton = false
    var isShowGoodsImg = false
    var isShowOtheFeeText = true
    var smsCount = 2
    var runMainRemark = ""

    /**
     * Read once on first access, then reused as the key for loading, refreshing and the stored
     * remark.
     */
    val orderId: String by lazy { intent.getStringExtra("order_id") }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_base_queue, null, false)
        binding.viewModel = QueueBaseOrderViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        UiUtils.configSwipeRefresh(binding.srfOrder)
        binding.btnNext.text = getNextButtonText()
        binding.btnNext.setOnClickListener { nextButtonClickListener() }
        binding.viewModel?.getNewOrderInfo(orderId)
        if (isRight())
            setRightImage(R.drawable.ic_right_img) {
                // If the toolbar image is null, the click does nothing.
                binding.viewModel?.showPop(toolbarRightIv ?: return@setRightImage)
            }
        binding.srfOrder.setOnRefreshListener { binding.viewModel?.getNewOrderInfo(orderId) }
        binding.viewModel?.initOrderService()
        FreeSync.defaultFreeSync().addCall("order_pn_cancel_queue", { _, _ ->
            binding.viewModel?.destroy()
            finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A 996 result rereads the remark stored in MMKV under this order's key and shows it; a
        // missing value shows as an empty string.
        if (resultCode == 996) {
            runMainRemark = MMKV.defaultMMKV().getString(Constant.getRemarkKey(orderId), "").toString()
            binding.tvRunmanRemarkContent.text = runMainRemark
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FreeSync.defaultFreeSync().removeCall("order_pn_cancel_queue")
        binding.viewModel?.popMenu?.releaseRes()
        binding.viewModel?.timeObservable?.dispose()
        // The stored remark is deleted so it does not outlive this screen.
        MMKV.defaultMMKV().remove(Constant.getRemarkKey(orderId))

    }

    override fun onPause() {
        super.onPause()
        // The view model is destroyed only when the activity is finishing, not on an ordinary
        // pause.
        if (isFinishing) binding.viewModel?.destroy()
    }

    abstract fun getNextButtonText(): String

    abstract fun nextButtonClickListener()

    protected open fun isRight() = true

    companion object {
        const val ORDER_DETAIL_TAG = "SEND_ORDER_DETAIL_TAG"
    }
}
