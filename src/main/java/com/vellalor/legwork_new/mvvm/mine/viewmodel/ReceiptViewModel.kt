/*
 * Lets the user pick one image for a receipt QR code, and saves a QR address to the server.
 * selectPic first asks for external-storage permission through PermissionUtil, and opens the
 * Matisse picker only once that permission is granted; the picker's result goes back to the
 * activity under request code 23. saveQR posts the url and, on success, fires two FreeSync events,
 * sets result 25 and closes the activity.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import android.databinding.ObservableField
import android.view.View

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.mine.activity.ReceiptActivity
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.engine.Glide4Engine
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class ReceiptViewModel(private var activity : ReceiptActivity) : BaseViewModel(){

    /**
     * Observable string for data binding; nothing in this class writes it.
     */
    val receiptQRCode = ObservableField<String>()

    /**
     *选择圖片
     */
    fun selectPic(view: View){
        PermissionUtil.externalStorage(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                // The picker allows one image, shows only images, and offers camera capture, whose
                // file is shared through the provider authority made of the application id plus
                // ".PhotoPicker".
                Matisse.from(activity)
                    .choose(MimeType.ofImage())
                    .showSingleMediaType(true)
                    .capture(true)
                    .theme(R.style.Matisse)
                    .captureStrategy(
                        CaptureStrategy(
                            true,
                            App.applicationId + ".PhotoPicker"
                        )
                    )
                    .countable(false)//显示选择的数量和第几个
                    .maxSelectable(1)//最多选择数量
                    .originalEnable(true)
                    .imageEngine(Glide4Engine())
                    .forResult(23)

            }

            override fun onRequestPermissionFailure() {
                "获取权限失败".toast()
            }
        }, RxPermissions(activity), activity)
    }

    /**
     * 保存二维码
     */
    fun saveQR(url: String){
        // The stream stops delivering once the activity is destroyed, so onNext does not act on a
        // finished screen. The loading transformer wraps the request with the activity's loading
        // display.
        commonApiService.updateQR(url).compose(
            RxLifecycleUtils.bindUntilEvent(
            activity,
            ActivityEvent.DESTROY
        )
        ).sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>(){
                override fun onNext(baseBean: BaseBean<Any>) {
                    // A response that is not successful is ignored here; errors of the stream
                    // itself go to ToastSubscriber.
                    if (baseBean.isSuccess) {
                        FreeSync.defaultFreeSync().call("qr_save_success")
                        FreeSync.defaultFreeSync().call("withdrawmoney_success")
                        "保存成功".toast()
                        activity?.apply {
                            setResult(25)
                            finish()
                        }
                    }
                }

            })
    }
}
