/*
 * Lists bill entries for one selected month in a paged recycler view, under a header that shows
 * the month and that month's outlay and income totals. Each request built by getRequestObservable
 * carries the page index, PAGE_SIZE and selectMonth. initHeaderView, called from
 * beforeRequestData, seeds selectMonth with the current month; a request built before that sends
 * an empty month. Picking a month in the picker rewrites selectMonth and calls onRefresh, and
 * handleExternalBean copies each response's totals into the header. Tapping an entry opens a
 * detail screen chosen by its trade action and order type.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.dpToPx
import com.vellalor.legwork_new.extension.toJson
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.global.base.recycleview.BaseListRecycleViewActivity
import com.vellalor.legwork_new.mvvm.mine.adapter.BillingDetailAdapter
import com.vellalor.legwork_new.mvvm.mine.bean.BillingDetailBean
import com.vellalor.legwork_new.mvvm.order.comm.activity.MyQueueOrderActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.MySendOrderDetailActivity
import com.vellalor.legwork_new.utils.FastOnItemClickListener
import com.vellalor.legwork_new.utils.SizeUtils
import com.vellalor.legwork_new.utils.TimeUtils
import com.vellalor.legwork_new.widget.YuLeBaByGridSpacingItemDecoration
import io.reactivex.Observable

/**
 * 账单明细
 */
class BillingDetailActivity : BaseListRecycleViewActivity<BillingDetailBean>() {
    /**
     * These are the picker's fixed year options, so index 0 is "2019".
     */
    var year = listOf("2019", "2018")
    /**
     * Months run in descending order, so picker index 0 is "12" and index 11 is "01".
     */
    var month = listOf("12", "11", "10", "09", "08", "07", "06", "05", "04", "03", "02", "01")
    private lateinit var mTvDate: TextView
    private lateinit var mTvBalance: TextView
    /**
     * This is the month filter sent with each request, in yyyy-MM form. It stays empty until
     * initHeaderView sets it.
     */
    var selectMonth = ""


    /**
     * A new request is built for the current page, with PAGE_SIZE converted to a string and the
     * current month filter.
     */
    override fun getRequestObservable(): Observable<BaseBean<BasicListBean<BillingDetailBean>>> =
            commonApiService.runmanBillsIndex(
                    mPagerIndex,
                    PAGE_SIZE.toString(),
                    selectMonth
            )

    override fun getAdapter(): BaseDataBindingAdapter<BillingDetailBean> {
        return BillingDetailAdapter()
    }

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener {
        return FastOnItemClickListener(object : FastOnItemClickListener.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // If adapter is null, data is null, the type check fails and the tap does nothing.
                val data = adapter?.getItem(position)
                if (data is BillingDetailBean) {
                    // Trade action 0 opens an order page, and 2, 3 or 4 open the extra-detail
                    // page. Any other value, such as 1, does nothing.
                    when (data.tradeAction) {
                        0 -> {
                            // open the order detail page matching the order type
                            when (data.orderType) {
                                // Types 2001 to 2003 open the send-order detail by code alone.
                                // Types 2004 and 2005 open the queue-order page, which also gets
                                // the type. Any other type does nothing.
                                2001,
                                2002,
                                2003 -> {
                                    MySendOrderDetailActivity.start(
                                            this@BillingDetailActivity,
                                            data.orderCode
                                    )
                                }
                                2004,
                                2005 -> {
                                    MyQueueOrderActivity.start(
                                            this@BillingDetailActivity,
                                            data.orderCode,
                                            data.orderType
                                    )
                                }
                            }
                        }
                        2, 3, 4 -> {
                            // The whole bean is passed as one JSON string.
                            BillingMoreMessageActivity.start(
                                    this@BillingDetailActivity,
                                    data.toJson()
                            )
                        }
                    }
                }
            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }
        })
    }

    init {
        // This runs at construction, before any lifecycle callback, so whatever the api component
        // injects is in place before any request is built.
        App.get().apiComponent.inject(this)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BillingDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun beforeRequestData() {
        title = "账单明细"
        initHeaderView()
        PAGE_SIZE = 20
        // Adds 1dp of spacing, converted to pixels, for a single-column list.
        mRecycleView?.addItemDecoration(
                YuLeBaByGridSpacingItemDecoration(
                        1,
                        SizeUtils.dp2px(1f),
                        false
                )
        )
    }

    private fun initHeaderView() {
        // The header is inflated with no parent, so its layout params are set explicitly: full
        // width and 62dp tall.
        val headerView = layoutInflater.inflate(R.layout.activity_bill_list, null, false)
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(62f)
        )
        headerView.layoutParams = params
        mTvDate = headerView.findViewById(R.id.tv_date)
        mTvBalance = headerView.findViewById(R.id.tv_balance)
        // The label and the filter both come from the current time, but in different formats:
        // yyyy年MM月 for display and yyyy-MM for the request.
        mTvDate.text = TimeUtils.getNowTimeString("yyyy年MM月")
        selectMonth = TimeUtils.getNowTimeString("yyyy-MM")
        // Placeholder totals stay until the first response reaches handleExternalBean.
        mTvBalance.text = "支出  ¥ -  收入  ¥ -"
        mTvDate.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                initDialog()
            }
        })
        // The header overlays the list root, so the recycler is padded 62dp at the top, matching
        // the header height, to keep the first item visible.
        mIRecycleView.rootView.addView(headerView)
        mIRecycleView.recycleView.setPadding(0, dpToPx(62f), 0, 0)

        // The refresh spinner comes to rest 70dp down, just below the 62dp header.
        mIRecycleView.swipeRefresh.setProgressViewOffset(
                false,
                0,
                dpToPx(70f)
        )
    }

    private fun initDialog() {
        val pvOptions = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                //返回的分别是三个级别的选中位置
                selectMonth = "${year[options1]}-${month[options2]}"
                mTvDate.text = "${year[options1]}年${month[options2]}月"
                // This reloads the list from the start with the new month filter.
                onRefresh()
            }
        })
                .setCancelColor(Color.BLACK)
                .setSubmitColor(
                        ContextCompat.getColor(
                                context,
                                R.color.color_main
                        )
                )
                .setItemVisibleCount(5)
                .build<Any>()
        // Only two columns are set, so the third option is never used.
        pvOptions.setNPicker(year, month, null)
        // The picker always opens on index 0 of each column, that is "2019" and "12", whatever
        // month is currently selected.
        pvOptions.setSelectOptions(0, 0, 1)
        pvOptions.show()
    }

    override fun handleExternalBean(bean: BasicListBean<BillingDetailBean>) {
        // The header totals are taken from the list response's outlay and income fields, replacing
        // the placeholder text.
        mTvBalance.text = "支出  ¥ ${bean.outlay}元      收入  ¥ ${bean.income}元"
    }

    override fun getLayoutEmpty(): Int {
        return R.layout.layout_empty_billing
    }

}
