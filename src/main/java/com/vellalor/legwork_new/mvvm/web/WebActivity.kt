/*
 * Shows the page whose URL and title arrive as intent extras written by start, inside a
 * TbsBridgeWebView. getLayoutId sets the view up through WebViewDelegate and returns the view
 * itself as the content; initData then loads the URL, sends the login token and device
 * manufacturer to the page as JSON through bridge handlers, and lets the page force a logout
 * through tokenInvalid. Lifecycle calls are forwarded to the delegate, and back walks the page
 * history before leaving.
 */
package com.vellalor.legwork_new.mvvm.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.toJson
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.mine.bean.TransportBean
import com.vellalor.legwork_new.utils.ActivityUtils
import com.vellalor.legwork_new.utils.DeviceUtils
import com.vellalor.legwork_new.widget.bridge.DefaultHandler
import com.vellalor.legwork_new.widget.bridge.TbsBridgeWebView
import com.vellalor.legwork_new.widget.bridge.WebViewDelegate

class WebActivity : BaseActivity() {

    private val mWebViewLifecycle: WebViewDelegate by lazy { WebViewDelegate() }
    private val mTbsBridgeWebView: TbsBridgeWebView by lazy { TbsBridgeWebView(this) }

    /**
     * Null when the extra was not set; both keys must match the ones written in start.
     */
    private val mWebUrl by lazy { intent.getStringExtra("web_url") }
    private val mWebTitle by lazy { intent.getStringExtra("web_title") }

    companion object {
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any {
        // Reading the lazy properties here creates the view on first use, so it is built and
        // configured before initData touches it.
        mWebViewLifecycle.initWebView(mTbsBridgeWebView)
        return mTbsBridgeWebView
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = mWebTitle
        mTbsBridgeWebView.setDefaultHandler(DefaultHandler())
        mTbsBridgeWebView.loadUrl(mWebUrl)

        val map1 = linkedMapOf<String, Any>()
        map1.put("token", LoginBean.loginToken)
        // The map is sent as a JSON object such as {"token": value}, and the reply callback only
        // logs what the page returns.
        mTbsBridgeWebView.callHandler("setToken", map1.toJson()) {
            it.logD()
        }

        val map2 = linkedMapOf<String, Any>()
        map2.put("phoneType", DeviceUtils.getManufacturer())
        mTbsBridgeWebView.callHandler("setPhoneType", map2.toJson()) {
            it.logD()
        }

        // The page's payload and reply callback are ignored; each call clears login and transport
        // data and closes every activity, then starts LoginActivity after the sweep so it is not
        // closed too.
        mTbsBridgeWebView.registerHandler("tokenInvalid") { _, _ ->
            LoginBean.invalidate()
            TransportBean.removeTransport()
            TransportBean.removeWarmBox()
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(LoginActivity::class.java)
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
        mTbsBridgeWebView.onDestory()
        mWebViewLifecycle.onDestroy()
    }

    override fun onBackPressedSupport() {
        if (mTbsBridgeWebView.canGoBack()) {
            mTbsBridgeWebView.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

}
