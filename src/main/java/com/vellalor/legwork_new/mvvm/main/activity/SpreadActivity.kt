/*
 * Shows a promotion web page inside a bridge web view and exchanges data with it. The web view is
 * created lazily, set up by the lifecycle delegate, and handed back as the activity's content.
 * initData then loads the promotion URL from app config and pushes three values into the page by
 * handler name: distributor id, courier-app QR code and user mini-program QR code. It also
 * registers two handlers the page can call, and each opens InviteActivity with a different invite
 * URL taken from config.
 */
package com.vellalor.legwork_new.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vellalor.legwork_new.extension.toJson
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.login.bean.MineInfoBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.widget.bridge.CallBackFunction
import com.vellalor.legwork_new.widget.bridge.DefaultHandler
import com.vellalor.legwork_new.widget.bridge.TbsBridgeWebView
import com.vellalor.legwork_new.widget.bridge.WebViewDelegate
import com.vellalor.legwork_new.widget.bridge.WebViewLifecycle

class SpreadActivity : BaseActivity() {
    /**
     * Both lazies first run inside getLayoutId, so the web view exists before initData uses it.
     */
    private val mWebViewLifecycle: WebViewLifecycle by lazy { WebViewDelegate() }
    private val mTbsBridgeWebView by lazy { TbsBridgeWebView(this) }
    private var mWebUrl = ""

    /**
     * Returns the configured web view object itself rather than a layout resource id, which the
     * Any return type allows; initWebView must run before the view is handed out.
     */
    override fun getLayoutId(): Any {
        mWebViewLifecycle.initWebView(mTbsBridgeWebView)
        return mTbsBridgeWebView
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("推荐有奖")
        // Read from stored config on each launch, so a config change applies to the next opening.
        mWebUrl = AppConfigBean.load().hUrl.runmanPromotion
        mTbsBridgeWebView.loadUrl(mWebUrl)
        mTbsBridgeWebView.setDefaultHandler(DefaultHandler())
        //设置distributor_id
        setDistributorId()
        //跑男二维码
        setRunManQR()
        //用户二维码
        setUserQR()
        // The page's data and callback arguments are ignored; config is reloaded at tap time, so
        // the current invite URL is used.
        mTbsBridgeWebView.registerHandler("goRunManInvite") { _, _ ->
            InviteActivity.start(this@SpreadActivity,AppConfigBean.load().hUrl.inviteRun)
        }
        mTbsBridgeWebView.registerHandler("goUserInvite") { _, _ ->
            InviteActivity.start(this@SpreadActivity,AppConfigBean.load().hUrl.inviteNew)
        }
    }

    private fun setDistributorId() {
        val map = mutableMapOf<String,Any>()
        map["distributor_id"] = App.distributorId
        // The empty callback means any reply from the page is discarded.
        mTbsBridgeWebView.callHandler(SET_DISTRIBUTOR_ID, map.toJson(), CallBackFunction { })
    }

    private fun setRunManQR() {
        val map = mutableMapOf<String,Any>()
        // When the user info or its QR field is null, the map stays without entries and is still
        // sent, so the page is always called.
        MineInfoBean.mineInfoBean?.promotionAppQRCode?.let {
            map["runManQR"] = it
        }
        mTbsBridgeWebView.callHandler(SET_RUNMAN_QR, map.toJson(), CallBackFunction { })
    }

    private fun setUserQR() {
        val map = mutableMapOf<String,Any>()
        MineInfoBean.mineInfoBean?.promotionWeappQRCode?.let {
            map["userQR"] = it
        }
        mTbsBridgeWebView.callHandler(SET_USER_QR, map.toJson(), CallBackFunction { })
    }

    companion object {
        /**
         * These strings must match the handler names the web page registers, or the calls reach
         * nothing.
         */
        const val SET_DISTRIBUTOR_ID = "setDistributorId"
        const val SET_RUNMAN_QR = "setRunManQR"
        const val SET_USER_QR = "setUserQR"
        fun start(context: Context) {
            context.startActivity(Intent(context, SpreadActivity::class.java))
        }
    }
}
