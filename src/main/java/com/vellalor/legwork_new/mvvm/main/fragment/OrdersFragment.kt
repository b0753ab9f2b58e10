/*
 * Shows a single-page list of orders fetched for the device's last known location, and lets the
 * user open an order or grab it. The list is not loaded by default. `onRefresh` runs when a
 * FreeSync location callback fires, when the reload button is pressed, and when the fragment
 * becomes visible again after at least one location refresh. Tapping an item or the grab button
 * stores the order in `orderBeanClick`. The grab button opens a confirmation dialog whose positive
 * button calls `takeOrder`, which acts on that stored order. A "204" list error swaps in an
 * offline view, and a "209" grab error opens the miss screen.
 */
package com.vellalor.legwork_new.mvvm.main.fragment

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.global.base.recycleview.MainBaseRecycleViewFragment
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.main.adapter.OrdersAdapter
import com.vellalor.legwork_new.mvvm.main.bean.ReceivingOrderBean
import com.vellalor.legwork_new.mvvm.mine.activity.GoToWorkSettingActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.ArriveBuyLocationActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.BuyOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.DoOrderNewDetailActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderMissActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.GoToDeputyActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.GoToQueueActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.ArrivalTargetLocationActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.OrderDetailActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.SendOrderNewDetailActivity
import com.vellalor.legwork_new.utils.FastOnItemClickAdapterListener
import com.vellalor.legwork_new.utils.FastonItemChildClickAdapterListener
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.SizeUtils
import com.vellalor.legwork_new.utils.map.AmapUtil
import com.vellalor.legwork_new.widget.YuLeBaByGridSpacingItemDecoration
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable


class OrdersFragment : MainBaseRecycleViewFragment<ReceivingOrderBean>(false) {
    /**
     * Load-more is turned off, so the list shows only what one request returns.
     */
    override fun initEnableLoadMore() = false

    /**
     * With no default request, the first load comes from one of the `onRefresh` triggers wired in
     * `beforeRequestData` or from `onSupportVisible`.
     */
    override fun isNeedDefaultRequest() = false

    /**
     * The order last tapped, shared by the item click, the child click and `takeOrder`. The dialog
     * acts on whatever is stored here when the user confirms, so a later tap changes which order
     * gets grabbed.
     */
    private var orderBeanClick: ReceivingOrderBean? = null

    /**
     * Counts location-driven refreshes. It stays 0 until the first location arrives, which keeps
     * `onSupportVisible` from refreshing before then.
     */
    private var refreshCount = 0

    init {
        // Injection runs at construction so injected dependencies exist before any request is
        // built.
        App.get().apiComponent.inject(this)
    }

    override fun getAdapter(): BaseDataBindingAdapter<ReceivingOrderBean> = OrdersAdapter()

    override fun initEnableTouchListener() = false

    /**
     * No touch listener is used; clicks come from the adapter listeners set in
     * `beforeRequestData`.
     */
    override fun onItemClickListener(): RecyclerView.OnItemTouchListener? = null

    override fun getRequestObservable(): Observable<BaseBean<BasicListBean<ReceivingOrderBean>>> {

        // Coordinates are read again for every request and kept as text in `lat` and `lng`. Page
        // index and size come from the base class.
        val lastKnownLocation = AmapUtil.getLastKnownLocation()
        lat = lastKnownLocation?.latitude.toString()
        lng = lastKnownLocation?.longitude.toString()
        return commonApiService.getReceivingOrder(lat, lng, this.mPagerIndex, this.PAGE_SIZE.toString())
    }

    /**
     * Built once on first use. It becomes the empty view when the list request fails with "204",
     * and its settings button is wired in `beforeRequestData`.
     */
    private val offlineView by lazy { layoutInflater.inflate(R.layout.layout_error_online, null) }

    /**
     * Set as the empty layout before requests; its reload button re-runs `onRefresh`.
     */
    private val noOrderView by lazy { layoutInflater.inflate(R.layout.error_noorder, null) }

    private val reload by lazy { noOrderView.findViewById<TextView>(R.id.reload) }

    private var lat: String = ""
    private var lng: String = ""

