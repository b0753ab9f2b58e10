/*
 * Drives the go-to-work settings screen, where the user picks transport types and a warm-box
 * switch, then goes online or offline through the API. Construction fires two requests and binds
 * to StatisticsWorkTimeService. getTransportation fills the picker and the howToWork/howToWorkId
 * fields. getOnLineStatus stores onLineStatusBean, and every edit path checks it before allowing a
 * change. onLine sends the switch state and pipe-joined ids, saves the choices locally and
 * finishes the activity. The face-auth path runs canUseFaceAuth, then faceAuthVerifyToken, then
 * RPSDK; a pass reports the result and calls onLine.
 */
package com.vellalor.legwork_new.mvvm.mine.viewmodel

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.databinding.ObservableField
import android.graphics.Color
import android.os.IBinder
import android.support.v4.content.ContextCompat
import android.view.View
import com.alibaba.security.rp.RPSDK
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.App
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.lifecycle.Lifecycleable
import com.vellalor.legwork_new.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.legwork_new.mvvm.mine.activity.GoToWorkSettingActivity
import com.vellalor.legwork_new.mvvm.mine.bean.OnLineStatusBean
import com.vellalor.legwork_new.mvvm.mine.bean.TransportBean
import com.vellalor.legwork_new.mvvm.mine.bean.VehicleTypeListItem
import com.vellalor.legwork_new.mvvm.mine.bean.VerifyTokenBean
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.widget.CommonDialog
import com.vellalor.legwork_new.widget.MultiplePickerDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener
import com.vellalor.legwork_new.widget.switchbutton.SwitchButton
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.ObservableTransformer

/**
 * The activity supplies the views through its binding, the dialogs' context, the loading
 * transformer and the lifecycle that every request is bound to until DESTROY.
 */
class GoToWorkViewModel(private var activity: GoToWorkSettingActivity) : BaseViewModel() {


    /**
     * Holds the list read back by TransportBean.getSaveTransport when transport types arrive; it
     * stays null before that.
     */
    var saveTransportBean: List<VehicleTypeListItem>? = null

    /**
     * Only getOnLineStatus assigns this, so reading it earlier throws. Every reader first calls
     * isOnLineStatusBeanInit.
     */
    lateinit var onLineStatusBean: OnLineStatusBean

    fun isOnLineStatusBeanInit(): Boolean {
        return this::onLineStatusBean.isInitialized
    }

    /**
     * Stays null until getTransportation delivers. While null, the safe call in the check-change
     * listener yields null rather than false, so no reset happens.
     */
    var transportBean: TransportBean? = null

    val offLineDialog: CommonDialog by lazy {
        CommonDialog(
            activity, R.style.phoneStyle,
            R.layout.dialog_sure_to_leave,
            false, true, true
        )
    }

