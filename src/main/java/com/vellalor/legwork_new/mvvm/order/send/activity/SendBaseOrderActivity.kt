/*
 * Provides the shared base for send-order screens. getLayoutId inflates the data-binding layout
 * and attaches a new SendBaseOrderViewModel. initData then wires the next button, swipe refresh,
 * optional toolbar menu and order service, and fetches the order by orderId. Subclasses supply the
 * button text and click action, and call super.initData before setting their own flags. binding is
 * lateinit and only assigned in getLayoutId, so that must run before initData or either visibility
 * setter. Teardown is split: popup and cancel dialog are released in onDestroy, while the view
 * model is destroyed in onPause once the activity is finishing.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOrderBaseBinding
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.global.Constant
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel
import com.vellalor.legwork_new.utils.UiUtils
import com.tencent.mmkv.MMKV

/**
 * @Description: 基类界面
 */
abstract class SendBaseOrderActivity : BaseActivity() {

    companion object {
        const val ORDER_DETAIL_TAG = "SEND_ORDER_DETAIL_TAG"
    }

    lateinit var binding: ActivityOrderBaseBinding


    /**
     * Defaults to true. A subclass returning false gets no toolbar right image or popup menu.
     */
    protected open fun isRight(): Boolean {
        return true
    }

    abstract fun getNextButtonText(): String

    abstract fun nextButtonClickListener()


    /**
     * Read from the "order_id" extra on first access and cached for the activity's lifetime.
     */
    val orderId: String by lazy {
        intent.getStringExtra("order_id")
    }

    override fun getLayoutId(): Any {


        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_order_base, null, false
        )

        // Each inflation creates a fresh view model holding this activity.
        binding.viewModel = SendBaseOrderViewModel(this)

        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        UiUtils.configSwipeRefresh(binding.srfOrder)
        binding.btnNext.text = getNextButtonText()
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                nextButtonClickListener()
            }
        })
        // Initial fetch. The refresh listener below repeats the same call for pull-to-refresh.
        binding.viewModel?.getNewOrderInfo(orderId)
        if (isRight()) {
            setRightImage(R.drawable.ic_right_img, {
                // If toolbarRightIv is null, the tap does nothing.
                toolbarRightIv?.let { view -> binding.viewModel?.showPop(view) }
            })
        }
        binding.srfOrder.setOnRefreshListener {
            binding.viewModel?.getNewOrderInfo(orderId)
        }

        binding.viewModel?.initOrderService()
    }

    /**
     * Plain fields: setting them changes no view by itself.
     */
    var isShowCancel = false

    var isShowOtheFee = false
    var isShowGoodsImg = false
    var isShowOtheFeeText = false
    var isShowFirstDistance = false

    var isShowRunManRemark = false
        set(value) {
            field = value
            if (value) {
                VISIBLES(binding.clRunmanRemark)
            } else {
                GONE(binding.clRunmanRemark)
            }
        }

    var isCanRunManRemark = false
        set(value) {
            field = value
            if (value) {
                VISIBLES(binding.ivRemarkRight)
            } else {
                GONE(binding.ivRemarkRight)
            }
        }

    var runMainRemark = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 996 matters, and requestCode is ignored. The remark is re-read from
        // MMKV under this order's remark key, with an empty default, and shown.
        if (resultCode == 996) {
            runMainRemark = MMKV.defaultMMKV().getString(Constant.getRemarkKey(orderId), "").toString()
            binding.tvRunmanRemarkContent.text = runMainRemark
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        binding.viewModel?.popMenu?.releaseRes()
        binding.viewModel?.orderCanCelDialog?.releaseRes()
        // Cleared after release so the view model no longer points at the released dialog.
        binding.viewModel?.orderCanCelDialog = null
    }


    override fun onPause() {
        super.onPause()
        // Destroys the view model only when leaving for good, not on an ordinary pause.
        if (isFinishing) {
            binding.viewModel?.destroy()
        }
    }


}
