/*
 * Drives a paged list screen: it builds the list and swipe-refresh views from an IRecycleView,
 * wires the adapter for pull-to-refresh and load-more, and fetches pages through
 * requestObservable. Pages are numbered as strings: mPagerIndex holds the page last requested,
 * load-more asks for mPagerIndex plus OVER_PAGE, and refresh starts again from startPage. The
 * mIsLoadMore flag tells the shared result handler whether to append a page or replace the list.
 * getLayoutId must run before initData, which reads mIRecycleView, and initData must set
 * mPagerIndex before any load-more.
 */
package com.vellalor.legwork_new.global.base.recycleview

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.sanitizeListJson
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.global.base.BasicBean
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
 * Subclasses provide getAdapter and requestObservable, which are read here; B is the type of the
 * list items.
 */
abstract class BaseRecycleViewActivity<B : BasicBean> : BaseActivity(), IListRecycleView<B>,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    lateinit var commonApiService: CommonApiService
    //添加数据的适配器
    protected open lateinit var mBaseAdapter: BaseDataBindingAdapter<B>
    //处理完重复布局的
    protected open lateinit var mIRecycleView: IRecycleView
    //加载更多的标记
    protected var mIsLoadMore = false
    //刷新数据的页数
    protected open lateinit var mPagerIndex: String
    // 每一页展示多少条数据
    protected open val PAGE_SIZE = 10
    // 起始页数
    protected open val START_PAGE = "1"
    // 每次加载更多时页数的增量
    protected open val OVER_PAGE = 1

    /**
     * 是否需要默认请求
     */
    protected open fun isNeedDefaultRequest() = true

    //RecycleView
    protected open var mRecycleView: RecyclerView? = null
    //刷新的布局
    private var mSwipeRefresh: SwipeRefreshLayout? = null

    /**
     * Inflated once on first use with no parent, then reused as the error view for every failed
     * first load or refresh.
     */
    private val layoutError: View by lazy {
        layoutInflater.inflate(R.layout.layout_error, null)
    }

    override fun getLayoutId(): Any {
        // Kept in a field because initData later takes the recycler view and swipe layout from
        // this same instance.
        mIRecycleView = iRecycleView
        return mIRecycleView.rootView
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecycleView = mIRecycleView.recycleView
        mSwipeRefresh = mIRecycleView.swipeRefresh
        mBaseAdapter = getAdapter()

        // The reload button reruns onRefresh, so a retry starts again from startPage.
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener { onRefresh() }
        showLoading()
        beforeRequestData()
        if (mSwipeRefresh != null) {
            if (initEnableRefresh()) {
                mSwipeRefresh!!.setOnRefreshListener(this)
                mSwipeRefresh!!.isEnabled = true
            } else {
                mSwipeRefresh!!.isEnabled = false
            }
        }
        if (mRecycleView != null) {
            if (initEnableTouchListener()) {
                mRecycleView!!.addOnItemTouchListener(onItemClickListener())
            }
            val adapter = mBaseAdapter
            if (initEnableLoadMore()) {
                // With load-more on, the listener is attached before the adapter is set on the
                // recycler; otherwise bindToRecyclerView attaches the adapter on its own.
                adapter.setOnLoadMoreListener(this, mRecycleView)
                adapter.setEnableLoadMore(true)
                mRecycleView?.run { this.adapter = adapter }
            } else {
                adapter.bindToRecyclerView(mRecycleView)
            }
        }
        // Set even when no default request runs, because onLoadMoreRequested parses this lateinit
        // field and would throw if it were unset.
        mPagerIndex = startPage
        if (isNeedDefaultRequest()) {
            requestData(startPage, false)
        }
    }

    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {
        // This records the page being requested, and load-more builds the next page number from
        // it; a failed load-more steps it back.
        mPagerIndex = currentPage
        if (!checkNotNull(requestObservable) || !checkNotNull(mBaseAdapter)) {
            "BaseRecycleViewFragment.requestData ----- empty".logD()
            return
        }
        // The subscription is tied to the activity's DESTROY event.
        requestObservable
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .sanitizeListJson()
                .doFinally {
                    // doFinally stops the refresh indicator whether the request succeeds, fails or
                    // is disposed, while hideLoading runs after either success or error.
                    if (pullToRefresh) refreshComplete()
                }
                .doAfterTerminate {
                    hideLoading()
                }
                .subscribe(object : ToastSubscriber<List<B>>() {
                    override fun onNext(baseBean: List<B>) {
                        handleExternalBean(baseBean)
                        if (checkNotNull(baseBean)) {
                            // Any non-empty load-more page appends its items, and load-more ends
                            // only when that page is shorter than PAGE_SIZE.
                            if (mIsLoadMore) {
                                mBaseAdapter.addData(baseBean)
                                mBaseAdapter.loadMoreComplete()
                                mIsLoadMore = false
                                //直接加载完
                                if (baseBean.size < PAGE_SIZE) mBaseAdapter.loadMoreEnd(true)
                            } else {
                                mBaseAdapter.setNewData(baseBean)
                                mBaseAdapter.disableLoadMoreIfNotFullPage()
                                hideLoading()
                            }
                        } else {
                            if (mIsLoadMore) {
                                mIsLoadMore = false
                                //直接加载完
                                mBaseAdapter.loadMoreEnd(true)
                            } else {
                                // A first load or refresh that brings no items clears the adapter
                                // and shows the layoutEmpty resource.
                                mBaseAdapter.setNewData(null)
                                mBaseAdapter.setEmptyView(layoutEmpty)
                            }
                        }
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        // A failed load-more steps the page back and is marked as failed so the
                        // footer can retry. A failed first load or refresh shows layoutError instead.
                        if (mIsLoadMore) {
                            mIsLoadMore = false
                            // For example, a failed request for page "3" with OVER_PAGE 1 sets
                            // mPagerIndex back to "2", so the next load-more asks for "3" again.
                            mPagerIndex = (currentPage.toInt() - OVER_PAGE).toString()
                            mBaseAdapter.loadMoreFail()
                        } else {
                            mBaseAdapter.setEmptyView(layoutError)
                        }
                    }
                })
    }


    /**
     * Called with every page received, before the adapter is updated.
     */
    protected open fun handleExternalBean(bean: List<B>) {}

    /**
     * Also the page that onRefresh returns to; it must be a numeric string, because load-more and
     * error handling parse it with toInt.
     */
    protected open val startPage: String
        get() = START_PAGE

    override fun refreshComplete() {
        // Posted so the indicator changes on the layout's message queue rather than inside the
        // current call.
        mSwipeRefresh?.run { post { isRefreshing = false } }
    }

    override fun getContext(): Context = this

    override fun getIRecycleView(): IRecycleView {
        return CustomRecycleView(this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return YuLeBaByLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }


    override fun onRefresh() {
        mSwipeRefresh?.run { post { isRefreshing = true } }
        // Passing true makes requestData's doFinally clear the indicator that was set just above.
        requestData(startPage, true)
    }

    override fun initEnableRefresh(): Boolean {
        return true
    }

    override fun initEnableLoadMore(): Boolean {
        return true
    }

    override fun initEnableTouchListener(): Boolean {
        return true
    }

    override fun onLoadMoreRequested() {
        // This checks the adapter's total item count, not the size of the last page: with 7 items
        // and PAGE_SIZE 10, load-more ends without a request.
        if (mBaseAdapter.data.size < PAGE_SIZE) {
            //直接加载完
            mBaseAdapter.loadMoreEnd(true)
        } else {
            mIsLoadMore = true
            // For example, mPagerIndex "2" with OVER_PAGE 1 requests page "3", and requestData
            // records "3" as the new index.
            requestData((mPagerIndex.toInt() + OVER_PAGE).toString(), false)
        }
    }

    /**
     * 当数据不满足显示条件的时候时候显示
     */
    protected open val layoutEmpty: Int
        get() = R.layout.layout_empty
}
