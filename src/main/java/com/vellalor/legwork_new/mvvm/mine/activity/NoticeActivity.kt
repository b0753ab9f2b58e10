/*
 * Shows the paged list of notices: the base list activity runs the request from
 * getRequestObservable and fills NoticeAdapter, and tapping a row opens NoticeDetailActivity with
 * that notice's fields. The list is reloaded on every onResume, so a notice marked read in the
 * detail screen shows its new state on return.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BasicListBean
import com.vellalor.legwork_new.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.legwork_new.global.base.recycleview.BaseListRecycleViewActivity
import com.vellalor.legwork_new.mvvm.mine.adapter.NoticeAdapter
import com.vellalor.legwork_new.mvvm.mine.bean.NoticeBean
import com.vellalor.legwork_new.utils.FastOnItemClickListener
import com.vellalor.legwork_new.utils.SizeUtils
import com.vellalor.legwork_new.widget.YuLeBaByGridSpacingItemDecoration

import io.reactivex.Observable

class NoticeActivity : BaseListRecycleViewActivity<NoticeBean>() {

    init {
        // Injection runs in the constructor, so the injected commonApiService used by
        // getRequestObservable is set before any request is built.
        App.get().apiComponent.inject(this)
    }

    override fun beforeRequestData() {
        setTitle("消息列表")
        // The page size is set here, before the first request, and is sent to the API as a string,
        // so 30 goes out as "30".
        PAGE_SIZE = 30
        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1f), false))
    }

    override fun getAdapter(): BaseDataBindingAdapter<NoticeBean> = NoticeAdapter()

    override fun getRequestObservable(): Observable<BaseBean<BasicListBean<NoticeBean>>> = commonApiService.getNoticeListitem(mPagerIndex, PAGE_SIZE.toString())

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener {
        return FastOnItemClickListener(object : FastOnItemClickListener.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // as? gives null when the adapter is null or the row is not a NoticeBean, and the
                // let below then does nothing; the numeric id is passed on as text.
                val noticeBean = adapter?.getItem(position) as? NoticeBean

                noticeBean?.let {
                    NoticeDetailActivity.start(this@NoticeActivity, it.id.toString(), it.url, it.hasRead, it.content, it.title)
                }
            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeActivity::class.java))
        }
    }


    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun isNeedDefaultRequest(): Boolean = false
}
