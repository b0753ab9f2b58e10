/*
 * Loads a paged list from a subclass-supplied observable into a quick adapter, with
 * pull-to-refresh, load-more, an empty layout and a reusable error layout. getLayoutId builds the
 * IRecycleView, and initData then takes its recycler and swipe layout, attaches listeners and the
 * adapter, and starts the first request either at once or after the enter animation. requestData
 * stores the requested page in mPagerIndex, binds the request until DESTROY, and uses mIsLoadMore
 * to choose between appending a page and replacing the list. After the first request, every later
 * return to visibility refreshes from the start page.
 */
package com.vellalor.legwork_new.global.base.recycleview

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.sanitizeListShellJson
import com.vellalor.legwork_new.global.base.BaseFragment
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.global.base.ListShellBean
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.YuLeBaByLinearLayoutManager
import com.vellalor.legwork_new.widget.recycleview.CustomRecycleView
import com.vellalor.legwork_new.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 *  包含标准空态数据的数据分页加载列表
 */

abstract class BaseListShellRecycleViewFragment<B : BasicBean>(isUseTBar: Boolean = true) : BaseFragment(isUseTBar), IListShellRecycleView<B>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    //  全局总分页大小  子类若想修改，可以重写PAGE_SIZE
    protected open val PAGE_SIZE = 10

    //  全局接口从第一页起
    protected open val START_PAGE = "1"

    //  全局递增1
    protected open val OVER_PAGE = 1

    private var mSwipeRefresh: SwipeRefreshLayout? = null
    protected open var mRecycleView: RecyclerView? = null

    /**
     * Inflated on first access, which is in initData where its reload button is wired, so one
     * instance is reused each time a request fails.
     */
    private val layoutError by lazy { layoutInflater.inflate(com.vellalor.legwork_new.R.layout.layout_error, null) }


    /**
     * Must run before initData, because it assigns the lateinit mIRecycleView that initData reads
     * first.
     */
    override fun getLayoutId(): Any {
        mIRecycleView = getIRecycleView()
        return mIRecycleView.getRootView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecycleView = mIRecycleView.getRecycleView()
        mSwipeRefresh = mIRecycleView.getSwipeRefresh()
        // requestData and onLoadMoreRequested read mBaseAdapter, so neither may run before this
        // assignment.
        mBaseAdapter = adapter

        layoutError.findViewById<TextView>(com.vellalor.legwork_new.R.id.reload).setOnClickListener { onRefresh() }

        beforeRequestData()
        mSwipeRefresh?.apply {
            // With refresh disabled, the swipe layout is also disabled, so a pull gesture starts
            // no request.
            if (initEnableRefresh()) {
                this.setOnRefreshListener(this@BaseListShellRecycleViewFragment)
                this.isEnabled = true
            } else {
                this.isEnabled = false
            }
        }
        mRecycleView?.apply {
            if (initEnableTouchListener()) {
                this.addOnItemTouchListener(onItemClickListener())
            }

            mBaseAdapter.apply {
                // With load-more on, the adapter is registered as the load-more listener and set
                // on the recycler directly; otherwise bindToRecyclerView attaches it.
                if (initEnableLoadMore()) {
                    setOnLoadMoreListener(this@BaseListShellRecycleViewFragment, mRecycleView)
                    setEnableLoadMore(true)
                    mRecycleView?.adapter = this@apply
                } else {
                    bindToRecyclerView(mRecycleView)
                }
            }
        }
        // Gives the lateinit page index a value before any response, so onLoadMoreRequested can
        // always parse it.
        mPagerIndex = getStartPage()

        // The conditions here and in onEnterAnimationEnd differ only in isInViewPager, so each
        // fragment makes its default first request in exactly one of the two places.
        if (isInViewPager() && isNeedDefaultRequest()) {
            // The spinner change is posted to the view's queue instead of being set at once.
            mSwipeRefresh?.let { it.post { it.isRefreshing = true } }
            requestData(getStartPage(), false)
        }
    }

    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)

        if (!isInViewPager() && isNeedDefaultRequest()) {
            mSwipeRefresh?.let { it.post { it.isRefreshing = true } }
            requestData(getStartPage(), false)
        }
    }

    protected open lateinit var mPagerIndex: String
    protected var mIsLoadMore = false

    /**
     * Stays true until the first requestData, so onSupportVisible skips refreshing a list that was
     * never loaded.
     */
    private var isFirst = true

    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {

        isFirst = false

        // mPagerIndex is set before the response arrives. A failed load-more moves it back, so the
        // next load-more requests the page that failed again.
        mPagerIndex = currentPage

        // If either check fails, no request is made and only a debug line is logged.
        if (requestObservable.checkNotNull() && mBaseAdapter.checkNotNull()) {

            requestObservable
                    .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY))
                    .sanitizeListShellJson()
                    .doFinally {
                        // doFinally also runs when the DESTROY binding disposes the stream, so the
                        // spinner is stopped in that case too.
                        refreshComplete()
                    }
                    .doAfterTerminate {
                        hideLoading()
                    }
                    .subscribe(object : ToastSubscriber<ListShellBean<B>>() {


                        override fun onNext(listShellBean: ListShellBean<B>) {

                            val body = listShellBean.list

                            if (body.checkNotNull()) {

                                // Runs only when the list part is present, and before its items
                                // are applied, so a subclass can read extra fields first.
                                handleExternalBean(listShellBean)

                                val mData = body?.itemList

                                if (mData.checkNotNull()) {
                                    if (mIsLoadMore) {
                                        mBaseAdapter.addData(mData!!)
                                        mBaseAdapter.loadMoreComplete()
                                        mIsLoadMore = false
                                        //  是否是末页
                                        if (mBaseAdapter.data.size >= body!!.totalCount) {
                                            // Example: totalCount 25 with pages of 10; after page
                                            // 3 adds 5 items the size is 25, so the footer is
                                            // ended and hidden.
                                            mBaseAdapter.loadMoreEnd(true)
                                        }

                                    } else {
                                        // A first load or refresh replaces every earlier item
                                        // instead of appending.
                                        mBaseAdapter.setNewData(mData!!)
                                        //  数据不满一页时，关闭上拉加载
                                        mBaseAdapter.disableLoadMoreIfNotFullPage()
                                        hideLoading()
                                    }
                                } else {
                                    // An empty page during load-more means there are no further
                                    // pages.
                                    if (mIsLoadMore) {
                                        mIsLoadMore = false
                                        mBaseAdapter.loadMoreEnd(true)
                                    } else {
                                        //  数据为空时，清空上次的数据并显示空态视图
                                        mBaseAdapter.setNewData(null)
                                        mBaseAdapter.setEmptyView(getLayoutEmpty())
                                    }
                                }
                            }
                        }

                        override fun onError(e: ErrorResponseException) {
                            super.onError(e)

                            // A failed load-more moves the page back and marks the footer as
                            // failed. A failed first page or refresh replaces the empty view with
                            // the error layout, whose reload button calls onRefresh.
                            if (mIsLoadMore) {
                                mIsLoadMore = false
                                // Example: a failed request for page "3" with OVER_PAGE 1 sets the
                                // index to "2", so the next load-more asks for "3" again.
                                mPagerIndex = (currentPage.toInt() - OVER_PAGE).toString()
                                mBaseAdapter.loadMoreFail()
                            } else {
                                mBaseAdapter.emptyView = layoutError
                            }
                        }


                    })
        } else {
            "BaseRecycleViewFragment.requestData ----- empty".logD()
        }
    }

    /**
     * Both the first load and every refresh start from this page.
     */
    protected open fun getStartPage() = START_PAGE

    /**
     * 只抽取了刷新完成
     */
    override fun refreshComplete() {
        mSwipeRefresh?.let { it.post { it.isRefreshing = false } }
    }

    protected open fun getLayoutEmpty() = com.vellalor.legwork_new.R.layout.layout_empty

    /**
     * The default false makes the first load wait for onEnterAnimationEnd.
     */
    open protected fun isInViewPager() = false

    protected open fun isNeedDefaultRequest() = true

    protected open fun handleExternalBean(bean: ListShellBean<B>) = Unit


    override fun initEnableRefresh() = true

    override fun initEnableLoadMore() = true

    override fun initEnableTouchListener() = true

    override fun getIRecycleView(): IRecycleView = CustomRecycleView(this)

    override fun getLayoutManager(): RecyclerView.LayoutManager = YuLeBaByLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)

    protected open lateinit var mBaseAdapter: BaseDataBindingAdapter<B>


    private var mDiffResult: DiffUtil.DiffResult? = null


    protected open lateinit var mIRecycleView: IRecycleView

    override fun onRefresh() {

        //  下拉刷新时保持刷新指示器显示
        mSwipeRefresh?.let { it.post { it.isRefreshing = true } }

        // Always restarts at the start page; with mIsLoadMore false the response replaces the
        // list.
        requestData(getStartPage(), true)
    }

    override fun onLoadMoreRequested() {
        // Example: with PAGE_SIZE 10 and 7 items shown, the first page was short, so no request is
        // made; with 10 items and index "1", page "2" is requested.
        if (mBaseAdapter.data.size < PAGE_SIZE) {
            mBaseAdapter.loadMoreEnd(true)//true is gone,false is visible
        } else {
            mIsLoadMore = true
            requestData((mPagerIndex.toInt() + OVER_PAGE).toString(), false)
        }
    }

    /**
     * Every return to visibility after the first request reloads from the start page.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!isFirst) {
            onRefresh()
        }
    }

}
