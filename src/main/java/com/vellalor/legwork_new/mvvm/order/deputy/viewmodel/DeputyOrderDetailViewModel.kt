package com.vellalor.legwork_new.mvvm.order.deputy.viewmodel

import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderDetailActivity

/**
 * Describe: 代发单订单详情
 */
class DeputyOrderDetailViewModel(private val activity: DeputyOrderDetailActivity) : BaseViewModel() {
}
