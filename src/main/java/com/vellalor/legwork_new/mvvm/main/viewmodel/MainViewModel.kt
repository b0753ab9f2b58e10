/*
 * Drives the main screen: a two-tab pager of order lists, a side drawer with account details, a
 * collapsing toolbar, and dialogs for exit, unread notices, a locked account and app updates.
 * initViews must run before exit() can show the exit dialog, because that dialog and the drawer
 * flag are only wired there. Every network call here is bound to the activity's DESTROY event and
 * writes its response into views or saved beans. Location permission success loads the summary and
 * subscribes to location events that relabel the location text. Binding the work-time service
 * stores its reference, starts location through it and hands it the listener that refreshes the
 * serving tab.
 */
package com.vellalor.legwork_new.mvvm.main.viewmodel

import android.content.ComponentName
import android.content.Context.BIND_IMPORTANT
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.Typeface
import android.os.IBinder
import android.support.design.widget.AppBarLayout
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jakewharton.rxbinding2.view.RxView
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.extension.checkNotNull
import com.vellalor.legwork_new.extension.GONE
import com.vellalor.legwork_new.extension.VISIBLES
import com.vellalor.legwork_new.extension.loadCircle
import com.vellalor.legwork_new.extension.sanitizeJson
import com.vellalor.legwork_new.extension.sanitizeStringJson
import com.vellalor.legwork_new.extension.toColor
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.extension.openBrowser
import com.vellalor.legwork_new.global.base.BaseBean
import com.vellalor.legwork_new.global.base.BaseViewModel
import com.vellalor.legwork_new.http.exception.ToastSubscriber
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.login.bean.MineInfoBean
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.main.activity.SettingActivity
import com.vellalor.legwork_new.mvvm.main.activity.SpreadActivity
import com.vellalor.legwork_new.mvvm.main.activity.SystemCheckActivity
import com.vellalor.legwork_new.mvvm.main.adapter.ViewPagerAdapter
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.mvvm.main.fragment.OrdersFragment
import com.vellalor.legwork_new.mvvm.main.fragment.ServingFragment
import com.vellalor.legwork_new.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.legwork_new.mvvm.mine.activity.AccountActivity
import com.vellalor.legwork_new.mvvm.mine.activity.GoToWorkSettingActivity
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeActivity
import com.vellalor.legwork_new.mvvm.order.listener.OnOrderRefreshListener
import com.vellalor.legwork_new.mvvm.order.send.activity.MyOrderListActivity
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.vellalor.legwork_new.mvvm.web.WebActivity
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.utils.PhoneUtils
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.utils.RxLifecycleUtils
import com.vellalor.legwork_new.utils.rxbus.RxBus
import com.vellalor.legwork_new.widget.CommonDialog
import com.vellalor.legwork_new.widget.MainSlidingTabLayout
import com.vellalor.legwork_new.widget.dialog.iOSDialog
import com.vellalor.legwork_new.widget.dialog.iOSDialogBuilder
import com.vellalor.legwork_new.widget.dialog.iOSDialogClickListener
import com.belvirel.daemon.utils.ServiceUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.concurrent.TimeUnit

import com.amap.api.location.AMapLocation
import com.vellalor.legwork_new.mvvm.mine.bean.AppVersionBean
import com.vellalor.legwork_new.http.exception.ErrorResponseException
import android.text.Html

class MainViewModel(private var activity: MainActivity) : BaseViewModel(), AppBarLayout.OnOffsetChangedListener {
    companion object {

        /**
         * 忙碌状态
         */
        const val BUSY_STATUS = 1

        /**
         * 空闲状态
         */
        const val ONLINE_STATUS = 0

        /**
         * 离线状态
         */
        const val OFFLINE_STATUS = -1
    }

    fun getBackgoundDialog(): iOSDialog? {
        return backgoundDialog
    }

