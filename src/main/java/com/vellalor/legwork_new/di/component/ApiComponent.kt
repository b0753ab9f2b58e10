/*
 * Defines the Dagger subcomponent for application-scoped work, built on ApiModule. It is created
 * from BaseComponent.plus, so its bindings can also draw on the OkHttpClient, Retrofit and
 * interceptor singletons of that parent. Each inject method performs members injection into the
 * class named by its parameter type, and plus opens the narrower UserComponent as its own child. A
 * class needs a matching inject method here before it can request injection from this component.
 * CommonApiService is scoped to ApplicationScope, so one instance is shared by every target
 * injected through the same ApiComponent instance.
 */
package com.vellalor.legwork_new.di.component

import com.vellalor.legwork_new.di.module.ApiModule
import com.vellalor.legwork_new.di.module.UserModule
import com.vellalor.legwork_new.di.scope.ApplicationScope
import com.vellalor.legwork_new.global.base.BaseLiveDataViewModel
import com.vellalor.legwork_new.mvvm.main.fragment.OrdersFragment
import com.vellalor.legwork_new.mvvm.main.fragment.ServingFragment
import com.vellalor.legwork_new.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.legwork_new.mvvm.mine.activity.BillingDetailActivity
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.MyQueueOrderActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderFeeDetailActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.RunManRemarkActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderCanceledActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderCanceledActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.MyOrderListActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.MySendOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderCancelledActivity
import com.vellalor.legwork_new.mvvm.splash.SplashActivity
import dagger.Subcomponent

/**
 * @DES    Api_Component 生命周期应用级别
 */
@ApplicationScope
@Subcomponent(modules = [ApiModule::class])
interface ApiComponent {
    /**
     * Each call builds a new UserComponent child; it sees this component's bindings plus those of
     * BaseComponent.
     */
    fun plus(module: UserModule): UserComponent

    fun inject(activity: OrderFeeDetailActivity)
    fun inject(activity: MyQueueOrderActivity)
    fun inject(activity: QueueOrderCanceledActivity)
    fun inject(activity: DeputyOrderCanceledActivity)
    fun inject(activity: RunManRemarkActivity)
    fun inject(splashActivity: SplashActivity)
    fun inject(ordersFragment: OrdersFragment)
    fun inject(detailActivity: MyOrderListActivity)
    fun inject(servingFragment: ServingFragment)
    fun inject(detailActivity: BillingDetailActivity)
    fun inject(noticeActivity: NoticeActivity)
    fun inject(mySendOrderDetailActivity: MySendOrderDetailActivity)
    fun inject(sendOrderCancelledActivity: SendOrderCancelledActivity)
    fun inject(startWorkTimeService: StatisticsWorkTimeService)
    /**
     * Subclasses passed here receive only the fields declared on BaseLiveDataViewModel and its
     * supertypes, not their own.
     */
    fun inject(baseLiveDataViewModel: BaseLiveDataViewModel)


}
