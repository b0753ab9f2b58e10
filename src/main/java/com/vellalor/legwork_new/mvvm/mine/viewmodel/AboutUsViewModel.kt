/*
 * Fetches the about-us content once, as soon as the view model is built, and shows it as HTML in
 * the activity's bridge web view. The request ends when the activity is destroyed, passes through
 * sanitizeJson and the activity's loading transformer, and ToastSubscriber handles errors.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.mine.activity.AboutUsActivity
import com.vellalor.legwork_new.mvvm.mine.bean.AboutUsBean
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class AboutUsViewModel constructor(private var activity: AboutUsActivity) : BaseViewModel() {
    init {
        getAboutUsMessage()

    }

    private fun getAboutUsMessage() {
        commonApiService
                .aboutUs()
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<AboutUsBean>() {
                    override fun onNext(aboutUsBean: AboutUsBean) {
                        // The web view is set up by the lifecycle helper before any content goes
                        // into it; the HTML is then loaded with no base URL and no history URL.
                        activity.mWebViewLifecycle.initWebView(activity!!.mTbsBridgeWebView)
                        activity.mTbsBridgeWebView.loadDataWithBaseURL(null, aboutUsBean.aboutUs, "text/html", "UTF-8", null)

                    }
                })

    }
}
