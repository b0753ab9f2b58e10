/*
 * A base fragment that loads a paged list from requestObservable into a quick adapter, with
 * pull-to-refresh and load-more. getLayoutId stores the recycle view wrapper, then initData wires
 * the swipe layout, the adapter and the error view, and starts the first request either there
 * (inside a view pager) or once the enter animation ends. requestData records the page, subscribes
 * until DESTROY, and either appends or replaces the adapter data. mPagerIndex and mIsLoadMore are
 * shared state: onLoadMoreRequested sets the flag before requesting, and onNext or handError
 * clears it.
 */
package com.vellalor.legwork_new.global.base.recycleview

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.sanitizeBasicListJson
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.global.base.BaseFragment
import com.vellalor.legwork_new.global.base.BasicBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.YuLeBaByLinearLayoutManager
import com.vellalor.legwork_new.widget.recycleview.CustomRecycleView
import com.vellalor.legwork_new.widget.recycleview.IRecycleView
import com.trello.rxlifecycle2.android.FragmentEvent

import javax.inject.Inject

abstract class BaseRecycleViewFragment<B : BasicBean>(isUseTBar: Boolean = true) : BaseFragment(isUseTBar), IBasicListRecycleView<B>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * initData reads mIRecycleView, so this assignment must happen before it; reading the lateinit
     * field earlier throws.
     */
    override fun getLayoutId(): Any {
        mIRecycleView=iRecycleView
        return mIRecycleView.rootView
    }
    /**
     * onLoadMoreRequested compares the adapter's total item count with this to decide whether
     * another page can exist.
     */
    protected open val PAGE_SIZE: Int = 10
    //第一页从0开始
    protected open val START_PAGE="0"
    //加载更多时页码的增量
    protected open val OVER_PAGE=1
    @Inject
    lateinit var commonApiService: CommonApiService
    /**
     * 当前页
     */
    protected open lateinit var mPagerIndex: String
    protected open lateinit var mIRecycleView: IRecycleView
    /**
     * 列表
     */
    protected open var mRecycleView: RecyclerView? = null
    /**
     * 适配器
     */
    protected open var mBaseAdapter: BaseDataBindingAdapter<B>? = null
    private var mSwipeRefresh: SwipeRefreshLayout? = null
    /**
     * Inflated once without a parent and used as the adapter's empty view after a failed first
     * load or refresh.
     */
    private val layoutError: View by lazy { layoutInflater.inflate(R.layout.layout_error, null) }

    override fun initData(savedInstanceState: Bundle?) {
        mRecycleView=mIRecycleView.recycleView
        mSwipeRefresh=mIRecycleView.swipeRefresh
        mBaseAdapter=adapter
        layoutError.findViewById<TextView>(R.id.reload).setOnClickListener {
            onRefresh()
        }
        // The matching hideLoading runs in doAfterTerminate, after success or error.
        showLoading()
        beforeRequestData()

        //下拉刷新
        mSwipeRefresh?.apply {
            if(initEnableRefresh()){
                setOnRefreshListener(this@BaseRecycleViewFragment)
                isEnabled=true
            }else{
                isEnabled = false
            }

        }
        //分页加载
        mRecycleView?.run {
            if(initEnableTouchListener()) addOnItemTouchListener(onItemClickListener())
            mBaseAdapter?.run {
                // With load-more enabled the listener is attached and the adapter is set directly;
                // otherwise bindToRecyclerView attaches it.
                if(initEnableLoadMore()){
                    setOnLoadMoreListener(this@BaseRecycleViewFragment, mRecycleView)
                    setEnableLoadMore(true)
                    mRecycleView?.run {
                        adapter = mBaseAdapter
                    }
                }else{
                    bindToRecyclerView(mRecycleView)
                }
            }
        }
        //初始化页码
        mPagerIndex = startPage
        // Only one of this call and the one in onEnterAnimationEnd runs, depending on
        // isInViewPager, so the first page is requested once.
        if(isInViewPager()&&isNeedDefaultRequest()){
            requestData(startPage,false)
        }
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

    override fun onEnterAnimationEnd(savedInstanceState: Bundle?) {
        super.onEnterAnimationEnd(savedInstanceState)
        if(!isInViewPager()&&isNeedDefaultRequest()){
            requestData(startPage,false)
        }
    }
    protected open fun isInViewPager(): Boolean{
        return false
    }
    protected open fun isNeedDefaultRequest(): Boolean{
        return true
    }
    protected open fun requestData(currentPage: String, pullToRefresh: Boolean) {
            // The page is recorded before the request is sent. A failed load-more steps
            // mPagerIndex back in handError.
            mPagerIndex = currentPage
            // If either check fails, no request is sent and the method only logs.
            if(checkNotNull(requestObservable)&&checkNotNull(mBaseAdapter)){
                requestObservable
                    .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY))
                    .sanitizeBasicListJson()
                    .doFinally {
                        // doFinally runs on success and on error, so the refresh spinner always
                        // stops, but only for pull-to-refresh calls.
                        if(pullToRefresh){
                            refreshComplete()
                        }
                    }
                    .doAfterTerminate {
                        hideLoading()
                    }
                    .subscribe(object : ToastSubscriber<BasicListBean<B>>(){
                        override fun onNext(bean: BasicListBean<B>){
                            handleExternalBean(bean)
                            bean.itemList.run {
                                if(checkNotNull(this)){
                                    mBaseAdapter?.run {
                                        // mIsLoadMore chooses between appending a page and
                                        // replacing the whole list.
                                        if(mIsLoadMore){
                                            addData(bean.itemList!!)
                                            loadMoreComplete()
                                            mIsLoadMore=false
                                            // With totalCount 25 and pages of 10, the sizes after
                                            // each load are 10, 20 and 25; at 25 the check passes
                                            // and load-more ends.
                                            if(data.size>=bean.totalCount){
                                                loadMoreEnd(true)
                                            }
                                        } else {
                                            setNewData(bean.itemList!!)
                                            // A first page or refresh replaces the data; load-more
                                            // is switched off when the items do not fill the page.
                                            disableLoadMoreIfNotFullPage()
                                            hideLoading()
                                        }
                                    }
                                }else{
                                    // An empty or null list ends load-more, or otherwise clears
                                    // the data and shows emptyLayout on the UI thread.
                                    if(mIsLoadMore){//如果是加载更多
                                        mIsLoadMore = false
                                        mBaseAdapter?.loadMoreEnd(true)
                                    }else{
                                        mBaseAdapter?.setNewData(null)
                                        activity?.runOnUiThread {
                                            try {
                                                mBaseAdapter?.setEmptyView(emptyLayout)
                                            }catch (e: Exception){
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onError(e: ErrorResponseException) {
                            super.onError(e)
                            handError(e)
                        }
                    })
                return
            }
            "BaseRecycleViewFragment.requestData ----- empty".logD()
        }

    protected open fun handError(e: ErrorResponseException){
        if(mIsLoadMore) {
            mIsLoadMore = false
            // If loading page "2" fails, mPagerIndex was already set to "2" in requestData; it
            // steps back to "1" so the next load-more asks for "2" again.
            mPagerIndex = (mPagerIndex.toInt() - OVER_PAGE).toString()
            mBaseAdapter?.loadMoreFail()
        }else{
            // A failed first load or refresh shows layoutError, whose reload button calls
            // onRefresh.
            activity?.runOnUiThread {
                try {
                    mBaseAdapter?.setEmptyView(layoutError)
                }catch (e: Exception){
                }
            }
        }
    }

    /**
     * 请求成功处理--外部解析实体类时自己定义
     */
    protected open fun handleExternalBean(bean: BasicListBean<out B>) {

    }

    /**
     * Used for the first request and for every refresh; subclasses may override it to change the
     * first page.
     */
    protected open val startPage: String
        get() = START_PAGE

    override fun refreshComplete() {
        mSwipeRefresh?.apply {
            // Posting applies the change through the view's message queue instead of changing it
            // in place.
            post { isRefreshing = false }
        }
    }

    private var mDiffResult: DiffUtil.DiffResult? = null
    /**
     * Set only in onLoadMoreRequested; onNext and handError reset it.
     */
    protected var mIsLoadMore=false
    /**
     * Stays null unless a subclass assigns it; it is the empty view shown when a first load or
     * refresh returns no items.
     */
    protected var emptyLayout: View?=null

    override fun getIRecycleView(): IRecycleView = CustomRecycleView(this)

    override fun getLayoutManager(): RecyclerView.LayoutManager = YuLeBaByLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)

    /**
     * Restarts from startPage with pullToRefresh true, so the list is replaced and the spinner
     * stops when the request ends.
     */
    override fun onRefresh() {
        mSwipeRefresh?.apply {
            post { isRefreshing = true }
        }
        requestData(startPage, true)
    }

    override fun onLoadMoreRequested() {
        mBaseAdapter?.run {
            data?.run {
                // The count is the adapter's whole list: 7 items with PAGE_SIZE 10 ends load-more,
                // while 10 or more requests mPagerIndex plus OVER_PAGE.
                if(size < PAGE_SIZE){
                    mBaseAdapter?.loadMoreEnd(true)
                }else{
                    mIsLoadMore = true
                    requestData((mPagerIndex.toInt()+ OVER_PAGE).toString(), false)
                }
            }
        }
    }

}
