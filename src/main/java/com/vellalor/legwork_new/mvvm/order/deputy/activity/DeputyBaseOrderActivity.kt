/*
 * Abstract base for deputy order screens that inflates the data-binding layout, attaches a
 * DeputyBaseOrderViewModel and loads the order by the id from the intent, both at start and on
 * pull-to-refresh. Subclasses supply the next button text and its click action, and can turn off
 * the toolbar menu through isRight. A FreeSync callback under "order_pn_cancel_do" closes the
 * screen and is removed again in onDestroy. A runner remark saved to MMKV by another screen is
 * shown again when a result with code 996 arrives.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOrderBaseDeputyBinding
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.global.Constant
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.UiUtils
import com.tencent.mmkv.MMKV

abstract class DeputyBaseOrderActivity : BaseActivity() {
    lateinit var binding: ActivityOrderBaseDeputyBinding
    /**
     * Read lazily from the "order_id" extra on first access; initData triggers that access.
     */
    val orderId: String by lazy { intent.getStringExtra("order_id") }
    var smsCount = 2

    var isShowCancel: Boolean = false
    var isShowOtheFee: Boolean = false
    var isShowOtheFeeText: Boolean = false
    var isShowGoodsImg: Boolean = false
    /**
     * The setter dereferences binding, so this may only be assigned after getLayoutId has set
     * binding.
     */
    var isCanRunManRemark: Boolean = false//跑男备注，默认不能修改备注
        set(value) {
            field = value
            if (field) {
                binding.ivRemarkRight.VISIBLES()
            } else {
                binding.ivRemarkRight.GONE()
            }
        }
    var isShowRunManRemark: Boolean = false//是否显示跑男备注 默认不显示
        set(value) {
            field = value
            if (field) {
                binding.clRunmanRemark.VISIBLES()
            } else {
                binding.clRunmanRemark.GONE()
            }
        }
    var runMainRemark: String = ""//跑男备注


    abstract fun getNextButtonText(): String
    abstract fun nextButtonClickListener()

    /**
     * Sets binding, which initData, the remark setters and onDestroy all dereference, so this must
     * run before them.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_base_deputy, null, false)
        binding.viewModel = DeputyBaseOrderViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        UiUtils.configSwipeRefresh(binding.srfOrder)
        // These call the subclass overrides, so the subclass must be able to answer them when
        // initData runs.
        binding.btnNext.text = getNextButtonText()
        binding.btnNext.setOnClickListener { nextButtonClickListener() }
        binding.viewModel?.getNewOrderInfo(orderId)
        if (isRight()) {
            setRightImage(R.drawable.ic_right_img) {
                //显示pop
                val toolbarRightIv = toolbarRightIv ?: return@setRightImage
                binding.viewModel?.showPop(toolbarRightIv)
            }
        }
        binding.srfOrder.setOnRefreshListener {
            binding.viewModel?.getNewOrderInfo(orderId)
        }

        binding.viewModel?.initOrderService()

        // The callback destroys the view model before finishing; onDestroy unregisters it under
        // the same key.
        FreeSync.defaultFreeSync().addCall("order_pn_cancel_do"
        ) { _, _ ->
            binding.viewModel?.destroy()
            finish()
        }

    }

    /**
     * Subclasses override this to return false when they need no right toolbar image or pop menu.
     */
    protected open fun isRight() = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 跑男备注返回
        if (resultCode == 996) {
            val key = Constant.getRemarkKey(orderId)
            val remark = MMKV.defaultMMKV().getString(key, "")
            runMainRemark = remark.toString()
            binding.tvRunmanRemarkContent.text = runMainRemark
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FreeSync.defaultFreeSync().removeCall("order_pn_cancel_do")
        binding.viewModel?.popMenu?.releaseRes()
    }

    /**
     * Destroy runs only when the screen is finishing, not on a plain pause; after the FreeSync
     * cancel path, destroy therefore runs a second time here.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            binding.viewModel?.destroy()
        }
    }

    companion object {
        const val ORDER_DETAIL_TAG = "DO_ORDER_DETAIL_TAG"
    }

}