    /**
     * Replaces the exit dialog built by initDialog; passing null makes exit() do nothing while the
     * drawer is closed.
     */
    fun setBackgoundDialog(backgoundDialog: iOSDialog?) {
        this.backgoundDialog = backgoundDialog
    }

    /**
     * Null until initDialog runs from initViews, so an exit() call before that does nothing in its
     * else branch because of the safe call.
     */
    private var backgoundDialog: iOSDialog? = null


    fun isDrawerOpen(): Boolean {
        return isDrawerOpen
    }

    fun setDrawerOpen(drawerOpen: Boolean) {
        isDrawerOpen = drawerOpen
    }

    /**
     * Written only by the drawer listener attached in initViews, and read by exit() to decide
     * between closing the drawer and showing the exit dialog.
     */
    private var isDrawerOpen: Boolean = false

    /**
     * Filled from the layout in initViews; the click animations and location updates use safe
     * calls, so they do nothing before that.
     */
    private var tvLocation: TextView? = null
    private var tvLocationClose: TextView? = null

    /**
     * Set to true once the service connects; onServiceDisconnected leaves both this flag and the
     * service reference unchanged.
     */
    var isConnect = false
    val mConnection: MyConnection by lazy {
        MyConnection()
    }
    /**
     * Null until MyConnection receives the binder, so checkOnLineStatus and the success path of
     * ptOffline skip the service while it is null.
     */
    private var statisticsWorkTimeService: StatisticsWorkTimeService? = null
    var lockedDialog: iOSDialog? = null
    var notifyDialog: iOSDialog? = null
    private val ordersFragment by lazy { OrdersFragment() }
    val servingFragment: ServingFragment by lazy { ServingFragment() }
    /**
     * The same intent is used to start and to bind, so both calls target one service instance.
     */
    val statisticsIntent: Intent by lazy {
        Intent(activity, StatisticsWorkTimeService::class.java)
    }

    /**
     * Built on first use by checkUpdate, and the three views below are looked up inside it lazily,
     * so nothing is inflated unless an update response arrives.
     */
    private val updaterDialog: CommonDialog by lazy {
        CommonDialog(
            activity, R.style.phoneStyle, R.layout.dialog_ckeck_update,
            false, true, true
        )
    }

