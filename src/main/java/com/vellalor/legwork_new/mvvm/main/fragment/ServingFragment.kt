/*
 * Shows the orders currently in service as a paged list loaded from the server, and opens the
 * screen that matches an order's type and status when a row is tapped. The base list fragment
 * drives loading: getRequestObservable supplies each page request, getAdapter supplies the rows,
 * and beforeRequestData installs the empty view, the row spacing, the first refresh and the click
 * routing. refreshCount stays at zero until that setup has run, so onSupportVisible only reloads
 * the list afterwards. Errors with code "206" bypass the base error handling, and every error
 * wires the empty view's reload button to refresh again.
 */
package com.vellalor.legwork_new.mvvm.main.fragment

import android.view.View
import android.widget.TextView
import android.support.v7.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.global.base.recycleview.MainBaseRecycleViewFragment
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.mvvm.main.adapter.ServingAdapter
import com.vellalor.legwork_new.mvvm.main.bean.ServingOrderBean
import com.vellalor.legwork_new.mvvm.order.buy.activity.ArriveBuyLocationActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.BuyArriveEndActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.BuyFinishOrderActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.BuyOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.buy.activity.InPurchaseActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.ArriveDeputyActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyFinishOrderActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyInServiceActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.GoToDeputyActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.ArriveQueueActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.GoToQueueActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueFinishOrderActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueInServiceActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.ArrivalEndLocationActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.ArrivalTargetLocationActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.OrderDetailActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.PickupActivitySend
import com.vellalor.legwork_new.mvvm.order.send.activity.SendFinishOrderActivity
import com.vellalor.legwork_new.utils.FastOnItemClickAdapterListener
import com.vellalor.legwork_new.utils.SizeUtils
import com.vellalor.legwork_new.widget.YuLeBaByGridSpacingItemDecoration

import io.reactivex.Observable

//服务中页面
class ServingFragment : MainBaseRecycleViewFragment<ServingOrderBean>(false) {
    /**
     * Counts runs of beforeRequestData; while it is 0, onSupportVisible schedules no refresh, so
     * nothing reloads before the list has been set up.
     */
    private var refreshCount = 0
    override fun getAdapter(): BaseDataBindingAdapter<ServingOrderBean> {
        return ServingAdapter()
    }

    /**
     * The page index mPagerIndex and PAGE_SIZE come from the base class; the page size is sent as
     * a string.
     */
    override fun getRequestObservable(): Observable<BaseBean<BasicListBean<ServingOrderBean>>> {
        return commonApiService.getServingOrder(mPagerIndex, PAGE_SIZE.toString())
    }
      /**
       * Runs at construction, so injected members are populated before any lifecycle callback can
       * reach the request code.
       */
      init {
        App.get().apiComponent.inject(this)
      }

    /**
     * Item taps are handled by the adapter listener set in beforeRequestData, not by a touch
     * listener; onItemClickListener also returns null to match.
     */
    override fun initEnableTouchListener(): Boolean {
        return false
    }

    /**
     * Lazy, so inflation waits until first use, when the fragment's layoutInflater is available;
     * the null root means the view is inflated without a parent.
     */
    private val noInServingView by lazy {
        layoutInflater.inflate(com.vellalor.legwork_new.R.layout.error_noserving, null)
    }
    /**
     * Looked up on the same inflated instance that beforeRequestData sets as emptyLayout, so this
     * is the button the user actually sees.
     */
    private val reload by lazy {
        noInServingView.findViewById<TextView>(com.vellalor.legwork_new.R.id.reload)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Example: on the first show refreshCount is 0 and nothing is scheduled; once setup has
        // run it is at least 1, and each return to visibility refreshes after 1000 ms, posted on
        // the recycler view. If mRecycleView is null, no refresh is scheduled.
        if (refreshCount > 0) mRecycleView?.postDelayed({ onRefresh() }, 1000)
    }

