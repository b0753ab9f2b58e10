/*
 * Shows the rider registration page in a bridge-enabled web view and uploads the photos that page
 * asks for. The URL comes from the extras set by start. When the page calls choosePhoto, its Type
 * is stored and picks the upload folder. After image permission is granted, the Matisse picker
 * opens, and onActivityResult uploads each chosen path through OSSClientUtil. A successful upload
 * sends the image URL back to the page together with the stored Type. A goLogin call from the page
 * finishes the activity, and the web view's pause, resume and destroy calls follow the activity's
 * own lifecycle.
 */
package com.vellalor.legwork_new.mvvm.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.logD
import com.vellalor.legwork_new.extension.toJson
import com.vellalor.legwork_new.extension.toJsonObject
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.utils.OSSClientUtil
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.widget.bridge.BridgeHandler
import com.vellalor.legwork_new.widget.bridge.CallBackFunction
import com.vellalor.legwork_new.widget.bridge.DefaultHandler
import com.vellalor.legwork_new.widget.bridge.TbsBridgeWebView
import com.vellalor.legwork_new.widget.bridge.WebViewDelegate
import com.vellalor.legwork_new.widget.bridge.WebViewLifecycle
import com.vellalor.legwork_new.widget.engine.Glide4Engine
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.utils.MediaStoreCompat

//骑手注册
class DriverRegisterActivity : BaseActivity() {
    private val mWebViewLifecycle: WebViewLifecycle by lazy { WebViewDelegate() }
    private val mTbsBridgeWebView: TbsBridgeWebView by lazy { TbsBridgeWebView(this) }
    private val mWebUrl: String? by lazy { intent.getStringExtra("web_url") }
    private val mWebTitle: String? by lazy { intent.getStringExtra("web_title") }

    /**
     * The web view is set up through the lifecycle delegate before it is returned as the screen's
     * content view.
     */
    override fun getLayoutId(): Any {
        mWebViewLifecycle.initWebView(mTbsBridgeWebView)
        return mTbsBridgeWebView
    }

    override fun initData(savedInstanceState: Bundle?) {
        setBackView()
        mTbsBridgeWebView.defaultHandler = DefaultHandler()
        mTbsBridgeWebView.loadUrl(mWebUrl)
        mTbsBridgeWebView.defaultHandler = DefaultHandler()
        // Sends App.distributorId to the page's setDistributorId handler as JSON of the form
        // {"distributor_id": ...}, and ignores the reply.
        setDistributorId()
        mTbsBridgeWebView.registerHandler(JS_SELECT_PHOTO, BridgeHandler { data, function ->
            var photoType = data.toJsonObject()["Type"] as Int
            jsPhotoType = photoType
            when (photoType) {
                1, 2 -> {
                    TARGET_DIR = "IDCard"
                }
                3, 4 -> {
                    TARGET_DIR = "DriversLicense"
                }
            }
            PermissionUtil.requestPermissionImage(object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    // Opens a picker for a single image, with camera capture allowed. The result
                    // comes back to onActivityResult under REQUEST_CODE_CHOOSE.
                    Matisse.from(this@DriverRegisterActivity)
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .countable(false)
                        .theme(R.style.Matisse) //主题
                        .capture(true)
                        .captureStrategy(CaptureStrategy(true, App.applicationId + ".PhotoPicker"))
                        .maxSelectable(1) //图片选择的最多数量
                        .originalEnable(true)
                        .imageEngine(Glide4Engine())
                        .forResult(REQUEST_CODE_CHOOSE)

                }

                // When permission is refused, a toast is shown and nothing is sent back to the
                // page.
                override fun onRequestPermissionFailure() {
                    "获取权限失败".toast()
                }
            }, RxPermissions(this@DriverRegisterActivity), this@DriverRegisterActivity)
        })

        mTbsBridgeWebView.registerHandler(JS_GO_LOGIN, BridgeHandler {
            data, function ->
            finish()
        })
    }

    private fun setDistributorId() {
        var distributor_id = App.distributorId
        val map = mutableMapOf<String, Any>()
        map["distributor_id"] = distributor_id
        mTbsBridgeWebView.callHandler(SET_DISTRIBUTOR_ID, map.toJson(), CallBackFunction { p0 -> })
    }

    /**
     * Holds the Type of the most recent choosePhoto call, or -1 before any call. It is sent back
     * in each upload callback.
     */
    private var jsPhotoType = -1;
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, and the loading view is not shown
        // for them.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            showLoading()
            if (data != null) {
                val mSelected = Matisse.obtainPathResult(data)
                for (photo in mSelected) {
                    uploadPicFile(photo)
                }
            } else {
                // When there is no result data, MediaStoreCompat dispatches a capture intent, and
                // the path it reports is uploaded.
                var mMediaStoreCompat = MediaStoreCompat(this)
                mMediaStoreCompat.setCaptureStrategy(CaptureStrategy(true, "PhotoPicker"))
                mMediaStoreCompat.dispatchCaptureIntent(this, REQUEST_CODE_CHOOSE)
                val currentPhotoPath = mMediaStoreCompat.currentPhotoPath
                currentPhotoPath.logD("======拍照=======>")
                uploadPicFile(currentPhotoPath)
            }
        }
    }


    /**
     * Uploads to the folder chosen by the latest request. On success, JSON of the form {"Type":
     * jsPhotoType, "imageUrl": url} goes to choosePhotoCallBack. The loading view is hidden on
     * both success and failure, and progress events are ignored.
     */
    private fun uploadPicFile(path: String) {
        OSSClientUtil.instance
            .upImageload(path, object : OSSClientUtil.OnUploadListener {
                override fun onSuccess(position: Int, uploadPath: String, imageUrl: String) {
                    var map = mutableMapOf<String, Any>()
                    map["Type"] = jsPhotoType
                    map["imageUrl"] = imageUrl
                    mTbsBridgeWebView.callHandler(CHOOSE_PHOTO_CALLBACK, map.toJson(), CallBackFunction { })
                    hideLoading()
                }

                override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {
                }

                override fun onFailure(position: Int) {
                    hideLoading()
                }

            }, targetDir = TARGET_DIR)
    }

    companion object {
        /**
         * This is companion state, so every instance shares it and it keeps the last folder
         * chosen.
         */
        var TARGET_DIR: String = ""
        const val JS_SELECT_PHOTO = "choosePhoto"
        const val CHOOSE_PHOTO_CALLBACK = "choosePhotoCallBack"
        const val SET_DISTRIBUTOR_ID = "setDistributorId"
        const val JS_GO_LOGIN = "goLogin"
        const val REQUEST_CODE_CHOOSE = 225

        /**
         * Puts the title and URL into the extras that mWebTitle and mWebUrl read lazily.
         */
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, DriverRegisterActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            context.startActivity(intent)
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
}
