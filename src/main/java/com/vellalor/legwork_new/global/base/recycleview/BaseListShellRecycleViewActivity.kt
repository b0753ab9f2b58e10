/*
 * Base activity for lists whose pages arrive wrapped in a ListShellBean; subclasses supply the
 * request observable and the adapter. getLayoutId must run before initData, because it creates the
 * IRecycleView whose views initData then wires to the adapter, pull-to-refresh and load-more.
 * Every request goes through requestData, which subscribes until DESTROY and then either replaces
 * the adapter data or appends to it. The choice depends on the shared mIsLoadMore flag, while
 * mPagerIndex holds the last requested page so load-more can step forward from it or roll back
 * after a failure.
 */
package com.vellalor.legwork_new.global.base.recycleview

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.sanitizeListShellJson
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.global.base.ListShellBean
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.YuLeBaByLinearLayoutManager
import com.vellalor.legwork_new.widget.recycleview.CustomRecycleView
import com.vellalor.legwork_new.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.ActivityEvent

import javax.inject.Inject

/**
 * 此类是外壳分页(ListShellBean)的列表基类
 * 继承BaseListShellRecycleViewActivity的Activity
 * 只需要实现相关的方法来请求数据
 */

abstract class BaseListShellRecycleViewActivity<B : BasicBean> : BaseActivity(), IListShellRecycleView<B>,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Suppress("LeakingThis")
    @Inject
    lateinit var commonApiService: CommonApiService
    /**
     * Assigned in getLayoutId; initData reads its recycleView and swipeRefresh, so using it before
     * getLayoutId throws on the uninitialized lateinit.
     */
    protected open lateinit var mIRecycleView: IRecycleView
    protected open lateinit var mBaseAdapter: BaseDataBindingAdapter<B>
    protected open var mRecycleView: RecyclerView? = null
    private var mSwipeRefresh: SwipeRefreshLayout? = null
    /**
     * Set only by onLoadMoreRequested and cleared after the response or by onRefresh; onNext uses
     * it to decide between appending and replacing.
     */
    protected var mIsLoadMore = false
    /**
     * If the adapter holds fewer items than this, onLoadMoreRequested treats the first page as not
     * full and ends paging without a request.
     */
    protected open var PAGE_SIZE =10
    protected open val START_PAGE: String = "1"
    /**
     * Step between pages: added to mPagerIndex to request the next page and subtracted again when
     * a load-more request fails.
     */
    protected open val OVER_PAGE=1

    /**
     * Must be numeric text, because onLoadMoreRequested and onError parse it with toInt.
     */
    protected open lateinit var mPagerIndex: String

    override fun getLayoutId(): Any {
        mIRecycleView = getIRecycleView()
        return mIRecycleView.rootView
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecycleView = mIRecycleView.recycleView
        mSwipeRefresh = mIRecycleView.swipeRefresh

        mBaseAdapter = getAdapter()

        // The error view's reload button restarts from the start page, just like pull-to-refresh.
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener { this.onRefresh() }

        showLoading()
        beforeRequestData()
        mSwipeRefresh?.let {
            if (initEnableRefresh()) {
                it.setOnRefreshListener(this)
                it.isEnabled = true
            } else {
                it.isEnabled = false
            }
        }
        mRecycleView?.let { recycleView ->
            if (initEnableTouchListener()) {
                recycleView.addOnItemTouchListener(onItemClickListener())
            }
            // With load-more enabled, the listener is attached and the adapter is set directly;
            // otherwise bindToRecyclerView attaches the adapter without load-more.
            mBaseAdapter.run {
                if (initEnableLoadMore()) {
                    this.setOnLoadMoreListener(this@BaseListShellRecycleViewActivity, mRecycleView)
                    this.isEnableLoadMore = true
                    mRecycleView?.adapter = this
                } else {
                    bindToRecyclerView(mRecycleView)
                }
            }
        }
        // Seeds the index before the default request, so a later load-more can step from it even
        // if that request is skipped.
        mPagerIndex = getStartPage()
        if (isNeedDefaultRequest()){
            requestData(this.getStartPage(), false)
        }

    }
    /**
     * 是否需要在initData中默认请求数据
     * */
    protected open fun isNeedDefaultRequest() :Boolean{
        return true
    }

    protected open fun getStartPage() = START_PAGE

    override fun initEnableRefresh() = true
    override fun initEnableLoadMore() = true
    override fun initEnableTouchListener() = true

    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {
        // Recorded before subscribing so that onLoadMoreRequested computes the next page from the
        // page that was actually requested last.
        mPagerIndex = currentPage
        if (getRequestObservable().checkNotNull()
                && mBaseAdapter.checkNotNull()) {
            getRequestObservable()
                    .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                    .sanitizeListShellJson()
                    .doFinally {
                        // Only refresh-triggered requests stop the swipe spinner; initial and
                        // load-more requests leave it alone.
                        if (pullToRefresh) {
                        refreshComplete()
                        }
                    }
                    .doAfterTerminate { hideLoading() }
                    .subscribe(object : ToastSubscriber<ListShellBean<B>>() {
                        override fun onNext(listShellBean: ListShellBean<B>) {

                            val list = listShellBean.list
                            // A shell without a list returns before any adapter update or
                            // mIsLoadMore reset.
                            if (!list.checkNotNull()) return
                            //额外处理的Bean 如需更新UI
                            handleExternalBean(listShellBean)
                            val items = list?.itemList
                            mBaseAdapter.run {
                                if (items.checkNotNull()) {
                                    if (mIsLoadMore) {
                                        addData(items!!)
                                        loadMoreComplete()
                                        mIsLoadMore = false
                                        // Example: totalCount 25 with pages of 10 gives 10, 20 and
                                        // then 25 items, so after the third page 25 >= 25 and
                                        // paging ends.
                                        if (data.size >= list!!.totalCount ) {
                                            loadMoreEnd(true)
                                        }
                                    } else {
                                        setNewData(items!!)
                                        disableLoadMoreIfNotFullPage()
                                        hideLoading()
                                    }
                                } else {
                                    // An empty page during load-more ends paging; on a first load
                                    // or refresh it clears the data and shows the empty layout.
                                    if (mIsLoadMore) {
                                        mIsLoadMore = false
                                        loadMoreEnd(true)
                                    } else {
                                        setNewData(null)
                                        setEmptyView(getLayoutEmpty())
                                    }
                                }
                            }
                        }

                        override fun onError(e: ErrorResponseException) {
                            super.onError(e)
                            if (mIsLoadMore) {
                                // Example: if loading page "3" fails, the index returns to "2", so
                                // the next load-more asks for "3" again.
                                mPagerIndex = (currentPage.toInt() - OVER_PAGE).toString()
                                mBaseAdapter.loadMoreFail()
                            } else {
                                // A failed first load or refresh shows the shared error view,
                                // whose reload button calls onRefresh.
                                mBaseAdapter.setEmptyView(layoutError)
                            }
                        }
                    })

        } else {
            "BaseRecycleViewFragment.requestData ----- empty".logD()
        }
    }

    override fun refreshComplete() {
        mSwipeRefresh?.let { swipeRefresh->
            swipeRefresh.post {
                swipeRefresh.isRefreshing = false
            }
        }

    }

    override fun getIRecycleView(): IRecycleView {
        return CustomRecycleView(this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return YuLeBaByLinearLayoutManager(context, LinearLayout.VERTICAL, false)
    }

    override fun onRefresh() {
        mSwipeRefresh?.let { swipeRefresh->
            swipeRefresh.post {
                swipeRefresh.isRefreshing = true
            }
        }
        // Cleared first so that onNext replaces the data instead of appending the first page to
        // the old list.
        mIsLoadMore = false
        requestData(getStartPage(), true)
    }

    override fun getContext(): Context {
        return this
    }

    override fun onLoadMoreRequested() {
        // Example: with PAGE_SIZE 10, an adapter holding 7 items ends paging at once, while one
        // holding 10 items with mPagerIndex "1" requests page "2".
        if (mBaseAdapter.data.size < PAGE_SIZE) {
            mBaseAdapter.loadMoreEnd(true)
        } else {
            mIsLoadMore = true
            var nextPage = mPagerIndex.toInt()
            nextPage += OVER_PAGE
            requestData(nextPage.toString(), false)

        }
    }

    /**
     * 空视图
     */
    protected open fun getLayoutEmpty() = R.layout.layout_empty

    /**
     * 错误视图
     */
    private val layoutError: View by lazy {
        // Inflated with no parent on first access and then reused, both as the adapter's empty
        // view on errors and for its reload button.
        layoutInflater.inflate(R.layout.layout_error, null)
    }
    /**
     * 如果需要额外的数据处理(itemList以外的从bean提取出来的数据)
     */
    protected open fun handleExternalBean(bean: ListShellBean<B>) {
    }
}