    override fun beforeRequestData() {
        // The empty-layout view is installed before the first refresh, so an empty first page
        // already has it to show.
        emptyLayout = noInServingView
        // One-column spacing with a 1 dp gap converted to pixels.
        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1f), false))
        onRefresh()
        // Incremented after the first refresh is issued, which is what later lets onSupportVisible
        // reload the list.
        refreshCount++
        mBaseAdapter?.onItemClickListener = FastOnItemClickAdapterListener(object : FastOnItemClickAdapterListener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The tapped row's bean is read back from the adapter by position; orderId is
                // passed unchanged to whichever screen is opened.
                val servingOrderBean: ServingOrderBean = adapter?.getItem(position) as ServingOrderBean
                val orderId = servingOrderBean.orderId
                // Routing is two-level: order type first, then the status code string, whose first
                // four digits repeat the type. Example: type 2003 with status "200305" opens
                // InPurchaseActivity. A type outside 2001–2005 matches no branch and the tap does
                // nothing; an unmatched status within a known type shows the abnormal-status toast
                // instead.
                when (servingOrderBean.orderType) {
                    // Statuses 200103 to 200107 each open one of the five send screens, from order
                    // detail through to finish.
                    2001 -> {
                        //代取送
                        when (servingOrderBean.orderStatusCode) {
                            "200103" //代取送订单已被接受
                            -> {
                                // activity is null when the fragment is not attached to an
                                // activity; in that case the tap opens nothing, and the same holds
                                // for every branch below.
                                activity?.let {
                                    OrderDetailActivitySend.start(it, orderId)
                                }
                            }
                            "200104"//出发前往代取地址
                            -> {
                            activity?.let {
                                ArrivalTargetLocationActivitySend.start(it, orderId)
                            }
                        }
                            "200105" //到达代取地址
                            -> {
                            activity?.let {
                                PickupActivitySend.start(it, orderId)
                            }
                        }
                            "200106"
                            -> {
                            activity?.let {
                                ArrivalEndLocationActivitySend.start(it, orderId)
                            }
                        }
                            "200107" //送达
                            -> {
                            activity?.let {
                                SendFinishOrderActivity.start(it, orderId)
                            }
                        }
                            else -> "订单状态异常".toast()
                        }
                    }
                    // Same five screens in the same order as type 2001, keyed by statuses 200203
                    // to 200207.
                    2002 -> {
                        //与代取送使用相同页面
                        when (servingOrderBean.orderStatusCode) {
                            "200203"
                            -> {
                                activity?.let {
                                    OrderDetailActivitySend.start(it, orderId)
                                }
                            }
                            "200204"
                            -> {
                            activity?.let {
                                ArrivalTargetLocationActivitySend.start(it, orderId)
                            }
                        }
                            "200205"
                            -> {
                            activity?.let {
                                PickupActivitySend.start(it, orderId)
                            }
                        }
                            "200206"
                            -> {
                            activity?.let {
                                ArrivalEndLocationActivitySend.start(it, orderId)
                            }
                        }
                            "200207"
                            -> {
                            activity?.let {
                                SendFinishOrderActivity.start(it, orderId)
                            }
                        }
                            else -> "订单状态异常".toast()
                        }
                    }
                    // Five statuses, 200303 to 200307, each open a different screen from the buy
                    // package.
                    2003 -> {
                        //代购
                        when (servingOrderBean.orderStatusCode) {
                            "200303" //代购订单已接受
                            -> {
                                activity?.let {
                                    BuyOrderDetailActivity.start(it, orderId)
                                }
                            }
                            "200304"//代购出发
                            -> {
                            activity?.let { ArriveBuyLocationActivity.start(it, orderId) }

                        }
                            "200305"//代购到达
                            -> {
                            activity?.let {
                                InPurchaseActivity.start(it, orderId)
                            }
                        }
                            "200306"//购买中
                            -> {
                            activity?.let { BuyArriveEndActivity.start(it, orderId) }
                        }
                            "200307"//代购送达
                            -> {
                            activity?.let { BuyFinishOrderActivity.start(it, orderId) }
                        }
                            else -> "订单状态异常".toast()
                        }
                    }

                    // Statuses 200403 to 200407 map to the queue screens, from order detail to
                    // finishing the queue.
                    2004 -> {
                        //排队
                        when (servingOrderBean.orderStatusCode) {
                            "200403" //代排队订单被接受
                            -> {
                                activity?.let {
                                    QueueOrderDetailActivity.start(it, orderId)
                                }
                            }
                            "200404"//前往代排队地址
                            -> {
                            activity?.let {
                                GoToQueueActivity.start(it, orderId)
                        }

                        }
                            "200405"//到达代排队地址
                            -> {
                            activity?.let { ArriveQueueActivity.start(it, orderId) }
                        }
                            "200406"//开始排队
                            -> {
                            activity?.let { QueueInServiceActivity.start(it, orderId) }
                        }
                            "200407"//结束排队
                            -> {
                            activity?.let { QueueFinishOrderActivity.start(it, orderId) }
                        }

                            else -> "订单状态异常".toast()
                        }
                    }
                    // Statuses 200503 to 200507 map to the deputy screens, from order detail to
                    // finish.
                    2005 -> {  //代办
                        when (servingOrderBean.orderStatusCode) {
                            "200503" //代办订单已接受
                            -> {
                                activity?.let {
                                    DeputyOrderDetailActivity.start(it, orderId)
                                }
                            }
                            "200504"//前往代办地址
                            -> {
                            activity?.let{
                                GoToDeputyActivity.start(it, orderId)
                            }
                        }
                            "200505"//到达代办地址
                            -> {
                            activity?.let { ArriveDeputyActivity.start(it, orderId) }
                        }
                            "200506"// 开始代办中
                            -> {
                            activity?.let { DeputyInServiceActivity.start(it, orderId) }
                        }
                            "200507"//代办完结
                            -> {
                            activity?.let { DeputyFinishOrderActivity.start(it, orderId) }
                        }

                            else -> "订单状态异常".toast()
                        }
                    }
                }
            }
        })
    }

    /**
     * No touch listener is supplied; clicks go through the adapter's onItemClickListener instead.
     */
    override fun onItemClickListener(): RecyclerView.OnItemTouchListener? {
        return null
    }

    override fun handError(e: ErrorResponseException) {
        // A "206" response is consumed here without calling super, so the base error handling does
        // not run for it; every other code falls through to the base class.
        when (e.responseCode) {
            "206" -> {

            }
            else -> super.handError(e)
        }
        // Runs after every error, whatever its code, re-assigning the same action each time;
        // tapping reload on the empty view calls onRefresh.
        reload.setOnClickListener { onRefresh() }
    }

    /**
     * Returns false, which leaves the first load to the onRefresh call in beforeRequestData.
     */
    override fun isNeedDefaultRequest(): Boolean {
        return false
    }


    /**
     * Tells the base class that this fragment is hosted inside a view pager.
     */
    override fun isInViewPager(): Boolean {
        return true
    }
}
