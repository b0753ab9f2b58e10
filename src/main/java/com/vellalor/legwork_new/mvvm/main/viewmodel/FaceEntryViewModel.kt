/*
 * Drives a face-capture screen: take a photo, optionally retake it, then confirm to upload it and
 * register the resulting URL with the server. takeAPhoto writes the shot to currentFile, which
 * updateImg later reads, so ok is meant to follow a finished capture. Only the upload's success
 * callback starts the server call that closes the screen. An upload failure hides the loading
 * indicator and leaves the screen open.
 */
package com.vellalor.legwork_new.mvvm.main.viewmodel

import android.view.View
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.extension.INVISIBLE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.main.activity.FaceEntryActivity
import com.vellalor.legwork_new.utils.FileUtils
import com.vellalor.legwork_new.utils.OSSClientUtil
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import java.io.File
import java.util.UUID

class FaceEntryViewModel(private val activity: FaceEntryActivity) : BaseViewModel() {
    /**
     * Holds the latest capture target. Each takeAPhoto replaces it, so confirming sends the file
     * from the most recent call.
     */
    private var currentFile: File? = null

    /**
     * 拍照
     */
    fun takeAPhoto(view: View) {
        currentFile = newFile()
        currentFile?.run {
            // The callback runs once the image is written. Stopping the camera freezes the
            // preview, and swapping the buttons lets the user confirm or retake.
            activity.fotoapparat.takePicture().saveToFile(this).whenAvailable {
                activity.isPhoto = true
                activity.fotoapparat.stop()
                activity.binding.btnOk.VISIBLES()
                activity.binding.btnRe.VISIBLES()
                activity.binding.btnTake.INVISIBLE()
            }
        }
    }

    /**
     * 重新拍照
     * */
    fun reTakeAPhoto(view: View) {
        activity.fotoapparat.start()
        activity.binding.btnOk.INVISIBLE()
        activity.binding.btnRe.INVISIBLE()
        activity.binding.btnTake.VISIBLES()
    }

    /**
     * 确认
     */
    fun ok(view: View) {
        updateImg()
    }

    /**
     * 创建一个新的文件用来保存人脸图片
     * @return file
     * */
    private fun newFile(): File {
        // A random UUID name gives each capture its own file under the cache's face folder.
        val file: File =
            File(activity.cacheDir.absolutePath + "/face/" + UUID.randomUUID().toString() + ".png")
        FileUtils.createFileByDeleteOldFile(file)
        return file
    }


    /**
     * 上传图片，获取url
     */
    private fun updateImg() {
        activity.showLoading()
        OSSClientUtil.getInstance().upImageload(currentFile.toString(), object : OSSClientUtil.OnUploadListener {
            override fun onSuccess(position: Int, uploadPath: String, imageUrl: String) {
                updateFaceImg(imageUrl)
                // The local file is deleted only after a successful upload, so a failed upload
                // keeps it for another confirm.
                currentFile?.delete()
            }

            override fun onFailure(position: Int) {
                activity.hideLoading()
            }

            override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {
            }
        })
    }


    /**
     * 更新人脸图片
     * @param url 图片的url
     * */
    private fun updateFaceImg(url: String) {
        // Bound to DESTROY so the request is dropped if the screen closes. A false isSuccess shows
        // the server's message instead of finishing.
        commonApiService.updateFaceImg(url)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribeWith(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(bean: BaseBean<Any>) {
                    if (bean.isSuccess) {
                        activity.finish()
                    } else {
                        bean.msg.toast()
                    }
                }
            })
    }
}
