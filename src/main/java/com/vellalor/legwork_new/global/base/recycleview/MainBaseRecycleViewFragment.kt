/*
 * A base fragment that shows a paged list of BasicBean items in a RecyclerView, with
 * pull-to-refresh and load-more. getLayoutId takes its container from getIRecycleView, and
 * initData wires the swipe layout, touch listener and adapter. The first request fires from
 * initData inside a ViewPager, or from onEnterAnimationEnd otherwise. requestData stores
 * mPagerIndex, subscribes to the subclass's observable and either replaces or appends the
 * adapter's data depending on mIsLoadMore. onLoadMoreRequested sets that flag and asks for the
 * next page, and handError either steps the page back or shows the error layout.
 */
package com.vellalor.legwork_new.global.base.recycleview

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.sanitizeBasicListJson
import com.vellalor.legwork_new.global.base.BaseFragment
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.YuLeBaByLinearLayoutManager
import com.vellalor.legwork_new.widget.recycleview.IRecycleView
import com.vellalor.legwork_new.widget.recycleview.MainCustomRecycleView
import com.trello.rxlifecycle2.android.FragmentEvent

import javax.inject.Inject

abstract class MainBaseRecycleViewFragment<B : BasicBean>(isUseTBar: Boolean = true)
    : BaseFragment(isUseTBar), IBasicListRecycleView<B>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Read only in onLoadMoreRequested: when the adapter holds fewer items than this, load more
     * ends without making a request.
     */
    protected open val PAGE_SIZE = 20

    /**
     * Paging parses this text with toInt, so a subclass overriding it or getStartPage must return
     * numeric text, or toInt throws NumberFormatException.
     */
    protected open val START_PAGE = "0"

    /**
     * The step between pages: with START_PAGE "0" and step 1, load more asks for "1", then "2",
     * and a failed load subtracts the step again.
     */
    protected open val OVER_PAGE = 1

    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * Assigned only in getLayoutId, which must run before initData reads recycleView and
     * swipeRefresh from it, or the lateinit access throws.
     */
    protected open lateinit var mIRecycleView: IRecycleView

    /**
     * 当前页，按 Int 解析后累加 [OVER_PAGE]
     */
    protected open lateinit var mPagerIndex: String

    /**
     * 是否为加载更多
     */
    protected var mIsLoadMore = false

    protected open var mBaseAdapter: BaseDataBindingAdapter<B>? = null

    private var mSwipeRefresh: SwipeRefreshLayout? = null

    protected open var mRecycleView: RecyclerView? = null

    /**
     * Passed to customRecycleView when a refresh returns no item list; it stays null unless a
     * subclass assigns it.
     */
    protected var emptyLayout: View? = null


    /**
     * Lazy, so one MainCustomRecycleView per fragment serves as the layout container and as the
     * target of every empty, error and normal view switch.
     */
    internal val customRecycleView by lazy {
        MainCustomRecycleView(this)
    }

    /**
     * Inflated once without a parent and reused as the error view whenever a non-load-more request
     * fails; its reload button is wired in initData.
     */
    private val layoutError: View by lazy {
        layoutInflater.inflate(R.layout.layout_error, null)
    }

    private lateinit var mDiffResult: DiffUtil.DiffResult

    override fun getLayoutId(): Any {
        //  为了 recycleView 容器类型的通用性 ---> 达到 layout 大一统
        mIRecycleView = getIRecycleView()
        return mIRecycleView.rootView
    }

    override fun initData(savedInstanceState: Bundle?) {
        mRecycleView = mIRecycleView.recycleView
        mSwipeRefresh = mIRecycleView.swipeRefresh
        mBaseAdapter = getAdapter()
        //  错误页的重新加载按钮
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener {
            onRefresh()
        }
        //  显示 loading view
        showLoading()
        //  做一些 onCreateView 之后的事情
        beforeRequestData()
        //  SwipeRefreshLayout 下来刷新，只有两种表态
        mSwipeRefresh?.let {
            if (initEnableRefresh()) {
                it.setOnRefreshListener(this)
                it.isEnabled = true
            } else {
                it.isEnabled = false
            }
        }

        mRecycleView?.let {
            if (initEnableTouchListener()) {
                it.addOnItemTouchListener(onItemClickListener())
            }
            mBaseAdapter?.let { adapter ->
                if (initEnableLoadMore()) {
                    // With load more on, this fragment becomes the load-more listener and the
                    // adapter is assigned directly; otherwise it is attached with
                    // bindToRecyclerView.
                    adapter.setOnLoadMoreListener(this, mRecycleView)
                    //  用户可控制
                    adapter.setEnableLoadMore(true)
                    mRecycleView?.adapter = adapter
                } else {
                    adapter.bindToRecyclerView(mRecycleView)
                }
            }

        }
        //  第一页
        mPagerIndex = getStartPage()
        //  在 ViewPager 中时直接在这里请求数据
        if (isInViewPager() && isNeedDefaultRequest()) {
            // The two default-request conditions differ only on isInViewPager, so the first page
            // is never asked for from both here and onEnterAnimationEnd.
            requestData(getStartPage(), false)
        }
    }

    protected open fun isInViewPager(): Boolean {
        return false
    }

    protected open fun isNeedDefaultRequest(): Boolean {
        return true
    }


    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)
        //  首次请求使用
        if (!isInViewPager() && isNeedDefaultRequest()) {
            requestData(getStartPage(), false)
        }
    }

    /**
     * @param currentPage   当前页
     * @param pullToRefresh 是否为下拉刷新
     */
    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {
        // mPagerIndex is set before the request, as getRequestObservable reads it; a failed
        // load-more steps it back in handError, so the next attempt asks for the same page again.
        mPagerIndex = currentPage
        // If the observable or the adapter is null, nothing is requested and the method only logs.
        if (checkNotNull(getRequestObservable()) && checkNotNull(mBaseAdapter)) {
            // The stream is bound to end at the fragment's DESTROY event; doFinally clears the
            // refresh spinner only for pull-to-refresh, while hideLoading runs after both success
            // and error.
            getRequestObservable().compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY)).sanitizeBasicListJson()
                    .doFinally {
                        if (pullToRefresh) {
                            refreshComplete()
                        }
                    }
                    .doAfterTerminate { hideLoading() }
                    .subscribe(
                            object : ToastSubscriber<BasicListBean<B>>() {
                                override fun onNext(bean: BasicListBean<B>) {
                                    handleExternalBean(bean)
                                    val itemList = bean.itemList
                                    if (checkNotNull(itemList)) {
                                        //  恢复错误显示的 View
                                        customRecycleView.setNormalView()
                                        mBaseAdapter?.let { adapter ->
                                            if (mIsLoadMore) {
                                                // ***********************************
                                                // * 这个时候可以使用 DiffUtil *
                                                // ***********************************
                                                adapter.addData(itemList!!)
                                                // The flag is cleared before the adapter is told the
                                                // page is done, so a later refresh takes the replace
                                                // path.
                                                mIsLoadMore = false
                                                adapter.loadMoreComplete()
                                                //  已加载的数据达到总数时结束加载更多
                                                if (adapter.data.size >= bean.totalCount) {
                                                    // Example: totalCount 45 with pages of 20 leaves
                                                    // load more on at size 40 and ends it at size 45,
                                                    // because 45 >= 45.
                                                    adapter.loadMoreEnd(true)
                                                }
                                            } else {
                                                //  刷新数据
                                                adapter.setNewData(itemList!!)
                                                //  当 size 小于 [PAGE_SIZE] 不展示 item_loading_more ，反之展示
                                                adapter.disableLoadMoreIfNotFullPage()
                                                hideLoading()
                                            }
                                        }

                                    } else {
                                        //  加载更多的时候，返回的数据为空
                                        if (mIsLoadMore) {
                                            // An empty page ends paging without stepping
                                            // mPagerIndex back, so the index stays at the page
                                            // that came back empty.
                                            mIsLoadMore = false
                                            mBaseAdapter?.loadMoreEnd(true)
                                        } else {
                                            //  刷新的时候，发现网络请求的数据为空
                                            mBaseAdapter?.setNewData(null)
                                            //  设置 EmptyView
                                            activity?.runOnUiThread {
                                                // The empty view is set on the UI thread, and any
                                                // exception it throws is swallowed.
                                                try {
                                                    customRecycleView.setEmptyView(emptyLayout)
                                                } catch (e: Exception) {
                                                }
                                            }
                                        }
                                    }

                                }

                                override fun onError(e: ErrorResponseException) {
                                    super.onError(e)
                                    // ToastSubscriber's own error handling runs first, then the
                                    // list state is restored by handError.
                                    handError(e)
                                }
                            })
            return
        }
        "BaseRecycleViewFragment.requestData ----- empty".logD()
    }

    /**
     * 外部绑定 Empty view
     */
    fun setEmptyView(view: View) {
        customRecycleView.setEmptyView(view)
    }

    fun setNormalView() {
        customRecycleView.setNormalView()
    }


    /**
     * 统一处理网络请求的错误信息
     */
    protected open fun handError(e: ErrorResponseException) {
        //  错误处理
        if (mIsLoadMore) {
            mIsLoadMore = false
            // Example: a failed request for page "2" sets the index back to "1", so the next load
            // more asks for "2" again.
            mPagerIndex = (mPagerIndex.toInt() - OVER_PAGE).toString()
            mBaseAdapter?.loadMoreFail()
        } else {
            activity?.runOnUiThread {
                try {
                    // A failed first load or refresh replaces the list with the error layout,
                    // whose reload button calls onRefresh.
                    customRecycleView.setEmptyView(layoutError)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 起始页，子类可重写
     */
    protected open fun getStartPage(): String {
        return START_PAGE
    }

    override fun refreshComplete() {
        mSwipeRefresh?.apply {
            // Posted, so the spinner change runs through the swipe layout's message queue after
            // the current work.
            post { isRefreshing = false }
        }
    }

    override fun getIRecycleView(): IRecycleView {
        return customRecycleView
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return YuLeBaByLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        mSwipeRefresh?.apply {
            // The spinner is shown and the start page requested with pullToRefresh true, so the
            // doFinally in requestData hides it again.
            post { isRefreshing = true }
        }
        requestData(getStartPage(), true)
    }

    /**
     * 加载更多
     */
    override fun onLoadMoreRequested() {
        // When the adapter has no data list, a load-more request is ignored.
        if (mBaseAdapter?.data != null) {
            //  已有数据不足 [PAGE_SIZE] 时认为没有更多数据了
            if (mBaseAdapter?.data!!.size < PAGE_SIZE) {
                //  当加载更多的时候，如果服务器返回的数据小于每一页的数据量，可以断定从服务器已经请求到了所有的数据，客户端展示该数据
                mBaseAdapter?.loadMoreEnd(true)
            } else {
                mIsLoadMore = true
                // Example: with mPagerIndex "0" and OVER_PAGE 1, this requests page "1".
                requestData((mPagerIndex.toInt() + OVER_PAGE).toString(), false)
            }
        }
    }

    /**
     * Hook that gets every successful response, including one with an empty or null item list,
     * before the list is applied.
     */
    protected open fun handleExternalBean(bean: BasicListBean<out B>) {}

    /**
     * Each of these three switches defaults to true; returning false skips the matching setup in
     * initData.
     */
    override fun initEnableRefresh(): Boolean {
        return true
    }

    override fun initEnableLoadMore(): Boolean {
        return true
    }

    override fun initEnableTouchListener(): Boolean {
        return true
    }
}
