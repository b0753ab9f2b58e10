/*
 * Is the final step of a deputy order, reusing the shared order screen with a finish label and the
 * distance view hidden; its button resends the verification code and then completes the order
 * through the view model.
 */
package com.vellalor.legwork_new.mvvm.order.deputy.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vellalor.legwork_new.extension.GONE

class DeputyFinishOrderActivity : DeputyBaseOrderActivity() {

    companion object {
        fun start(context: Context, orderId: String) {
            context.startActivity(Intent(context, DeputyFinishOrderActivity::class.java)
                .apply {
                    putExtra("order_id", orderId)
                })
        }
    }

    override fun getNextButtonText(): String {
        return "完 成 服 务"
    }

    /**
     * The base setup runs first so binding exists before the view is hidden.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        setTitle("结束服务")
        isShowRunManRemark = true
        isCanRunManRemark = true
        binding.distanceView.GONE()
    }

    /**
     * Both calls are skipped quietly if no view model is bound.
     */
    override fun nextButtonClickListener() {
        binding.viewModel?.reSendVerCode()
        binding.viewModel?.lastFinish()
    }

}
