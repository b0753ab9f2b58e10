/*
 * Lets the user fill up to three photo slots and then submits the uploaded photo URLs for an
 * order. selectPic records a request code for the tapped slot and opens the image picker once
 * storage permission is granted. uploadImg takes a local path plus that code, uploads it to OSS
 * and writes the returned URL into the matching slot. uploadNext then serialises the slots to JSON
 * and posts them to one of two endpoints, closing the screen and posting a FreeSync event on
 * success.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import android.view.View
import com.google.gson.Gson
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.load
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.mine.activity.GoodsPhotoActivity
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.OSSClientUtil
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.engine.Glide4Engine
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

class GoodsPhotoViewModel constructor(private var activity: GoodsPhotoActivity) : BaseViewModel() {
    /**
     * Three slots, index 0 to 2, for the images behind codes 23, 24 and 25; each starts as an
     * empty string until its upload succeeds.
     */
    val imageUrls: ArrayList<String> = arrayListOf("", "", "")
    /**
     * Request code of the slot tapped last; a view id not listed below leaves the previous value
     * in place.
     */
    var CODE = 0

    fun selectPic(view: View) {
        // 根据点击的图片位置确定请求码
        when (view.id) {
            R.id.iv_img_one -> CODE = 23
            R.id.iv_img_two -> CODE = 24
            R.id.iv_img_three -> CODE = 25
        }
        PermissionUtil.externalStorage(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                // 打开相册
                Matisse.from(activity)
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .capture(true)
                        .theme(R.style.Matisse)
                        .captureStrategy(CaptureStrategy(true, App.applicationId + ".PhotoPicker"))
                        .countable(false)
                        .maxSelectable(1)
                        .originalEnable(true)
                        .imageEngine(Glide4Engine())
                        .forResult(CODE)
            }

            override fun onRequestPermissionFailure() {
                "获取权限失败".toast()
            }
        }, RxPermissions(activity), activity!!)
    }


    //    进行到下一步
    fun uploadNext(view: View) {
        // Order type 2003 goes to buyBought; every other type goes to pickedUp.
        if (activity.orderType == 2003) {
            nextBuy();
        } else {
            nextSend();
        }
    }

    //更新图片地址
    fun nextBuy() {

        // Slots are filtered with checkNotNull before sending, and Gson turns the list into a JSON
        // array, so a list of two URLs u1 and u2 becomes ["u1","u2"].
        val nimageUrls = imageUrls.filter { it.checkNotNull() }.toList()
        val imagesJson = Gson().toJson(nimageUrls)

        commonApiService
                .buyBought(activity.orderId, imagesJson)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity!!.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        // The screen closes before the "order_up_img_buy" event is posted; a
                        // failed response leaves it open.
                        if (bean.isSuccess) {
                            activity.finish()


                            FreeSync.defaultFreeSync().call("order_up_img_buy")

                        }
                    }
                })
    }

    //更新图片地址
    fun nextSend() {

        // Same filtering and JSON form as nextBuy; only the endpoint and the event name differ.
        val nimageUrls = imageUrls.filter { it.checkNotNull() }.toList()
        val imagesJson = Gson().toJson(nimageUrls)

        commonApiService
                .pickedUp(activity.orderId, imagesJson)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity!!.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                        if (bean.isSuccess) {
                            activity.finish()
                            FreeSync.defaultFreeSync().call("order_up_img")
                        }
                    }
                })


    }


    fun uploadImg(path: String, code: Int) {
        // Loading is shown here and hidden on both failure and success; onProgress does nothing.
        activity.showLoading()
        OSSClientUtil.instance.upImageload(path, object : OSSClientUtil.OnUploadListener {
            override fun onFailure(position: Int) {
                activity.hideLoading()
            }

            override fun onSuccess(position: Int, uploadPath: String, imageUrl: String) {
                // Code 23 fills slot 0 and the first image view, 24 fills slot 1 and 25 fills slot
                // 2; any other code stores nothing but still hides loading.
                when (code) {
                    23 -> {
                        activity.binding.ivImgOne.load(activity, imageUrl)
                        imageUrls.set(0, imageUrl)
                    }
                    24 -> {
                        activity.binding.ivImgTwo.load(activity, imageUrl)
                        imageUrls.set(1, imageUrl)
                    }
                    25 -> {
                        activity.binding.ivImgThree.load(activity, imageUrl)
                        imageUrls.set(2, imageUrl)
                    }
                }
                activity.hideLoading()
            }

            override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {

            }
        })
    }
}
