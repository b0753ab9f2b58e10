/*
 * Runs a paged, pull-to-refresh list screen. getLayoutId builds the IRecycleView container.
 * initData then takes the container's RecyclerView and SwipeRefreshLayout, attaches the listeners
 * and the adapter from getAdapter, and requests the start page. Refresh, load-more and the error
 * layout's reload button all lead into requestData. On the result it replaces the adapter's data,
 * appends a page, or shows the empty or error layout. mIsLoadMore and mPagerIndex carry the paging
 * state from onLoadMoreRequested through to the response callbacks.
 */
package com.vellalor.legwork_new.global.base.recycleview

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.sanitizeBasicListJson
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.YuLeBaByLinearLayoutManager
import com.vellalor.legwork_new.widget.recycleview.CustomRecycleView
import com.vellalor.legwork_new.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.ActivityEvent
import javax.inject.Inject

abstract class BaseListRecycleViewActivity<B : BasicBean> : BaseActivity(), IBasicListRecycleView<B>,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * 分页递增size 初始页
     */
    protected open var PAGE_SIZE: Int = 10
    /**
     * Page numbers are kept as strings and converted with toInt when stepping, so "1" plus
     * OVER_PAGE gives "2".
     */
    protected open val START_PAGE = "1"
    protected open val OVER_PAGE = 1

    /**
     * 布局错误界面
     */
    private val layoutError: View by lazy {

        // The view is inflated without a parent and used as the adapter's empty view whenever a
        // full (non load-more) request fails.
        layoutInflater.inflate(R.layout.layout_error, null)
    }

    /*内部页码状态*/
    protected var mIsLoadMore = false

    /**
     * initData sets this before the first request, and onLoadMoreRequested parses it as an Int.
     */
    protected open lateinit var mPagerIndex: String

    protected open var mRecycleView: RecyclerView? = null

    protected open lateinit var mIRecycleView: IRecycleView

    protected open lateinit var mBaseAdapter: BaseDataBindingAdapter<B>

    override fun onLoadMoreRequested() {

        // This compares the adapter's total item count, not the size of the last page. With 7
        // items and PAGE_SIZE 10, paging ends at once; with 10 items, page "2" is requested.
        if (mBaseAdapter.data.size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mBaseAdapter.loadMoreEnd(true)

        } else {
            mIsLoadMore = true
            // Setting the flag first makes onNext append the page rather than replace the list.
            requestData((mPagerIndex.toInt() + OVER_PAGE).toString(), false)
        }


    }

    override fun getContext(): Context {

        return this
    }

    override fun getLayoutId(): Any {

        // initData reads recycleView and swipeRefresh from this field, so this method must run
        // before initData.
        mIRecycleView = getIRecycleView()

        return mIRecycleView.rootView
    }

    private var mSwipeRefresh: SwipeRefreshLayout? = null

    override fun onRefresh() {

        mSwipeRefresh?.let {
            // Posting queues the spinner change on the view's message queue instead of changing it
            // immediately.
            it.post {

                it.isRefreshing = true
            }
        }


        //刷新重新获取，初始页
        requestData(getStartPage(), true)
    }

    /**
     * Subclasses override these three switches to leave out pull-to-refresh, paging or the item
     * touch listener in initData.
     */
    override fun initEnableRefresh(): Boolean = true

    override fun initEnableLoadMore(): Boolean = true

    override fun initEnableTouchListener(): Boolean = true


    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {

        // The index is set before the request; a failed load-more steps it back to the last
        // loaded page.
        mPagerIndex = currentPage

        // If either check fails, no request is made and only a debug line is logged.
        if (checkNotNull(requestObservable)
            && checkNotNull(mBaseAdapter)
        ) {

            // The subscription is tied to the activity's DESTROY event, so it stops with the
            // activity.
            requestObservable
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .sanitizeBasicListJson()
                .doFinally {

                    // Only pull-to-refresh requests stop the swipe spinner here; the first load
                    // and load-more requests leave it untouched.
                    if (pullToRefresh) {
                        refreshComplete()
                    }
                }
                .doAfterTerminate {

                    // hideLoading runs after both success and error.
                    hideLoading()
                }
                .subscribe(object : ToastSubscriber<BasicListBean<B>>() {
                    override fun onNext(bean: BasicListBean<B>) {

                        // The hook sees the whole bean before the list is touched, so subclasses
                        // can read fields other than itemList.
                        handleExternalBean(bean)

                        val dataList = bean.itemList

                        //初始化视图
                        if (checkNotNull(dataList)) {

                            mBaseAdapter.run {


                                // In load-more mode the page is appended and the footer is
                                // finished before the flag is cleared.
                                if (mIsLoadMore) {

                                    addData(dataList!!)

                                    loadMoreComplete()

                                    this@BaseListRecycleViewActivity.mIsLoadMore = false

                                    //判断当前数据是否达到最大值
                                    if (data.size >= bean.totalCount) {

                                        // For example, with totalCount 30 and 30 items now held,
                                        // no further pages are requested.
                                        loadMoreEnd(true)


                                    }

                                } else {


                                    // A first load or refresh replaces all rows with this page.
                                    setNewData(dataList!!)


                                    //判断是否需要显示加载更多
                                    disableLoadMoreIfNotFullPage()

                                    hideLoading()
                                }


                            }

                        } else {
                            //判断是否是加载更多
                            if (mIsLoadMore) {

                                // A load-more that returns no list ends paging instead of clearing
                                // what is already shown.
                                this@BaseListRecycleViewActivity.mIsLoadMore = false
                                mBaseAdapter.loadMoreEnd(true)

                            } else {
                                //空数据 全部从头加载的时候
                                mBaseAdapter.run {

                                    // A full load with no list clears the rows and shows the empty
                                    // layout from getLayoutEmpty.
                                    setNewData(null)

                                    setEmptyView(getLayoutEmpty())
                                }

                            }


                        }


                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)


                        //加载更多失败
                        if (mIsLoadMore) {

                            mBaseAdapter.loadMoreFail()
                            // For example, if loading page "3" fails, the index goes back to "2",
                            // so the next scroll asks for "3" again.
                            mPagerIndex = (currentPage.toInt() - OVER_PAGE).toString()
                            this@BaseListRecycleViewActivity.mIsLoadMore = false

                        } else {

                            //网络错误显示最外层错误布局
                            mBaseAdapter.setEmptyView(layoutError)


                        }


                    }
                })


        } else {

            "BaseRecycleViewFragment.requestData ----- empty".logD()
        }


    }

    override fun initData(savedInstanceState: Bundle?) {

        //实例化recycleview 和refresh
        mRecycleView = mIRecycleView.recycleView
        mSwipeRefresh = mIRecycleView.swipeRefresh
        mBaseAdapter = getAdapter()

        // Reload restarts from the start page with the refresh spinner shown.
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener {

            onRefresh()
        }

        //显示loading(判断是否需要显示)
        showLoading()

        //在显示loading之后，在获取数据之前调用
        beforeRequestData()

        //判断是否开启刷新
        if (mSwipeRefresh != null) {

            if (initEnableRefresh()) {
                mSwipeRefresh?.run {

                    // The activity itself handles swipe gestures through onRefresh.
                    setOnRefreshListener(this@BaseListRecycleViewActivity)
                    isEnabled = true
                }

            } else {

                mSwipeRefresh?.isEnabled = false
            }

        }


        //判断先后顺序
        mRecycleView?.run {


            if (initEnableTouchListener()) {
                // The touch listener is added before the adapter is attached.
                addOnItemTouchListener(onItemClickListener())
            }

            mBaseAdapter.run {

                // When paging is on, the adapter is set on the RecyclerView directly after
                // registering the load-more listener; otherwise bindToRecyclerView attaches it.
                if (initEnableLoadMore()) {

                    //加载更多
                    setOnLoadMoreListener(this@BaseListRecycleViewActivity, mRecycleView)

                    //开启加载更多
                    setEnableLoadMore(true)

                    mRecycleView?.adapter = this
                } else {


                    //列表与Adapter进行绑定
                    bindToRecyclerView(mRecycleView)


                }


            }


        }

        // 内部自动递增
        mPagerIndex = getStartPage()

        //子类调用，默认网络请求数据
        if (isNeedDefaultRequest()) {

            //网络请求数据 true带动画
            requestData(getStartPage(), false)

        }


    }

    /**
     * A subclass returning false must call requestData itself, but mPagerIndex is already set to
     * the start page by then.
     */
    protected open fun isNeedDefaultRequest(): Boolean {

        return true
    }

    override fun refreshComplete() {

        mSwipeRefresh?.let {
            it.post {

                // The spinner is cleared through the same post mechanism that onRefresh uses to
                // show it.
                it.isRefreshing = false
            }
        }
    }


    /**
     * setContent类似布局
     */
    override fun getIRecycleView(): IRecycleView = CustomRecycleView(this)


    /**
     * Rows are laid out vertically, not reversed.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager = YuLeBaByLinearLayoutManager(this, RecyclerView.VERTICAL, false)

    protected open fun handleExternalBean(bean: BasicListBean<B>) {
    }

    /**
     * Both the first request and every refresh start from this page, so an override changes both.
     */
    protected open fun getStartPage(): String = START_PAGE

    /**
     * This layout is shown when a full load returns no item list.
     */
    protected open fun getLayoutEmpty() = R.layout.layout_empty


}
