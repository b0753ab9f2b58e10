package com.vellalor.legwork_new.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.Constant
import com.vellalor.legwork_new.http.CommonApiService
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import java.net.URI
import java.util.UUID
import javax.inject.Inject

/**
 * Uploads a local image to the object store: an STS token from the server's OSS authorisation,
 * then a PUT of `targetDir/<uuid>.jpg` into Constant.BUCKET. The endpoint is Constant.ENDPOINT,
 * or the URL of the JVM system property `legwork.server` when it is set (the backend
 * replacement). Answers reach the listener on the main thread.
 */
class OSSClientUtil private constructor() {

    /**
     * Every callback from this class passes position 0.
     */
    interface OnUploadListener {
        fun onProgress(position: Int, currentSize: Long, totalSize: Long)
        fun onSuccess(position: Int, uploadPath: String, imageUrl: String)
        fun onFailure(position: Int)
    }

    @Inject
    lateinit var commonApiService: CommonApiService

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // The instance is built lazily on first use, and the user component injects it at that
        // point.
        App.get().userComponent.inject(this)
    }

    @SuppressLint("CheckResult")
    fun upImageload(path: String, listener: OnUploadListener, targetDir: String = Constant.DIR_NAME) {
        // Runs on the io thread. Failed answers, missing data and errors all reach onFailure(0) on
        // the main thread.
        commonApiService.getAccessKeyToken()
            .subscribeOn(Schedulers.io())
            .subscribe({ bean ->
                val token = bean.data
                if (!bean.isSuccess || token == null) {
                    mainHandler.post { listener.onFailure(0) }
                } else {
                    put(token.accessKeyId, token.accessKeySecret, token.securityToken, path, listener, targetDir)
                }
            }, {
                mainHandler.post { listener.onFailure(0) }
            })
    }

    private fun put(keyId: String, keySecret: String, securityToken: String, path: String,
                    listener: OnUploadListener, targetDir: String) {
        val config = ClientConfiguration()
        var endpoint = endpoint()
        // The property is read on every upload, so a change takes effect on the next put.
        System.getProperty(SERVER_PROPERTY)?.let {
            // The SDK names only its own hosts in the Host header; another server is reached by
            // its address, with its name given as the header.
            val uri = URI(it)
            // The authority, host plus any port, is what goes into the Host header.
            config.ipWithHeader = uri.authority
            endpoint = uri.scheme + "://" + InetAddress.getByName(uri.host).hostAddress +
                (if (uri.port == -1) "" else ":" + uri.port)
        }
        // A new client on each upload, built with that upload's STS token.
        val client = OSSClient(App.get(), endpoint,
            OSSStsTokenCredentialProvider(keyId, keySecret, securityToken), config)
        // A random UUID name, so uploads into one folder do not overwrite each other.
        val objectKey = "$targetDir/${UUID.randomUUID()}.jpg"
        val request = PutObjectRequest(Constant.BUCKET, objectKey, path)
        // Each progress callback is posted to the main thread, which keeps the updates in order.
        request.setProgressCallback { _, currentSize, totalSize ->
            mainHandler.post { listener.onProgress(0, currentSize, totalSize) }
        }
        client.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                // The SDK builds the address from the host alone; another server serves the object at its own address.
                val url = client.presignPublicObjectURL(Constant.BUCKET, objectKey).let { sdk ->
                    System.getProperty(SERVER_PROPERTY)?.let { URI(it).resolve(URI(sdk).rawPath).toString() } ?: sdk }
                mainHandler.post { listener.onSuccess(0, objectKey, url) }
            }

            override fun onFailure(request: PutObjectRequest, clientException: ClientException?,
                                   serviceException: ServiceException?) {
                mainHandler.post { listener.onFailure(0) }
            }
        })
    }

    companion object {
        /** The JVM system property that points the app (and so the object store) at another server. */
        private const val SERVER_PROPERTY = "legwork.server"

        /**
         * lazy is synchronized by default, so concurrent first calls still make one instance.
         */
        private val INSTANCE by lazy { OSSClientUtil() }

        val instance: OSSClientUtil
            @JvmName("instance") get() = INSTANCE

        @JvmStatic
        fun getInstance(): OSSClientUtil = INSTANCE

        /**
         * Constant.ENDPOINT applies when the property is not set.
         */
        private fun endpoint(): String = System.getProperty(SERVER_PROPERTY) ?: Constant.ENDPOINT
    }
}
