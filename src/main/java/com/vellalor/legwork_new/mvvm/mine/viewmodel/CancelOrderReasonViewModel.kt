/*
 * Sends the driver's cancellation of an order with a typed reason and, on success, moves to the
 * matching cancelled-order screen. The branch depends on the activity's orderType. Each handled
 * type opens its cancelled screen, closes its arrival screen through ActivityUtils and posts a
 * FreeSync event so listeners can react, and then this activity finishes. notCancelNow only closes
 * the screen.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import android.databinding.ObservableField
import android.view.View
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.order.buy.activity.ArriveBuyLocationActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderCancelReasonActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.ArriveDeputyActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderCanceledActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.ArriveQueueActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderCanceledActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.ArrivalTargetLocationActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderCancelledActivity
import com.vellalor.legwork_new.utils.ActivityUtils
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit

class CancelOrderReasonViewModel constructor(private var activity: OrderCancelReasonActivity) : BaseViewModel() {
    /**
     * Keeps its last value between calls; it starts empty, so the reason sent is empty if nothing
     * was ever typed.
     */
    var reason: String = ""
    /**
     * Two-way bound text typed by the driver; it is copied into reason only when non-null.
     */
    val writeCancelReason: ObservableField<String>? = ObservableField()
    //现在取消
    fun confirmCancel(view: View) {
        writeCancelReason?.get()?.let {
            reason = it
        }

        // The request is bound to the activity's destroy event, sanitised as a string response and
        // wrapped with the activity's loading transformer; ToastSubscriber shows failures.
        commonApiService
                .driverCancelOrder(activity.orderId, reason)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .throttleFirst(5,TimeUnit.SECONDS)
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(base: BaseBean<Any>) {
                        // When isSuccess is false nothing happens here and the screen stays open.
                        if (base.isSuccess) {
                            // An orderType with no branch here, e.g. 2006, skips navigation and
                            // events but still finishes this activity. 2001 and 2002 share one
                            // branch; 2003 also opens SendOrderCancelledActivity but closes a
                            // different arrival screen and posts a different event.
                            when (activity.orderType) {
                                2001, 2002 -> {
                                    SendOrderCancelledActivity.start(activity, activity.orderId)
                                    ActivityUtils.finishActivity(ArrivalTargetLocationActivitySend::class.java)
                                    FreeSync.defaultFreeSync().call("order_pn_cancel")
                                }

                                2003 -> {
                                    SendOrderCancelledActivity.start(activity, activity.orderId)
                                    ActivityUtils.finishActivity(ArriveBuyLocationActivity::class.java)
                                    FreeSync.defaultFreeSync().call("order_pn_cancel_buy")
                                }

                                2004 -> {
                                    QueueOrderCanceledActivity.start(activity,activity.orderId)
                                    ActivityUtils.finishActivity(ArriveQueueActivity::class.java)
                                    FreeSync.defaultFreeSync().call("order_pn_cancel_queue")
                                }

                                2005 -> {
                                    DeputyOrderCanceledActivity.start(activity,activity.orderId)
                                    ActivityUtils.finishActivity(ArriveDeputyActivity::class.java)
                                    FreeSync.defaultFreeSync().call("order_pn_cancel_do")
                                }

                            }

                            // Finishing last leaves the newly started cancelled screen on top.
                            activity.finish()
                        }
                    }


                })
    }

    fun notCancelNow(view: View) {

        activity.finish()

    }
}
