/*
 * Base fragment that drives a paged list. It takes a container view that supplies a RecyclerView
 * and an optional SwipeRefreshLayout, wires the adapter for pull-to-refresh and load-more, and
 * sends every fetch through requestData. requestData subscribes to requestObservable, bound until
 * the DESTROY event, and the result either replaces the adapter's data or is appended to it. Which
 * one depends on mIsLoadMore, which onLoadMoreRequested sets before asking for the next page.
 * getLayoutId must run before initData, because it assigns mIRecycleView; page numbers are strings
 * parsed as integers.
 */
package com.vellalor.legwork_new.global.base.recycleview

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.sanitizeListJson
import com.vellalor.legwork_new.global.base.BaseFragment
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.YuLeBaByLinearLayoutManager
import com.vellalor.legwork_new.widget.recycleview.CustomRecycleView
import com.vellalor.legwork_new.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 *
 *  RecycleView简单封装
 *  1.配置value的类型
 *  2.支持ViewPager
 */
abstract class BaseListRecycleViewFragment<B : BasicBean>
@JvmOverloads
constructor(isUseTBar: Boolean = true) : BaseFragment(isUseTBar), IListRecycleView<B>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set only after the first request made inside a ViewPager; from then on onSupportVisible
     * refreshes the list each time the fragment becomes visible.
     */
    private var isCreate : Boolean = false
    protected open lateinit var mIRecycleView: IRecycleView
    protected open lateinit var mBaseAdapter: BaseDataBindingAdapter<B>
    /**
     * Threshold for onLoadMoreRequested: while the adapter holds fewer items than this, load-more
     * ends without sending any request.
     */
    protected open val PAGE_SIZE = 10
    /**
     * Set by onLoadMoreRequested and read and cleared in requestData's callbacks, so it decides
     * whether a response is appended or replaces the list.
     */
    protected var mIsLoadMore = false
    protected open lateinit var mPagerIndex: String
    protected open val START_PAGE = "0"
    /**
     * Step between pages: added when asking for the next page and subtracted after a failed
     * load-more, e.g. "2" requests "3", and a failure resets the index to "2".
     */
    protected open val OVER_PAGE = 1
    protected open var mRecycleView: RecyclerView? = null
    private var mSwipeRefresh: SwipeRefreshLayout? = null

    /**
     * Inflated once without a parent and reused as the adapter's empty view on every failed
     * non-load-more request.
     */
    private val layoutError:View by lazy{
        layoutInflater.inflate(R.layout.layout_error,null)
    }

    /**
     * Assigning mIRecycleView here makes it available to initData, which reads it without a null
     * check.
     */
    override fun getLayoutId(): Any {
        mIRecycleView = getIRecycleView()
        return mIRecycleView.getRootView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        //得到 RecyclerView
        mRecycleView = mIRecycleView.getRecycleView()
        //得到刷新控件
        mSwipeRefresh = mIRecycleView.getSwipeRefresh()
        //得到适配器
        mBaseAdapter = getAdapter()

        //重新请求
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener {
            // Reload reruns the first page as a pull-to-refresh request.
            onRefresh()
        }
        //数据请求之前
        showLoading()
        beforeRequestData()

        //设置下拉刷新
        if (null != mSwipeRefresh) {
            if (initEnableRefresh()) {
                mSwipeRefresh!!.setOnRefreshListener(this)
                mSwipeRefresh!!.isEnabled = true
            } else {
                mSwipeRefresh!!.isEnabled = false
            }
        }
        //处理RecycleView
        if (null != mRecycleView) {
            if (initEnableTouchListener()) {
                mRecycleView!!.addOnItemTouchListener(onItemClickListener())
            }

            //添加适配器
            val adapter = mBaseAdapter
            // With load-more enabled, the listener is bound to the RecyclerView and the adapter is
            // set directly; otherwise the adapter binds itself to the view.
            if (initEnableLoadMore()) {
                adapter.setOnLoadMoreListener(this, mRecycleView)
                adapter.setEnableLoadMore(true)
                mRecycleView?.adapter = adapter
            } else {
                adapter.bindToRecyclerView(mRecycleView)
            }
        }
        // Seeds the index so that load-more can compute the next page even when no default request
        // runs.
        mPagerIndex = startPage
        // Inside a ViewPager the first load happens here; otherwise it waits for
        // onEnterAnimationEnd.
        if (isInViewPager() && isNeedDefaultRequest()) {
            requestData(startPage, false)
            isCreate = true
        }
    }

    /**
     * 转场动画结束后请求数据
     *
     * @param savedInstanceState
     */
    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)
        if (!isInViewPager() && isNeedDefaultRequest()) {
            requestData(startPage, false)
            "onEnterAnimationEnd".logD()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (isCreate){
            onRefresh()
        }
    }

    /**
     * requestData 请求数据 ，子类可以重写
     *
     * @param currentPage 页码
     * @param pullToRefresh 是否为下拉刷新
     */
    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {
        // The index is recorded before the request; a failed load-more steps mPagerIndex back
        // so the footer retry asks for the same page again.
        mPagerIndex = currentPage
        if (requestObservable.checkNotNull() && mBaseAdapter.checkNotNull()) {
            requestObservable
                    .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY))
                    .sanitizeListJson()
                    .doFinally {
                        // The refresh spinner is stopped only for pull-to-refresh calls, while
                        // hideLoading runs after every termination, success or error.
                        if (pullToRefresh) {
                            refreshComplete()
                        }
                    }.doAfterTerminate {
                        hideLoading()
                    }.subscribe(object : ToastSubscriber<List<B>>() {
                        override fun onNext(bean: List<B>) {
                            // The hook receives each emitted list before the checkNotNull test
                            // below.
                            this@BaseListRecycleViewFragment.handleExternalBean(bean)
                            if (bean.checkNotNull()) {
                                val adapter = mBaseAdapter
                                // A load-more response is appended and the footer is completed; a
                                // fresh response replaces the data.
                                if (mIsLoadMore){
                                    mBaseAdapter.addData(bean)
                                    adapter.loadMoreComplete()
                                    mIsLoadMore = false
                                }else{
                                    adapter.setNewData(bean)
                                    adapter.disableLoadMoreIfNotFullPage()
                                    hideLoading()
                                }
                            } else {
                                // A list that fails checkNotNull ends paging during load-more; on
                                // a fresh load it clears the data and shows the empty layout.
                                if (mIsLoadMore){
                                    mIsLoadMore = false
                                    mBaseAdapter.loadMoreEnd(true)
                                }else{
                                    mBaseAdapter.setNewData(null)
                                    mBaseAdapter.setEmptyView(R.layout.layout_empty)
                                }
                            }
                        }

                        override fun onError(e: ErrorResponseException) {
                            super.onError(e)
                            if (mIsLoadMore){
                                mIsLoadMore = false
                                // parseInt throws NumberFormatException if currentPage is not
                                // numeric.
                                mPagerIndex = (Integer.parseInt(currentPage) - OVER_PAGE).toString()
                                mBaseAdapter.loadMoreFail()
                            }else{
                                // Existing items are left in place here; only the empty view is
                                // swapped for layoutError.
                                mBaseAdapter.setEmptyView(layoutError)
                            }
                        }

                    })
        } else {
            "BaseRecycleViewFragment.requestData ----- empty".logD()
        }
    }

    /**
     * Subclasses can change the first page by overriding either this getter or START_PAGE.
     */
    protected open val startPage: String
        get() = START_PAGE

    /**
     * @return 是否初始化 下拉刷新
     */
    override fun initEnableRefresh(): Boolean {
        return true
    }

    override fun refreshComplete() {
        if (mSwipeRefresh != null) {
            // Posting defers the change to the view's message queue rather than applying it during
            // the current call.
            mSwipeRefresh!!.post { mSwipeRefresh!!.isRefreshing = false }
        }
    }

    override fun getIRecycleView(): IRecycleView {
        return CustomRecycleView(this)
    }

    override fun getLayoutManager(): YuLeBaByLinearLayoutManager {
        return YuLeBaByLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     *
     * 是否初始化触摸反馈
     */
    override fun initEnableTouchListener(): Boolean {
        return true
    }

    /**
     * 是否初始化 LoadMore
     */
    override fun initEnableLoadMore(): Boolean {
        return true
    }

    /**
     * Every refresh restarts at startPage and shows the spinner, and also resets mPagerIndex
     * through requestData.
     */
    override fun onRefresh() {
        if (mSwipeRefresh != null) {
            mSwipeRefresh!!.post { mSwipeRefresh!!.isRefreshing = true }
        }
        requestData(startPage, true)
    }

    override fun onLoadMoreRequested() {
        // With 7 items loaded and PAGE_SIZE 10, paging ends at once; with 20 items and mPagerIndex
        // "1", page "2" is requested.
        if (mBaseAdapter.data.size < PAGE_SIZE) {
            mBaseAdapter.loadMoreEnd(true)
        } else {
            mIsLoadMore = true
            requestData((Integer.parseInt(mPagerIndex) + OVER_PAGE).toString(), false)
        }
    }

    /**
     * 是否在初始化时默认请求数据
     */
    protected open fun isNeedDefaultRequest():Boolean{
        return true
    }

    /**
     * The default false delays the first request until the enter animation ends.
     */
    protected open fun isInViewPager(): Boolean {
        return false
    }

    protected open fun handleExternalBean(bean: List<B>) {

    }
}
