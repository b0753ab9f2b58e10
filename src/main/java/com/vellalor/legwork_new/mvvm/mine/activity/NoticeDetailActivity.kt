/*
 * Displays one notice in a bridged web view and, for an unread notice, keeps the user on the
 * screen until a five-second countdown ends and they confirm reading. initData loads the page,
 * hands the login token to the page through the bridge, then sets up the countdown and the confirm
 * button. The shared flag isCanExit gates the toolbar back view, the system back key and the
 * confirm button. It starts false and becomes true only at the end of the countdown, or at once
 * when the notice was already read. Confirming an unread notice calls readFinishNotice and closes
 * the screen only if the server reports success.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.getColor
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.http.CommonApiService
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.bridge.CallBackFunction
import com.vellalor.legwork_new.widget.bridge.TbsBridgeWebView
import com.vellalor.legwork_new.widget.bridge.WebViewDelegate
import com.vellalor.legwork_new.widget.bridge.WebViewLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class NoticeDetailActivity : BaseActivity() {

    @Inject
    lateinit var commonApiService: CommonApiService
    private val mWebViewLifecycle: WebViewLifecycle by lazy { WebViewDelegate() }
    private val mTbsBridgeWebView: TbsBridgeWebView by lazy { mRootView.findViewById<TbsBridgeWebView>(R.id.tbs_webview) }
    private val mTvReading: TextView by lazy { mRootView.findViewById<TextView>(R.id.tv_reading) }
    /**
     * Each extra is read lazily from the launching intent on first use, and the keys must match
     * those written in start.
     */
    private val mWebUrl: String by lazy { intent.getStringExtra("web_url") }
    private val mContent: String by lazy { intent.getStringExtra("content") }
    private val mTitle: String by lazy { intent.getStringExtra("title") }
    private val mNoticeId: String by lazy { intent.getStringExtra("notice_id") }
    private val mIsRead: Boolean by lazy { intent.getBooleanExtra("is_read", false) }

    override fun getLayoutId(): Any = R.layout.activity_notice_detail

    init {
        App.get().userComponent.inject(this)
    }
    private var isCanExit: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {

        setMiddleTitle(mTitle)
        setBackView {
            if (isCanExit){
                finish()
            }else{
                "您还没有阅读完公告".toast()
            }
        }
        mWebViewLifecycle.initWebView(mTbsBridgeWebView)

        // The page is chosen by appending the id as a query, so id 12 gives the configured
        // announcement address followed by ?noticeId=12.
        mTbsBridgeWebView.loadUrl(AppConfigBean.load().hUrl.announcement +"?noticeId=" + mNoticeId)

        // The token goes to the page as a JSON object with a single token key through the setToken
        // bridge handler, and the page's reply is only logged.
        mapOf(Pair("token", LoginBean.getLoginToken())).toJson().let {
            mTbsBridgeWebView.callHandler("setToken", it, object : CallBackFunction {
                override fun onCallBack(data: String) {
                    data.logD()
                }

            })
        }


        initState()
        initClick()
    }

    private fun initState() {
        if (!mIsRead) {
            initCountDown()
        } else {
            mTvReading.visibility = View.GONE
            isCanExit =true
        }
    }

    private fun initClick() {
        mTvReading.setOnClickListener {
            // Taps are ignored until the countdown has finished.
            if (!isCanExit) return@setOnClickListener
            if (!mIsRead) {
                // The request is tied to DESTROY, so it is dropped if the screen closes first. On
                // a non-success result the screen stays open and the user can tap again.
                commonApiService.readFinishNotice(mNoticeId).compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY)).sanitizeStringJson().compose(applyLoading()).subscribe(object : ToastSubscriber<BaseBean<Any>>(){
                    override fun onNext(baseBean: BaseBean<Any>) {
                      if(baseBean.isSuccess){
                          finish()
                      }

                    }

                })
            } else {
                finish()
            }
        }
    }

    /**
     * The system back key follows the same rule as the toolbar back view.
     */
    override fun onBackPressedSupport() {
        if(isCanExit){
            super.onBackPressedSupport()
        }else{
            "您还没有阅读完公告".toast()
        }
    }

    /**
     * interval emits 0,1,2,3,4 at one-second steps, with the first emission after one second.
     * take(5) stops after the fifth, and 4 - it turns these into 4,3,2,1,0, so exit is allowed
     * about five seconds after the screen opens. Binding to DESTROY ends the timer if the screen
     * closes early.
     */
    @SuppressLint("CheckResult")
    private fun initCountDown() {
        // Counts down from 4 to 0 once per second; reading can be confirmed at 0
        Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY)).take(5).map { 4 - it }.subscribe {
                    it?.let {
                        mTvReading.text = if (it == 0L) "我已阅读" else "我已阅读（${it}s）"
                        mTvReading.setBackgroundColor((if (it == 0L) R.color.color_main else R.color.color_f6f6f9).getColor())
                        mTvReading.setTextColor((if (it == 0L) R.color.white else R.color.color_333333).getColor())
                        // Only the last tick, value 0, enables exit, makes the button clickable
                        // and switches it to the main colours. Earlier ticks keep it greyed, with
                        // the seconds left shown in its label.
                        isCanExit =it == 0L
                        mTvReading.isClickable = it == 0L
                    }

                }

    }

    override fun onPause() {
        mWebViewLifecycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mWebViewLifecycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebViewLifecycle.onDestroy()
    }

    companion object {
        fun start(context: Context, noticeId: String, url: String, isRead: Boolean, content: String, title: String) {
            context.startActivity(Intent(context, NoticeDetailActivity::class.java).apply {
                putExtra("web_url", url)
                putExtra("notice_id", noticeId)
                putExtra("is_read", isRead)
                putExtra("content", content)
                putExtra("title", title)
            })
        }
    }
}
