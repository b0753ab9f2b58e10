/*
 * Backs a settings screen: its click handlers open the dialogs, network calls and screens that the
 * SettingActivity it holds asks for. Dialogs are built once and reused, and checkUpdate and
 * connectCustomer rewire their buttons before showing them. The logout dialog is lateinit, so
 * initDialog must run before logout is clicked. Each network call is bound to the activity's
 * DESTROY event and runs through the activity's loading transformer. A successful offline call on
 * the server is what triggers the local cleanup in userLogout.
 */
package com.vellalor.legwork_new.mvvm.main.viewmodel

import android.text.Html
import android.view.View
import android.widget.TextView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.openBrowser
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.lifecycle.Lifecycleable
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.main.activity.SettingActivity
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.mine.activity.PrivilegeActivity
import com.vellalor.legwork_new.mvvm.mine.bean.AppVersionBean
import com.vellalor.legwork_new.mvvm.mine.bean.TransportBean
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity
import com.vellalor.legwork_new.utils.ActivityUtils
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.utils.PhoneUtils
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.CommonDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.belvirel.qilinsync.global.VellaLorSync
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent

class SettingViewModel(private val activity: SettingActivity) : BaseViewModel() {
    /**
     * Read once at construction, so a phone number loaded into MainInfoBean later is not seen
     * here; connectCustomer checks it before offering to dial.
     */
    val customPhone: String? = MainInfoBean.mainInfoBean?.runmanServicePhone
    /**
     * Built eagerly with only a cancel button; connectCustomer attaches the positive dialing
     * button each time permission is granted.
     */
    var callPhoneDialog: iOSDialog = iOSDialogBuilder(activity)
        .setTitle("温馨提示")
        .setSubtitle("您是要拨打电话")
        .setCancelable(true)
        .setNegativeListener("取消") { dialog -> dialog.dismiss() }
        .build()
    /**
     * logout shows this directly, so calling logout before initDialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backgoundDialog: iOSDialog
    /**
     * Lazy, but the init block touches tvBody, so the dialog is actually created while the view
     * model is constructed.
     */
    private val updaterDialog by lazy { CommonDialog(activity, R.style.phoneStyle , R.layout.dialog_ckeck_update,false,true, true) }
    private val tvUpdate by lazy { updaterDialog.getView(R.id.tv_update) }
    private val tvBody by lazy { updaterDialog.getView(R.id.tv_body) }
    private val tvUpdateCancel by lazy { updaterDialog.getView(R.id.tv_update_cancel) }
    fun logout(view: View){
        backgoundDialog.show()
    }

    init {
        (tvBody.findViewById<TextView>(R.id.tv_body)).text = ""
        // Default handlers until a version check succeeds; checkUpdate replaces both listeners
        // with ones that use the returned version data.
        tvUpdate.setOnClickListener {
            activity.openBrowser("")
            updaterDialog.dismiss()
        }
        tvUpdateCancel.setOnClickListener {
            updaterDialog.dismiss()
        }
    }

    fun initDialog() {
        // Positive sends the whole task to the background without logging out; negative starts the
        // server offline call, whose success then clears local state.
        backgoundDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("您是要退出登录还是后台运行")
            .setCancelable(true)
            .setPositiveListener("后台运行") { dialog: iOSDialog ->
                activity.moveTaskToBack(true)
                dialog.dismiss()
            }
            .setNegativeListener("退出登录") { dialog: iOSDialog ->
                ptOffline()
                dialog.dismiss()
            }
            .build()
    }

    fun checkUpdate(view:View){
        // Subscribing is bound to the activity's DESTROY event, so a response arriving after the
        // screen is destroyed is not delivered to the dialog.
        val checkNewApp = commonApiService.requestNewApp(101.toString())
            .compose(RxLifecycleUtils.bindUntilEvent((activity as Lifecycleable), ActivityEvent.DESTROY))
        checkNewApp.sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<AppVersionBean>(){
                override fun onNext(appVersionBean: AppVersionBean) {
                    (tvBody.findViewById<TextView>(R.id.tv_body)).text = Html.fromHtml(appVersionBean.content)
                    updaterDialog.show()
                    // For example, isForce 1 makes the dialog non-cancelable, while 0 or any other
                    // value lets back or an outside touch close it.
                    updaterDialog.setCancelable(appVersionBean.isForce!=1)
                    tvUpdate.setOnClickListener {
                        activity.openBrowser(appVersionBean.softwareUrl)
                        // On a forced update the dialog stays open after the browser opens, so the
                        // user cannot continue without updating.
                        if(appVersionBean.isForce!=1){
                            updaterDialog.dismiss()
                        }
                    }
                    // Hiding cancel on a forced update, together with setCancelable(false), leaves
                    // no way to close the dialog.
                    if (appVersionBean.isForce == 1) {
                        tvUpdateCancel.GONE()
                    }
                    tvUpdateCancel.setOnClickListener { updaterDialog.dismiss() }
                    updaterDialog.show()
                }
            })
    }

    /**
     * 清除本地登录信息并回到登录界面
     */
    private fun userLogout() {
        // Local login and transport data are cleared and sync taken offline before the activity
        // stack is torn down. Finishing every activity before starting LoginActivity leaves the
        // login screen as the only one open.
        LoginBean.invalidate()
        TransportBean.removeTransport()
        TransportBean.removeWarmBox()
        VellaLorSync.getInstance().offLine()
        ActivityUtils.finishAllActivities() //退出所有界面
        ActivityUtils.startActivity(LoginActivity::class.java) //回到登录界面
    }


    /**
     * 退出登录通知
     */
    fun ptOffline() {
        // Local logout happens only after the server reports success; if the call fails or
        // isSuccess is false, the user stays logged in locally.
        val ptOffline = commonApiService.ptOffline()
            .compose(RxLifecycleUtils.bindUntilEvent((activity as Lifecycleable), ActivityEvent.DESTROY))
        ptOffline.sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>(){
                override fun onNext(it: BaseBean<Any>) {
                    if (it.isSuccess) {
                        userLogout()
                    }
                }
            })
    }

    /**
     * 联系客服
     */
    fun connectCustomer(view: View) {
        // The permission request is tied to the activity through RxPermissions and its lifecycle;
        // the confirm dialog appears only after the grant.
        PermissionUtil.callPhone(object :
            PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                if (customPhone.checkNotNull()) {
                    // The positive listener is set again on every grant, so it always dials the
                    // current customPhone value.
                    callPhoneDialog.setPositive("确定") { dialog: iOSDialog ->
                        PhoneUtils.call(customPhone)
                        dialog.dismiss()
                    }
                    callPhoneDialog.show()
                } else {
                    "没有获取到客服电话".toast()
                }
            }

            override fun onRequestPermissionFailure() {
                "权限获取失败".toast()
            }
        },
            RxPermissions(activity),
            activity as Lifecycleable
        )
    }

    /**
     * 查看价格表
     */
    fun priceList(view: View) {
        // AppConfigBean is loaded again on each tap, so the page opens whatever price-list URL the
        // saved config holds at that moment.
        WebActivity.start(
            activity,
            "价格表",
            AppConfigBean.load().hUrl.runmanPriceList
        )
    }

    /**
     * 设置权限
     */
    fun settingPermission(view: View) {
        PrivilegeActivity.start(activity)
    }

    /**
     * 关于我们
     */
    fun aboutUs(view: View) {
        // Uses the same per-tap config load as priceList, taking the aboutUs URL instead.
        WebActivity.start(
            activity,
            "关于我们",
            AppConfigBean.load().hUrl.aboutUs
        )
    }


}