    private val tvUpdate: View by lazy {
        updaterDialog.getView(R.id.tv_update)
    }
    private val tvBody: View by lazy {
        updaterDialog.getView(R.id.tv_body)
    }
    private val tvUpdateCancel: View by lazy {
        updaterDialog.getView(R.id.tv_update_cancel)
    }
    /**
     * 实时更新订单接口
     */
    val orderRefreshListener = object : OnOrderRefreshListener {
        // The service calls this through the reference set in onServiceConnected; the serving tab
        // reloads only while it is the visible page, and any exception from its refresh is
        // swallowed.
        override fun refresh() {
            if (servingFragment.userVisibleHint) {
                try {
                    servingFragment?.onRefresh()
                } catch (ignore: Exception) {

                }


            }
        }
    }
    /**
     * Both toolbar variants come from the activity's binding root, so the first offset callback
     * must not fire before the binding exists.
     */
    private val toolbarOpen by lazy {
        activity.binding.root.findViewById<View>(R.id.toolbar_open)
    }
    private val toolbarClose by lazy {
        activity.binding.root.findViewById<View>(R.id.toolbar_close)
    }
    val viewPagerAdpter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(activity.supportFragmentManager)
    }


    /**
     * Both dialogs are built eagerly in the constructor, unlike the exit dialog, so they can be
     * shown from any later callback without a null check.
     */
    init {
        lockedDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("您的账号被管理员锁定")
            .setCancelable(false)
            .setPositiveListener("联系客服".toColor(Color.BLACK), object : iOSDialogClickListener {
                // Dismisses first and then asks for the call permission through callService, which
                // reads the phone number from the saved main info.
                override fun onClick(iosDialog: iOSDialog?) {
                    iosDialog?.dismiss()
                    callService()
                }
            })
            .setNegativeListener("我知道了", object : iOSDialogClickListener {
                override fun onClick(iosDialog: iOSDialog?) {
                    iosDialog?.dismiss()
                }

            }).build()

        notifyDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("您有公告未阅读请先阅读公告")
            .setCancelable(false)
            .setPositiveListener(
                "立即阅读".toColor(Color.BLUE),
                object : iOSDialogClickListener {
                    override fun onClick(iosDialog: iOSDialog?) {
                        iosDialog?.dismiss()
                        NoticeActivity.start(activity)
                    }
                }).build()


    }

    /**
     * 请求服务
     */
    fun callService() {
        // The number is read once, before the permission result arrives; if getMainInfo has not
        // yet succeeded, the bean or its phone is null and the success callback only shows a
        // toast.
        val mainInfoBean = MainInfoBean.mainInfoBean
        val phone = mainInfoBean?.runmanServicePhone
        val pem = object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                if (phone.checkNotNull()) {
                    PhoneUtils.call(phone)
                } else {
                    "没有获取到电话号码".toast()
                }
            }

            override fun onRequestPermissionFailure() {
                "权限获取失败".toast()
            }
        }
        PermissionUtil.callPhone(
            pem,
            RxPermissions(activity), activity
        )
    }

    /**
     * 菜单 退出拦截
     */
    fun exit() {
        // With the drawer open, back only closes it; otherwise the exit dialog offers moving the
        // task to the back or going offline and finishing.
        if (isDrawerOpen) {
            activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            backgoundDialog?.show()
        }
    }

    private fun initDialog() {
        backgoundDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("您是要退出登录还是后台运行")
            .setCancelable(true)
            .setPositiveListener("后台运行", object : iOSDialogClickListener {
                override fun onClick(iosDialog: iOSDialog?) {
                    activity.moveTaskToBack(true)
                    iosDialog?.dismiss()
                }
            })
            .setNegativeListener("退出程序", object : iOSDialogClickListener {
                // ptOffline finishes the activity only after the server reports success; the
                // dialog is dismissed at once either way.
                override fun onClick(iosDialog: iOSDialog?) {
                    ptOffline()
                    iosDialog?.dismiss()
                }
            }).build()
    }

    /**
     * A new set is built for each click, so repeated taps restart the fade; with no fill-after,
     * the text returns to full opacity when the 500 ms fade from 1.0 to 0.0 ends.
     */
    private fun locationTextAnim(): AnimationSet {
        val set = AnimationSet(true)
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 500
        set.addAnimation(animation)
        return set
    }

    /**
     * the activity to operate the toolbar view
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset runs from 0 down to minus the scroll range. With a range of 300, an
        // offset of -120 gives 120 < 300 and keeps the open toolbar; -300 gives 300, which is not
        // below the range, so the closed toolbar shows.
        val r = Math.abs(verticalOffset)
        appBarLayout?.totalScrollRange?.let {
            if (r < it) {

                toolbarOpen.visibility = View.VISIBLE
                toolbarClose.visibility = View.GONE
            } else {

                toolbarOpen.visibility = View.GONE
                toolbarClose.visibility = View.VISIBLE

            }

        }
    }

    /**
     * 平台下线
     */
    fun ptOffline() {
        // The activity's loading transformer wraps the request, so the user sees progress until
        // the response or error arrives.
        commonApiService.ptOffline()
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                override fun onNext(t: BaseBean<Any>) {
                    // Only a successful response stops the service's online work and finishes the
                    // activity; a failed one leaves the screen open with no further action here.
                    when (t.isSuccess) {
                        true -> {
                            statisticsWorkTimeService?.apply {
                                this.stopOnlineWork()
                            }
                            activity.finish()

                        }
                        else -> {}
                    }

                }
            })

    }

    /**
     * 初始化，设置data
     */
    fun initViews() {


        // The exit dialog is rebuilt on every call, replacing any one set through
        // setBackgoundDialog.
        initDialog()
        // The adapter count guards against adding the two tabs and the offset listener twice, but
        // the drawer listener and the click handlers below are attached again on every call.
        if (viewPagerAdpter.count < 1) {
            activity.binding.ablMain.addOnOffsetChangedListener(activity.binding.getViewModel())
            // 待接单的订单
            viewPagerAdpter.addFrag(ordersFragment, "待接单")
            // 服务中的订单
            viewPagerAdpter.addFrag(servingFragment, "服务中")
        }
        //抽屉开关监听
        activity.binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                isDrawerOpen = false
            }

            override fun onDrawerOpened(drawerView: View) {
                isDrawerOpen = true
                // Each opening reloads the account details, so the drawer header reflects the
                // latest server data.
                getMineInfo()
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        with(activity.binding.root) {

            tvLocation = this.findViewById(R.id.tv_location)

            tvLocationClose = this.findViewById(R.id.tv_location_colse)
            //老司机定位
            this.findViewById<View>(R.id.cl_location).setOnClickListener {
                tvLocation?.startAnimation(locationTextAnim())

            }


            this.findViewById<View>(R.id.cl_location_colse).setOnClickListener {

                tvLocationClose?.startAnimation(locationTextAnim())
            }





            //开工关闭菜单状态按钮
            this.findViewById<LinearLayout>(R.id.fl_me).setOnClickListener {

                activity.binding.drawerLayout.openDrawer(GravityCompat.START)
            }
            this.findViewById<ImageView>(R.id.iv_me_close).setOnClickListener {
                activity.binding.drawerLayout.openDrawer(GravityCompat.START)
            }


            // ViewPager 配置
            this.findViewById<ViewPager>(R.id.vp_main).apply {
                // The pager gets its adapter before the tab layout is bound to it, so the tabs can
                // read the two titles added above.
                adapter = viewPagerAdpter
            }
            this@MainViewModel.activity.binding.root.findViewById<MainSlidingTabLayout>(R.id.tab_main)
                .apply {
                    setViewPager(this@with.findViewById<ViewPager>(R.id.vp_main))
                    setTextBold(Typeface.BOLD)
                }

            //开工设置
            RxView.clicks(this.findViewById(R.id.ll_online_setting)).throttleFirst(
                1, TimeUnit.SECONDS
            ).subscribe { GoToWorkSettingActivity.start(activity) }
            //我的账户
            RxView.clicks(this.findViewById(R.id.ll_my_account)).throttleFirst(
                1, TimeUnit.SECONDS
            ).subscribe { AccountActivity.start(activity) }
            //消息
            RxView.clicks(this.findViewById(R.id.iv_msg)).throttleFirst(
                1, TimeUnit.SECONDS
            ).subscribe { NoticeActivity.start(activity) }

            RxView.clicks(this.findViewById(R.id.iv_msg_close)).throttleFirst(
                1, TimeUnit.SECONDS
            ).subscribe { NoticeActivity.start(activity) }
            //我的订单
            RxView.clicks(this.findViewById<View>(R.id.ll_my_order_list)).throttleFirst(
                1, TimeUnit.SECONDS
            ).subscribe { MyOrderListActivity.start(activity) }

            //检测信号
            RxView.clicks(this.findViewById<View>(R.id.li_signal)).throttleFirst(
                1, TimeUnit.SECONDS
            ).subscribe { SystemCheckActivity.start(activity) }


            //推荐
            this.findViewById<TextView>(R.id.tv_recommend).setOnClickListener {
                SpreadActivity.start(activity)
            }
            //热力图
            this.findViewById<LinearLayout>(R.id.li_thermal_map).setOnClickListener {
                "功能暂未开放".toast()
            }


        }
    }


    fun getMainInfo() {
        commonApiService.getMainInfo()
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))

            .sanitizeJson()
            .subscribe(object : ToastSubscriber<MainInfoBean>() {
                override fun onNext(t: MainInfoBean) {
                    // Saving first lets callService and later readers see the new phone number
                    // even if a view lookup below fails.
                    MainInfoBean.save(t)


                    val root = activity.binding.root
                    val tvDayorder = root.findViewById<TextView>(R.id.tv_dayorder)
                    // Each summary figure is shown with a unit suffix; a dayOrder of 5 shows as
                    // 5单.
                    tvDayorder.text = "${t.dayOrder}单"
                    val tvDayIncome = root.findViewById<TextView>(R.id.tv_dayincome)
                    tvDayIncome.text = "${t.dayIncome}元"
                    val tvOnlineTime = root.findViewById<TextView>(R.id.tv_online_time)
                    tvOnlineTime.text = "${t.onlineTime}分钟"
                    val tvOpenTitle = root.findViewById<TextView>(R.id.tv_open_title)
                    tvOpenTitle.text = "${t.dealerName}-跑男端"

                    // The notice dialog cannot be cancelled, and its only button opens the notice
                    // screen.
                    if (t.hasUnreadNotifications) {
                        notifyDialog?.show()
                    }

                }

            })
    }

    /**
     * 获取信息，并且设置view
     */
    fun getMineInfo() {
        commonApiService.getMineInfo()
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .subscribe(object : ToastSubscriber<MineInfoBean>() {
                override fun onNext(t: MineInfoBean) {
                    val binder = activity.binding
                    // An empty but non-null URL passes both checks, so the URL load is issued
                    // first and the default image load right after it; a null URL gets only the
                    // default.
                    MineInfoBean.save(t)
                    if (t.headerUrl != null) {
                        binder.ivHead.loadCircle(activity, t.headerUrl!!, R.drawable.ic_drawer_head)
                    }
                    if (t.headerUrl == null || t.headerUrl!!.isEmpty()) {
                        binder.ivHead.loadCircle(
                            activity,
                            R.drawable.ic_drawer_head
                        )
                    }
                    binder.tvName.text = t.name
                    binder.tvAccount.text = t.userId
                    // The level label is hidden when the level name is null or empty, so no blank
                    // row is left in the drawer.
                    if (t.levelName != null && t.levelName!!.isNotEmpty()) {
                        binder.tvLevelname.VISIBLES()
                        binder.tvLevelname.text = t.levelName
                    } else {
                        binder.tvLevelname.GONE()
                    }
                }

            })
    }

    /**
     * 申请位置权限
     */
    fun initLocation() {
        val requestPermission = object : PermissionUtil.RequestPermission {
            //成功回调
            override fun onRequestPermissionSuccess() {
                // The summary is requested only after permission is granted, and that runs on each
                // grant.
                getMainInfo()
                // The permission callback object itself is the bus subscriber key, so every
                // granted request adds a separate subscription.
                RxBus.getDefault().subscribe(this, object : RxBus.Callback<AMapLocation>() {
                    override fun onEvent(aMapLocation: AMapLocation?) {
                        //用GPS刷新订单
                        aMapLocation?.also { rxb ->
                            FreeSync.defaultFreeSync().callOneOnly("orders_refresh_flag", rxb)
                            // Every event is passed to FreeSync before this check, but only events
                            // with errorCode 0 change the labels, and an empty point-of-interest
                            // name falls back to the fixed 当前位置 text.
                            if (rxb.errorCode == 0) {
                                val poiName = rxb.poiName
                                if (poiName.isEmpty()) {
                                    activity.binding.root.run {
                                        tvLocation?.text = "当前位置"
                                        tvLocationClose?.text = "当前位置"
                                    }

                                } else {

                                    tvLocationClose?.text = rxb.poiName

                                    tvLocation?.text = rxb.poiName
                                }
                            }
                        }
                    }
                })
            }

            //失败回调
            override fun onRequestPermissionFailure() {
                "获取权限失败".toast()
            }
        }
        PermissionUtil.requestPermissionAll(
            requestPermission,
            RxPermissions(activity), activity
        )

    }


    /**
     * 启动service，绑定service
     */
    fun initServices() {
        // The service is started before it is bound, so unbinding later does not by itself end it;
        // the binding then delivers the service reference through mConnection.
        ServiceUtil.startServiceSafely(activity, statisticsIntent)
        activity.bindService(statisticsIntent, mConnection, BIND_IMPORTANT)
    }

    /**
     * 更新在线状态
     */
    fun checkOnLineStatus() {
        // Does nothing until the service has connected.
        statisticsWorkTimeService?.checkRemoteOnLineStatus()
    }

    /**
     * 打开设置
     */
    fun setting(view: View) {
        SettingActivity.start(activity)
    }

    /**
     * 排名
     */
    fun watchRanking(view: View) {
        // A blank ranking URL in the saved config shows a toast instead; otherwise the user id is
        // appended as the id query parameter.
        val url = AppConfigBean.load()
        if (url.hUrl.runmanRanking.checkNotNull()) {
            WebActivity.start(activity, "我的排名", "${url.hUrl.runmanRanking}?id=${LoginBean.getUserId()}")
        } else {
            "敬请期待".toast()
        }
    }

    /**
     * 订单汇总统计
     */
    fun workStatistics(view: View) {
        // Same pattern as watchRanking, using the grade URL from the saved config.
        val url = AppConfigBean.load()
        if (url.hUrl.runmanGrade.checkNotNull()) {
            WebActivity.start(activity, "我的成绩", "${url.hUrl.runmanGrade}?id=${LoginBean.getUserId()}")
        } else {
            "敬请期待".toast()
        }

    }

    /**
     * 检测更新
     */
    fun checkUpdate() {
        commonApiService.requestNewApp("101")
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .subscribe(object : ToastSubscriber<AppVersionBean>() {
                override fun onNext(t: AppVersionBean) {
                    // tvBody is the view whose id is tv_body, and findViewById on a view returns
                    // that view when the id matches, so this casts the same view to TextView and
                    // renders the HTML content.
                    tvBody.findViewById<TextView>(R.id.tv_body).text = Html.fromHtml(t.content)
                    tvUpdate.setOnClickListener {
                        activity.openBrowser(t.softwareUrl)
                        // In a forced update, the update button opens the browser but keeps the
                        // dialog up, the cancel button is hidden, and the dialog cannot be
                        // cancelled.
                        if (t.isForce != 1) {
                            updaterDialog.dismiss()
                        }
                    }
                    tvUpdateCancel.setOnClickListener { updaterDialog.dismiss() }

                    if (t.isForce == 1) {
                        tvUpdateCancel.GONE()
                    }
                    updaterDialog.show()
                    // After show: CommonDialog.onCreate (first show) sets its own cancelable flag.
                    updaterDialog.setCancelable(t.isForce != 1)
                }

                // This empty override replaces the subscriber's own error handling for this
                // request.
                override fun onError(e: ErrorResponseException) {
                }
            })


    }

    /**
     * Completes the binding started in initServices; it is created lazily so the same connection
     * object is used every time.
     */
    inner class MyConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast assumes the service returns its own MyBinder; any other binder type throws
            // a ClassCastException here.
            statisticsWorkTimeService = (service as StatisticsWorkTimeService.MyBinder).service
            // 开始监听位置信息
            statisticsWorkTimeService?.startLocation(-1)
            // Registering the listener hands order refresh to the service, which then reaches the
            // serving tab through orderRefreshListener.
            statisticsWorkTimeService?.orderRefreshListener = orderRefreshListener
            isConnect = true
        }
    }

}
