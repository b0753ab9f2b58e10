/*
 * Shows the courier's paged order list and routes each tapped order to a detail or cancelled
 * screen. The base list activity drives loading: it asks for the request observable, builds rows
 * with MyOrderAdapter and attaches the touch listener returned here. The page index and page size
 * come from that base class. The routing choice depends on two fields of the tapped bean,
 * parentStatus and orderType.
 */
package com.vellalor.legwork_new.mvvm.order.send.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.global.base.recycleview.BaseListRecycleViewActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.MyQueueOrderActivity
import com.vellalor.legwork_new.mvvm.order.deputy.activity.DeputyOrderCanceledActivity
import com.vellalor.legwork_new.mvvm.order.queue.activity.QueueOrderCanceledActivity
import com.vellalor.legwork_new.mvvm.order.send.adapter.MyOrderAdapter
import com.vellalor.legwork_new.mvvm.order.send.bean.MyOrderBean
import com.vellalor.legwork_new.utils.FastOnItemClickListener
import com.vellalor.legwork_new.utils.SizeUtils
import com.vellalor.legwork_new.widget.YuLeBaByGridSpacingItemDecoration
import io.reactivex.Observable

class MyOrderListActivity : BaseListRecycleViewActivity<MyOrderBean>(){

    init {
        // Injection runs in the constructor, before any lifecycle callback, so commonApiService
        // can be used once the base class first calls getRequestObservable.
        App.get().apiComponent.inject(this)
    }


    companion object {
        const val ORDER_REJECT = 1
        const val ORDER_CANCEL = 4
        const val ORDER_FINISH = 20
        fun start(context: Context) {
            val intent = Intent(context, MyOrderListActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getLayoutEmpty(): Int = R.layout.activity_my_order_list

    override fun getRequestObservable(): Observable<BaseBean<BasicListBean<MyOrderBean>>> {
        // Asks for the page at mPagerIndex, with PAGE_SIZE sent as a string.
        return commonApiService.getMyOrderList(mPagerIndex, PAGE_SIZE.toString())
    }

    override fun getAdapter(): BaseDataBindingAdapter<MyOrderBean> {
        return MyOrderAdapter()
    }

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener {
        return FastOnItemClickListener(object : FastOnItemClickListener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The adapter's items are expected to be MyOrderBean rows.
                var bean = adapter?.getItem(position) as MyOrderBean
                // parent status "206" opens the cancelled-order screens
                if (bean.parentStatus == "206") {
                    // orderType is parsed as a decimal integer. For example, parentStatus "206"
                    // with orderType "2005" opens DeputyOrderCanceledActivity. Any code other than
                    // 2001 to 2005 matches no branch, so the tap does nothing.
                    when (bean.orderType.toInt()) {
                        2004 -> {
                            QueueOrderCanceledActivity.start(this@MyOrderListActivity, bean.orderId)
                        }
                        2005 -> {
                            DeputyOrderCanceledActivity.start(this@MyOrderListActivity, bean.orderId)
                        }
                        2001,2002,2003 -> {
                            SendOrderCancelledActivity.start(this@MyOrderListActivity, bean.orderId)
                        }
                    }
                } else {
                    when (bean.orderType.toInt()) {
                        // Queue and deputy orders share one screen, which receives the numeric
                        // type to tell them apart. For example, "2004" passes 2004.
                        2004, 2005 -> {
                            MyQueueOrderActivity.start(this@MyOrderListActivity,bean.orderId,bean.orderType.toInt())
                        }
                        2001,2002,2003 -> {
                            // Types 2001 to 2003 open the send-order detail by id alone.
                            MySendOrderDetailActivity.start(this@MyOrderListActivity,bean.orderId)
                        }
                        else -> {}
                    }
                }
            }

            // Child-view clicks are ignored.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }
        })
    }

    override fun beforeRequestData() {
        // Adds a one-column spacing decoration of 1dp converted to pixels.
        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1f), false))
        setTitle("我的订单")
        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1f), false))
    }


}