    /**
     * Shown whenever the user tries to change the switch or the transport types while the server
     * reports them as online.
     */
    val settingDialog: iOSDialog by lazy {
        iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("您当前处于上线状态，无法修改上线设置")
            .setCancelable(true)
            .setPositiveListener("我知道了".toColor(Color.BLUE),
                object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        dialog.dismiss()
                    }
                }).build()
    }

    private val statisticsIntent: Intent  by lazy { Intent(activity, StatisticsWorkTimeService::class.java) }
    /**
     * Stays null until onServiceConnected runs, which happens asynchronously after bindService.
     * Every use goes through a safe call, so service updates are skipped before binding.
     */
    private var statisticsWorkTimeService: StatisticsWorkTimeService? = null

    val mConnection: MyConnection by lazy {
        MyConnection()
    }
    private val mPickerDialog: MultiplePickerDialog by lazy {
        MultiplePickerDialog(activity)
    }

    private val tvStill: View by lazy {
        offLineDialog.getView(R.id.tv_still_listen)
    }
    private val tvLeave: View by lazy {
        offLineDialog.getView(R.id.tv_sure_to_leave)
    }

    /**
     * Casts the binder to StatisticsWorkTimeService.MyBinder, so a binder of any other type would
     * throw here. Disconnection leaves the stored reference untouched.
     */
    inner class MyConnection : ServiceConnection {
        override fun onServiceDisconnected(componentName: ComponentName?) {}

        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            val binder = iBinder as StatisticsWorkTimeService.MyBinder
            statisticsWorkTimeService = binder.service
        }
    }

    companion object {
        const val REQUEST_CODE_UPLOAD = 25

        /**
         * These values are passed to faceTimeResult to report the outcome of the face audit.
         */
        const val AUDIT_FAIL_STATUS = 0
        const val AUDIT_PASS_STATUS = 1

    }

    /**
     * Holds the comma-joined transport names shown to the user.
     */
    val howToWork: ObservableField<String>? = ObservableField()

    /**
     * Holds the comma-joined transport ids; onLine converts the commas to "|" before sending them.
     */
    val howToWorkId: ObservableField<String>? = ObservableField()

    /**
     * Holds the current selection that onLine persists. It is seeded from the local save and
     * replaced by each picker result.
     */
    private val selectTransportList: ArrayList<VehicleTypeListItem> by lazy {
        ArrayList<VehicleTypeListItem>()
    }


    /**
     * Both requests start before the listeners below are attached. Reading tvStill and tvLeave
     * forces creation of offLineDialog here.
     */
    init {
        getTransportation()
        getOnLineStatus()

        tvStill.setOnClickListener { offLineDialog.dismiss() }

        tvLeave.setOnClickListener {
            ptOffline()
            offLineDialog.dismiss()
        }

        // The stored warm-box flag is applied before the check-change listener is attached, so
        // this initial assignment does not run that listener.
        activity.binding.sbCarry.isChecked = TransportBean.getWarmBox() == 1

        // Binding is asynchronous; statisticsWorkTimeService is only set once MyConnection
        // receives the binder.
        activity.bindService(statisticsIntent, mConnection, Context.BIND_IMPORTANT)

        // Returning true consumes the touch, so the switch cannot be toggled while online. Before
        // the status is known, or while offline, touches pass through to the switch.
        activity.binding.sbCarry.setOnTouchListener { _, _ ->
            if (!isOnLineStatusBeanInit()) {
                return@setOnTouchListener false
            }
            if (onLineStatusBean.isOnLine()) {
                settingDialog.show()
                return@setOnTouchListener true
            }
            // Fires on every check change, including the programmatic reset below; it does
            // nothing while getTransportation has not delivered transportBean
            // yet. Unchecking re-enters this listener, but the inner isChecked test then stops the
            // recursion.
            return@setOnTouchListener false
        }

        // If the transport data says no warm box is available, a check is reverted with a toast.
        // Setting isChecked to false re-enters this listener, where the isChecked test ends it.
        activity.binding.sbCarry.setOnCheckedChangeListener { _, _ ->

            if (transportBean?.isCanWarmBox() == false) {

                //没有配置保温箱
                if (activity.binding.sbCarry.isChecked) {
                    "您尚未配备保温箱,请先领取保温箱".toast()
                    activity.binding.sbCarry.isChecked = false
                }
            }
        }
    }

    /**
     * Uses the same gating as the switch. Nothing happens until the status has loaded, the online
     * state shows the notice, and otherwise the picker is toggled.
     */
    fun selectType(view: View) {

        if (!isOnLineStatusBeanInit()) {
            return
        }
        if (onLineStatusBean.isOnLine()) {
            settingDialog.show()
        } else {
            showDialog()
        }
    }

    /**
     * Any emitted item, with no isSuccess check, moves on to fetching the verify token.
     */
    fun canUseFaceAuth() {
        commonApiService.canUseFaceAuth().compose(
            RxLifecycleUtils.bindUntilEvent<Any>(
                activity as Lifecycleable,
                ActivityEvent.DESTROY
            ) as ObservableTransformer<in BaseBean<Any>, out BaseBean<Any>>
        ).sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(t: BaseBean<Any>) {
                    //认证了
                    faceAuthVerifyToken()
                }
            })
    }

    /**
     * getTransportation appends to these with a trailing comma after each saved entry; the comma
     * is stripped when the observable fields are set.
     */
    var selectText = ""
    var selectId = ""

    /**
     * Acts as a toggle: it hides the picker if it is already visible and otherwise opens it
     * cancellable by back or by an outside touch.
     */
    private fun showDialog() {

        if (mPickerDialog.isShowing) {
            mPickerDialog.dismiss()
        } else {

            mPickerDialog.setCancelable(true)
            mPickerDialog.setCanceledOnTouchOutside(true)
            mPickerDialog.show()
        }
    }

    /**
     * On success it refreshes the status, which redraws the button and label, and tells the bound
     * service to stop its online work.
     */
    fun ptOffline() {
        commonApiService.ptOffline().compose(
            RxLifecycleUtils.bindUntilEvent<Any>(
                activity as Lifecycleable,
                ActivityEvent.DESTROY
            ) as ObservableTransformer<in BaseBean<Any>, out BaseBean<Any>>
        ).sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(t: BaseBean<Any>) {
                    if (t.isSuccess()) {
                        getOnLineStatus()
                        statisticsWorkTimeService?.run {
                            stopOnlineWork()
                        }
                    }
                }
            })
    }

    /**
     * The warm-box value is "1" when the sb_carry switch is checked and "0" otherwise.
     */
    fun onLine() {
        var status = "0"
        status =
            if (activity.binding.root.findViewById<SwitchButton>(R.id.sb_carry).isChecked)
                "1"
            else
                "0"

        // For example, "3,5" becomes "3|5". If howToWorkId was never set, id is null and no
        // request is sent.
        val id = howToWorkId?.get()?.replace(
            ",", "|"
        )

        id?.let {
            commonApiService.ptOnline(status, it).compose(
                RxLifecycleUtils.bindUntilEvent<Any>(
                    activity as Lifecycleable,
                    ActivityEvent.DESTROY
                ) as ObservableTransformer<in BaseBean<Any>, out BaseBean<Any>>
            ).sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(t: BaseBean<Any>) {
                        if (t.isSuccess()) {
                            statisticsWorkTimeService?.checkRemoteOnLineStatus()

                            //保存保温箱/交通工具选中状态
                            TransportBean.saveWarmBox(status.toInt())
                            TransportBean.saveTransport(selectTransportList)
                            // The screen closes only after a successful online request; a failure
                            // leaves it open.
                            activity.finish()
                        }
                    }
                })
        }
    }

    /**
     * Status 0 and 1 each set their own button text, background and label. Any other value leaves
     * the views as they were.
     */
    fun getOnLineStatus() {
        commonApiService.getOnLineStatus().compose(
            RxLifecycleUtils.bindUntilEvent<Any>(
                activity as Lifecycleable,
                ActivityEvent.DESTROY
            ) as ObservableTransformer<in BaseBean<OnLineStatusBean>, out BaseBean<OnLineStatusBean>>
        ) .sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<OnLineStatusBean>() {
                override fun onNext(t: OnLineStatusBean) {
                    onLineStatusBean = t
                    // The face SDK is initialized only when the server asks for verification. The
                    // RPSDK.start call in faceAuthVerifyToken comes after this.
                    if (t.needFaceVerification) {
                        //人脸认证
                        RPSDK.initialize(App.get())
                    }

                    activity.binding.run {

                        when (t.status) {
                            0 -> {
                                btnWorkStatus.text = activity.getString(R.string.string_confirm_online)
                                btnWorkStatus.background =
                                    ContextCompat.getDrawable(activity, R.drawable.shape_rob_order_button)
                                tvOffineStatus.text = activity.getString(R.string.string_already_offline)

                                statisticsWorkTimeService?.checkRemoteOnLineStatus()
                            }
                            1 -> {
                                btnWorkStatus.text = activity.getString(R.string.string_go_home)
                                btnWorkStatus.background =
                                    ContextCompat.getDrawable(activity, R.drawable.shape_go_home)
                                tvOffineStatus.text = activity.getString(R.string.string_already_online)

                                statisticsWorkTimeService?.checkRemoteOnLineStatus()
                            }
                        }
                    }

                }
            })
    }

    /**
     * Unlike the other requests, this one does not use activity.applyLoading, so no loading UI
     * wraps it.
     */
    fun getTransportation() {
        commonApiService.getTransportType().compose(
            RxLifecycleUtils.bindUntilEvent<Any>(
                activity as Lifecycleable,
                ActivityEvent.DESTROY
            ) as ObservableTransformer<in BaseBean<TransportBean>, out BaseBean<TransportBean>>
        ).sanitizeJson()
            .subscribe(object : ToastSubscriber<TransportBean>() {
                override fun onNext(t: TransportBean) {
                    transportBean = t

                    saveTransportBean = TransportBean.getSaveTransport()

                    //选中已经保存在local的交通工具类型
                    saveTransportBean?.let { selectTransportList.addAll(it) }

                    // The nested loop marks matching server items as selected. For example, a
                    // saved {id 2, name "Bike"} that matches server id 2 sets select = 1,
                    // selectText = "Bike," and selectId = "2,".
                    t.vehicleTypeList?.forEach { item1 ->
                        saveTransportBean?.forEach { item2 ->
                            if (item1.transportTypeId == item2.transportTypeId) {
                                item1.select = 1
                                selectText += item2.transportTypeName + ","
                                selectId += item2.transportTypeId + ","
                            }
                        }
                    }

                    // Dropping the last character removes the trailing comma, so "Bike,Car,"
                    // becomes "Bike,Car".
                    if (selectText.checkNotNull()) {
                        howToWork?.set(
                            selectText.substring(
                                0,
                                selectText.length - 1
                            )
                        )
                    }
                    if (selectId.checkNotNull()) {
                        howToWorkId?.set(
                            selectId.substring(
                                0,
                                selectId.length - 1
                            )
                        )
                    }

                    // The picker receives the server list with the select flags set above, so
                    // saved choices appear preselected.
                    t.vehicleTypeList?.let { mPickerDialog.initPicker(it) }

                    mPickerDialog.setCurrentContentListener(object :
                        MultiplePickerDialog.ContentListener {
                        override fun select(results: List<VehicleTypeListItem>?) {
                            // A null or empty result clears both fields and the pending selection,
                            // so onLine then sends an empty id string.
                            if (results.isNullOrEmpty()) {
                                howToWork?.set("")
                                howToWorkId?.set("")

                                selectTransportList.clear()
                            } else {
                                val strBuffer = StringBuffer()
                                val strIdBuffer = StringBuffer()

                                results.forEach {
                                    strBuffer.append(it.transportTypeName).append(",")
                                    strIdBuffer.append(it.transportTypeId).append(",")
                                }

                                // Each result adds at least a comma, so this only fails for a
                                // single result with an empty name. In that case the fields keep
                                // their old values while the selection is still replaced.
                                if (strBuffer.length > 1) {
                                    howToWork?.set(
                                        strBuffer.substring(0,
                                            strBuffer.length - 1)
                                    )
                                    howToWorkId?.set(
                                        strIdBuffer.substring(
                                            0,
                                            strIdBuffer.length - 1
                                        )
                                    )
                                }

                                selectTransportList.clear()
                                selectTransportList.addAll(results)
                            }
                        }
                    })
                }
            })
    }

    /**
     * This fetches a verify token and hands it to RPSDK.start; the audit result is delivered
     * through the listener.
     */
    private fun faceAuthVerifyToken() {
        commonApiService.getFaceAuthVerifyToken().compose(
            RxLifecycleUtils.bindUntilEvent<Any>(
                activity as Lifecycleable,
                ActivityEvent.DESTROY
            ) as ObservableTransformer<in BaseBean<VerifyTokenBean>, out BaseBean<VerifyTokenBean>>
        ).sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<VerifyTokenBean>() {
                override fun onNext(verifyTokenBean: VerifyTokenBean) {

                    val token = verifyTokenBean.verifyToken
                    // 开始认证
                    RPSDK.start(
                        token, activity,
                        object : RPSDK.RPCompletedListener {
                            override fun onAuditResult(
                                audit: RPSDK.AUDIT?,
                                code: String?
                            ) {
                                //接入方根据认证结果进行相关操作
                                when (audit) {
                                    // A pass first reports the result, then goes online with the
                                    // current switch state and selection.
                                    RPSDK.AUDIT.AUDIT_PASS -> {
                                        //调用上传上线状态
                                        faceTimeResult(AUDIT_PASS_STATUS)
                                        onLine()
                                    }
                                    // A failure is reported to the server and shows a toast, but
                                    // the user stays offline.
                                    RPSDK.AUDIT.AUDIT_FAIL -> {
                                        "验证不通过".toast()
                                        faceTimeResult(AUDIT_FAIL_STATUS)
                                    }
                                    // This state only shows a toast; nothing is reported to the
                                    // server.
                                    RPSDK.AUDIT.AUDIT_NOT -> "未认证".toast()
                                    else -> {
                                    }
                                }
                            }
                        })
                }
            })
    }

    /**
     * Sends the audit outcome (AUDIT_PASS_STATUS or AUDIT_FAIL_STATUS) to the server; the response
     * body is ignored.
     */
    private fun faceTimeResult(status: Int) {

        commonApiService.getFaceTimeCount(status).compose(
            RxLifecycleUtils.bindUntilEvent<Any>(
                activity as Lifecycleable,
                ActivityEvent.DESTROY
            ) as ObservableTransformer<in BaseBean<Any>, out BaseBean<Any>>
        ).sanitizeStringJson()
            .compose(activity.applyLoading())
            .doOnComplete {
            }
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(t: BaseBean<Any>) {

                }
            })
    }
}