    override fun handError(e: ErrorResponseException) {

        // Only "204" is handled here; every other code falls through to the base handler.
        when (e.responseCode) {
            "204" -> {
                // Clearing the data lets the empty view show once the adapter is notified inside
                // the UI block.
                mBaseAdapter?.data?.clear()
                // View changes are posted to the activity's UI thread. If the fragment has no
                // activity, the block is skipped but the data stays cleared.
                activity?.runOnUiThread {
                    try {
                        // The same lazily built view is reused on each "204". Android allows a
                        // view only one parent, so it is detached from any earlier one first.
                        if (offlineView.parent != null) {
                            (offlineView.parent as ViewGroup).removeView(offlineView)
                        }
                        setEmptyView(offlineView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    mBaseAdapter?.notifyDataSetChanged()
                }
            }
            else -> super.handError(e)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Refreshes on return only after a location has already driven at least one refresh.
        if (refreshCount > 0) {
            onRefresh()

        }
    }


    /**
     * Runs before requests to set the empty layout, register the location callback, add spacing
     * and wire all click handlers.
     */
    override fun beforeRequestData() {
        emptyLayout = noOrderView

        // Registered under the key "orders_refresh_flag", which `onDestroy` uses to remove it.
        // Each non-null location refreshes the list and increments `refreshCount`; a null location
        // is ignored.
        FreeSync.defaultFreeSync().addCall(
                "orders_refresh_flag",
                FreeSync.FreeSyncCallback<AMapLocation> { _, aMapLocation ->
                    aMapLocation?.let {
                        onRefresh()
                        refreshCount++
                    }
                }
        )
        //设置item间距
        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1F), false))
        reload.setOnClickListener { onRefresh() }


        // Opens the work setting screen; `activity!!` requires the fragment to be attached when
        // the button is pressed.
        offlineView.findViewById<TextView>(R.id.tv_online_setting).setOnClickListener {
            GoToWorkSettingActivity.start(activity!!)
        }

        // Routes an item tap by `orderType`. Types 2001 to 2003 open `SendOrderNewDetailActivity`,
        // 2004 and 2005 open `DoOrderNewDetailActivity`, and any other type does nothing.
        mBaseAdapter?.setOnItemClickListener(FastOnItemClickAdapterListener(object : FastOnItemClickAdapterListener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                orderBeanClick = adapter?.getItem(position) as? ReceivingOrderBean
                orderBeanClick?.let {
                    when (it.orderType) {
                        2001, 2002, 2003 -> {
                            activity?.let {
                                SendOrderNewDetailActivity.start(it, orderBeanClick!!.orderId)
                            }
                        }
                        2004, 2005 -> {
                            activity?.let {
                                DoOrderNewDetailActivity.start(it, orderBeanClick!!.orderId)
                            }
                        }
                    }
                }
            }
        }))


        mBaseAdapter?.setOnItemChildClickListener(FastonItemChildClickAdapterListener(object : FastonItemChildClickAdapterListener.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Only records the order. For the grab button it shows the dialog, and the actual
                // request waits for the positive button.
                orderBeanClick = adapter?.getItem(position) as? ReceivingOrderBean
                when (view?.id) {
                    R.id.btn_grab_order -> {

                        takeOrderDialog.show()
                    }
                }
            }
        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the call by the same key stops location callbacks from refreshing a destroyed
        // fragment.
        FreeSync.defaultFreeSync().removeCall("orders_refresh_flag")
    }

    val takeOrderDialog: iOSDialog by lazy {
        // Built once on first show and tied to the activity present at that moment. The positive
        // button runs `takeOrder` and then dismisses; the negative button only dismisses.
        iOSDialogBuilder(activity)
                .setTitle("确认抢单")
                .setSubtitle("请仔细查看订单信息,抢单成功后务必按照平台规定完成服务")
                .setCancelable(true)
                .setPositiveListener("确认抢单", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        takeOrder()
                        dialog.dismiss()

                    }
                })
                .setNegativeListener("我再看看".toColor(Color.BLACK), object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        dialog.dismiss()
                    }
                })
                .build()
    }


    /**
     * 抢单
     */
    fun takeOrder() {
        // Does nothing if no order was tapped. The request is bound until the fragment's DESTROY
        // event, so a late response is dropped, and it passes through `sanitizeStringJson` and the
        // loading wrapper before subscribing.
        orderBeanClick?.let { receivingOrderBean ->
            commonApiService.takeOrder(receivingOrderBean.orderId)
                    .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY))
                    .sanitizeStringJson()
                    .compose(applyLoading())
                    .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                        override fun onNext(bean: BaseBean<Any>) {
                            // The server message is toasted whether or not the grab succeeded.
                            bean.msg.toast()

                            // On success, the next screen depends on type and `isReserve`.
                            // Reserved orders open the type's detail screen, and others open its
                            // next-step screen; for example, type 2003 with `isReserve` false
                            // opens `ArriveBuyLocationActivity`. Types outside 2001 to 2005 get
                            // only the toast.
                            if (bean.isSuccess) {
                                when (receivingOrderBean.orderType) {
                                    2001, 2002 -> {
                                        if (receivingOrderBean.isReserve) {
                                            //预约单
                                            activity?.let {
                                                OrderDetailActivitySend.start(it, receivingOrderBean.orderId)
                                            }
                                        } else {
//                                        即时单
                                            activity?.let {
                                                ArrivalTargetLocationActivitySend.start(it, receivingOrderBean.orderId)
                                            }
                                        }
                                    }
                                    2003 -> {
                                        if (receivingOrderBean.isReserve) {
                                            //预约单
                                            activity?.let {
                                                BuyOrderDetailActivity.start(it, receivingOrderBean.orderId)
                                            }
                                        } else {
//                                        即时单
                                            activity?.let {
                                                ArriveBuyLocationActivity.start(it, receivingOrderBean.orderId)
                                            }
                                        }
                                    }
                                    2004 -> {

                                        if (receivingOrderBean.isReserve) {
                                            //预约单
                                            activity?.let {
                                                QueueOrderDetailActivity.start(it, receivingOrderBean.orderId)
                                            }
                                        } else {
//                                        即时单
                                            activity?.let {
                                                GoToQueueActivity.start(it, receivingOrderBean.orderId)
                                            }
                                        }
                                    }
                                    2005 -> {

                                        if (receivingOrderBean.isReserve) {
                                            //预约单
                                            activity?.let {
                                                DeputyOrderDetailActivity.start(it, receivingOrderBean.orderId)
                                            }
                                        } else {
//                                        即时单
                                            activity?.let {
                                                GoToDeputyActivity.start(it, receivingOrderBean.orderId)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onError(e: ErrorResponseException) {
                            // The base `onError` runs first, then specific codes are handled.
                            // "209" also opens `OrderMissActivity`, and "410" gets no extra
                            // handling here.
                            super.onError(e)

                            when (e.responseCode) {
                                "209" -> {
                                    activity?.let {
                                        OrderMissActivity.start(it)
                                    }
                                }
                                "410" -> {
                                }
                            }
                        }
                    })
        }
    }
}
