/*
 * Toggles the user's online and offline status from a single button. initData opens
 * FaceEntryActivity when the cached MainInfoBean asks for face verification, then wires a
 * throttled click handler to the GoToWorkViewModel bound in getLayoutId. The handler reads the
 * view model's onLineStatusBean. Status 0 needs howToWorkId set before going online, either
 * directly or through face auth, and status 1 opens the offline dialog. onDestroy releases the
 * view model's dialog resources and unbinds its service connection.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityOfflineSettingBinding
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.main.activity.FaceEntryActivity
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.mine.viewmodel.GoToWorkViewModel
import com.vellalor.legwork_new.utils.ServiceUtils
import java.util.concurrent.TimeUnit

class GoToWorkSettingActivity : BaseActivity() {
    lateinit var binding: ActivityOfflineSettingBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GoToWorkSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_offline_setting, null, false)
        binding.viewModel = GoToWorkViewModel(this)
        return binding.root
    }

    /**
     * The lint check is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("上线设置")
        val mainInfoBean = MainInfoBean.mainInfoBean
        if (mainInfoBean != null && mainInfoBean.needFaceVerification) {
            FaceEntryActivity.start(this)
        }
        val btn = findViewById<View>(R.id.btn_work_status)
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap cannot call onLine or show the dialog twice.
        RxView
                .clicks(btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    binding.viewModel?.run {
                        // The click is ignored until isOnLineStatusBeanInit returns true, because
                        // the branches below read onLineStatusBean.
                        if (!isOnLineStatusBeanInit()) return@subscribe
                        var status = onLineStatusBean.status
                        // Status values other than 0 and 1 fall through and do nothing.
                        when (status) {
                            0 -> {
                                // Going online requires howToWorkId and its content to be
                                // non-null; otherwise the toast asks the user to choose.
                                var s = howToWorkId?.get()?.replace(",", "|")
                                if (s != null) {
                                    if (onLineStatusBean.needFaceVerification) {
                                        canUseFaceAuth()
                                    } else {
                                        onLine()
                                    }
                                } else {
                                    "请选择交通工具".toast()
                                }

                            }
                            1 -> {
                                offLineDialog.show()
                            }
                        }
                    }
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // settingDialog may be null, so its resources are released only when it exists.
        binding.viewModel?.run {
            settingDialog?.releaseRes()
        }
        // The connection comes from the view model and is null when viewModel is null.
        ServiceUtils.unbindSafely(this, binding.viewModel?.mConnection)
    }
}
