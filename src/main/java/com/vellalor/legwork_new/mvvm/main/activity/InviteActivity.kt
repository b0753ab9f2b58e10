/*
 * Hosts a bridged web page for face-to-face invitations. The activity builds a TbsBridgeWebView
 * and loads the URL passed through start. It then pushes the distributor id and two QR code values
 * from MineInfoBean into the page through named bridge handlers. The page can call back
 * "saveRunManQR" or "saveUserQR", which fetch the matching QR image with Glide, store it in the
 * gallery and show a toast.
 */
package com.vellalor.legwork_new.mvvm.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.Glide
import com.vellalor.legwork_new.extension.decode
import com.vellalor.legwork_new.extension.toJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.lifecycle.Lifecycleable
import com.vellalor.legwork_new.mvvm.login.bean.MineInfoBean
import com.vellalor.legwork_new.utils.ImageUtils
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.bridge.BridgeHandler
import com.vellalor.legwork_new.widget.bridge.CallBackFunction
import com.vellalor.legwork_new.widget.bridge.DefaultHandler
import com.vellalor.legwork_new.widget.bridge.TbsBridgeWebView
import com.vellalor.legwork_new.widget.bridge.WebViewDelegate
import com.vellalor.legwork_new.widget.bridge.WebViewLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InviteActivity : BaseActivity() {

    /**
     * Delegate that configures the web view inside getLayoutId before the view is handed back as
     * content.
     */
    private val mWebViewLifecycle: WebViewLifecycle by lazy {
        WebViewDelegate()
    }

    private val mTbsBridgeWebView: TbsBridgeWebView by lazy {
        TbsBridgeWebView(this)
    }

    /**
     * Null if the activity was started without the "invite_url" extra; start always sets it.
     */
    private val mWebUrl by lazy {
        intent.getStringExtra("invite_url")
    }

    /**
     * Returns the view object itself rather than a layout resource id, already initialized by the
     * delegate.
     */
    override fun getLayoutId(): Any {
        mWebViewLifecycle.initWebView(mTbsBridgeWebView)
        return mTbsBridgeWebView
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "面对面邀请"

        mTbsBridgeWebView.loadUrl(mWebUrl)
        mTbsBridgeWebView.setDefaultHandler(DefaultHandler())

        // Each push carries whatever MineInfoBean and App.distributorId hold at this moment, so
        // later changes are not sent to the page.
        setDistributorId()
        setRunManQR()
        setUserQR()

        // Data from the page is ignored; the cached bean decides the image. Nothing is saved when
        // the bean or code is null or empty, and the callback is never answered.
        mTbsBridgeWebView.registerHandler("saveRunManQR",object :BridgeHandler{
            override fun handler(data: String?, function: CallBackFunction?) {
                MineInfoBean.mineInfoBean?.let {
                    it.promotionAppQRCode?.let {
                        if (it.isNotEmpty()){
                            saveBitmap(it)
                        }
                    }
                }
            }
        })

        mTbsBridgeWebView.registerHandler("saveUserQR",object :BridgeHandler{
            override fun handler(data: String?, function: CallBackFunction?) {
                MineInfoBean.mineInfoBean?.let {
                    it.promotionWeappQRCode?.let {
                        if (it.isNotEmpty()){
                            saveBitmap(it)
                        }
                    }
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun saveBitmap(url: String){
        // Glide's submit().get() blocks, so subscribeOn(io) keeps both the download and the
        // gallery write in doOnNext off the main thread. Results reach the toasts on the main
        // thread, and the binding stops the chain at DESTROY.
        Observable.just(url).flatMap {
            Observable.just(Glide.with(this@InviteActivity).asBitmap().load(it).submit().get())
        }.doOnNext {
            ImageUtils.saveImageToGallery(this@InviteActivity, it)
        }.compose(RxLifecycleUtils.bindUntilEvent(this@InviteActivity as Lifecycleable, ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(applyLoading()).subscribe({
            "保存成功".toast()
        }, {
            "保存失败".toast()
        })
    }

    private fun setDistributorId(){
        val distributor = mutableMapOf<String,Any?>()
        distributor["distributor_id"] = App.distributorId
        // The page's reply is ignored.
        mTbsBridgeWebView.callHandler(SET_DISTRIBUTOR_ID, distributor.toJson()) {

        }
    }

    private fun setRunManQR(){
        val runManQR = mutableMapOf<String,Any?>()
        // If the bean or code is missing, an empty map is still sent, so the page receives an
        // object without "runManQR".
        MineInfoBean.mineInfoBean?.let {
            it.promotionAppQRCode?.let {
                // The page gets the decoded value, while saveBitmap is given the raw string as a
                // Glide load source.
                runManQR["runManQR"] = it.decode()
            }
        }
        mTbsBridgeWebView.callHandler(SET_RUNMAN_QR, runManQR.toJson()) {

        }
    }

    private fun setUserQR(){
        val userQR = mutableMapOf<String,Any?>()
        MineInfoBean.mineInfoBean?.let {
            it.promotionWeappQRCode?.let {
                userQR["userQR"] = it.decode()
            }
        }
        mTbsBridgeWebView.callHandler(SET_USER_QR, userQR.toJson()) {

        }
    }

    companion object {

        /**
         * These names must match the handlers registered by the web page.
         */
        const val SET_DISTRIBUTOR_ID = "setDistributorId"

        const val SET_RUNMAN_QR = "setRunManQR"

        const val SET_USER_QR = "setUserQR"

        fun start(context: Context, mWebUrl: String) {
            val intent = Intent(context, InviteActivity::class.java)
            intent.putExtra("invite_url", mWebUrl)
            context.startActivity(intent)
        }

    }
}
