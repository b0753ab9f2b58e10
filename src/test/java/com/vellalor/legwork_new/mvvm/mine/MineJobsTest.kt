/*
 * Drives the app's order history, account, payment, notice, settings, going-online and tool
 * screens under Robolectric against the fake backend that JobTest provides. Before each test,
 * loggedIn stores a login, lets the splash screen route onward, and makes the two long-running
 * services unbindable. Navigation goes through open and started: open discards intents the source
 * has already started, performs the user's action, and started checks the next intent's target and
 * builds that activity from it. View helpers search the window's view tree, and RecyclerView
 * helpers measure to a fixed 480×800 so rows exist to tap. Each test then checks both the screen
 * and the state the backend recorded.
 */
package com.vellalor.legwork_new.mvvm.mine

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.TransitionDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.security.rp.RPSDK
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.legwork_new.JobTest
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.login.bean.MineInfoBean
import com.vellalor.legwork_new.mvvm.main.activity.FaceEntryActivity
import com.vellalor.legwork_new.mvvm.main.activity.InviteActivity
import com.vellalor.legwork_new.mvvm.main.activity.MainActivity
import com.vellalor.legwork_new.mvvm.main.bean.MainInfoBean
import com.vellalor.legwork_new.utils.GsonUtils
import com.vellalor.legwork_new.mvvm.main.activity.SettingActivity
import com.vellalor.legwork_new.mvvm.main.activity.SpreadActivity
import com.vellalor.legwork_new.mvvm.main.activity.SystemCheckActivity
import com.vellalor.legwork_new.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.legwork_new.mvvm.mine.activity.AboutUsActivity
import com.vellalor.legwork_new.mvvm.mine.activity.AccountActivity
import com.vellalor.legwork_new.mvvm.mine.activity.BillingDetailActivity
import com.vellalor.legwork_new.mvvm.mine.activity.BillingMoreMessageActivity
import com.vellalor.legwork_new.mvvm.mine.activity.GoToWorkSettingActivity
import com.vellalor.legwork_new.mvvm.mine.activity.GoodsPhotoActivity
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeActivity
import com.vellalor.legwork_new.mvvm.mine.activity.NoticeDetailActivity
import com.vellalor.legwork_new.mvvm.mine.activity.ReceiptActivity
import com.vellalor.legwork_new.mvvm.mine.activity.RechargeActivity
import com.vellalor.legwork_new.mvvm.mine.activity.SMSCodeActivity
import com.vellalor.legwork_new.mvvm.mine.activity.WithDrawActivity
import com.vellalor.legwork_new.mvvm.mine.bean.TransportBean
import com.vellalor.legwork_new.mvvm.mine.bean.VehicleTypeListItem
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderFeeDetailActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderMissActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.MyOrderListActivity
import com.vellalor.legwork_new.mvvm.order.send.activity.MySendOrderDetailActivity
import com.vellalor.legwork_new.mvvm.order.send.bean.MyOrderBean
import com.vellalor.legwork_new.mvvm.splash.SplashActivity
import com.vellalor.legwork_new.mvvm.splash.bean.AppConfigBean
import com.belvirel.qilinsync.service.SocketService
import com.vellalor.legwork_new.mvvm.web.WebActivity
import com.vellalor.legwork_new.widget.bridge.TbsBridgeWebView
import legwork.backend.Bill
import legwork.backend.Backend
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.math.BigDecimal
import java.net.URL
import java.time.Duration

/** Jobs J50–J68: order history, account and tools, reached from the start and the home drawer. */
class MineJobsTest : JobTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        // The same token is put on the backend's courier and in the saved login, so the app's
        // requests carry the token the backend holds.
        backend.courier.token = "token-mine"
        backend.courier.needFace = false
        // The cached home info lives outside any test instance, so it is cleared to keep an
        // earlier test's copy from being reused.
        MainInfoBean.mainInfoBean = null
        LoginBean.save(LoginBean(id = backend.courier.id, subsidiaryId = 1, token = "token-mine", socketNode = backend.courier.node))
        // Splash must start another screen; next waits for that intent and consumes it, so each
        // test begins once splash has routed.
        next(Robolectric.setupActivity(SplashActivity::class.java))
        // home binds the work-time service and the sync socket, which these jobs leave unconnected
        shadowOf(app).declareComponentUnbindable(ComponentName(app, StatisticsWorkTimeService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SocketService::class.java))
        // Granted up front so the pickers and the camera run without permission prompts.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA)
    }

    /**
     * Waits until activity has started another activity and returns that intent; each call
     * consumes one intent, so a second call needs a second start.
     */
    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        await { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Opens [cls] the way [go] does from [from] (home by default; its drawer is wired once the sync socket is up). */
    private fun <T : Activity> open(cls: Class<T>, from: Activity = Robolectric.setupActivity(MainActivity::class.java), go: (Activity) -> Unit): T {
        await { true }
        // Each nextStartedActivity call pops one intent, so this empties the queue of screens the
        // source opened on its own and leaves only the one go triggers.
        while (shadowOf(from).nextStartedActivity != null) Unit
        go(from)
        return started(cls, from)
    }

    /**
     * Fails before clicking if the control is not on screen, so a hidden button cannot pass.
     */
    private fun <T : Activity> open(cls: Class<T>, id: Int, from: Activity) = open(cls, from) {
        assertTrue(onScreen(from.findViewById(id)))
        from.findViewById<View>(id).performClick()
    }

    /**
     * Builds the target from the very intent that was sent, so its extras reach it; setup runs the
     * activity through create, start and resume.
     */
    private fun <T : Activity> started(cls: Class<T>, from: Activity): T {
        val intent = next(from)
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Depth-first, self before children and children in index order, returning the first match, or
     * null when none matches.
     */
    private fun <V : View> View.find(cls: Class<V>, test: (V) -> Boolean): V? {
        if (cls.isInstance(this) && test(cls.cast(this))) return cls.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(cls, test)?.let { return it }
        return null
    }

    private inline fun <reified V : View> View.find(noinline test: (V) -> Boolean = { true }): V? = find(V::class.java, test)

    /**
     * Unlike the View form, fails with a null-pointer error when nothing in the window matches.
     */
    private inline fun <reified V : View> Activity.find(noinline test: (V) -> Boolean = { true }): V =
            window.decorView.find(V::class.java, test)!!

    private fun Activity.text(text: String) = find<TextView> { it.text.toString() == text }

    /**
     * Counts the adapter's data list, so the load-more footer is not included.
     */
    private fun RecyclerView.items() = (adapter as BaseQuickAdapter<*, *>).data.size

    /** Whether the list shows its second row on screen beside the first (a row wraps its content). */
    private fun RecyclerView.secondRowOnScreen(): Boolean {
        // Waits until a holder exists for position 1, that is, until the second row has been laid
        // out.
        await { findViewHolderForAdapterPosition(1) != null }
        return onScreen(findViewHolderForAdapterPosition(1)!!.itemView)
    }

    /** The row at [position], scrolled to and laid out, which shows (and binds) it. */
    private fun RecyclerView.row(position: Int): View {
        // scrollToPosition only takes effect on the next layout, so an exact 480×800 measure and
        // layout follow; they lay out rows even without a real window.
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The list's load-more footer, its last row. */
    private fun RecyclerView.footer() = row(adapter!!.itemCount - 1)

    /**
     * Presses the middle of the row in the list's own coordinates, with down and then up 10 ms
     * later at the same point. For example, a row at left 0 and 480 wide is pressed at x = 240.
     */
    private fun RecyclerView.tap(position: Int) {
        val v = row(position)
        val x = v.left + v.width / 2f
        val y = v.top + v.height / 2f
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Settings is reached from home's drawer entry.
     */
    private fun settings() = open(SettingActivity::class.java) { (it as MainActivity).binding.liSetting.performClick() }

    /**
     * Text of the most recent toast, or null if none has been shown since the last reset.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun awaitToast(text: String) = await { toast() == text }

    /**
     * The bridge view's inner view is cast to a platform WebView so Robolectric's shadow can
     * report what it loaded and evaluated.
     */
    private fun webOf(activity: Activity) = shadowOf(activity.find<TbsBridgeWebView>().view as android.webkit.WebView)

    /** The page calls the app's bridge handler [name], as its JavaScript does. */
    private fun js(activity: Activity, name: String) {
        (webOf(activity).getJavascriptInterface(TbsBridgeWebView.INTERFACE_NAME) as TbsBridgeWebView.BridgeInterface)
                .send("""{"handlerName":"$name","data":"{}"}""")
        await { true }
    }

    /**
     * Assigns the new order to this courier with status type × 100 + step; for example, type 2002
     * at step 8 gives 200208.
     */
    private fun mine(type: Int, step: Int) = backend.placeOrder(type).apply {
        courierId = backend.courier.id
        status = type * 100 + step
    }

    /** An image's bytes (the app's icon). */
    private val picture = File("src/main/res/mipmap-mdpi/icon_launcher.png").readBytes()

    /** The image file a picker answers with. */
    private fun picked() = Intent().setData(Uri.fromFile(File(app.cacheDir, "pick.jpg").apply { writeBytes(picture) }))

    /** Whether [view] shows a picture it loaded (fading in over what it showed). */
    private fun shows(view: ImageView) = view.drawable is TransitionDrawable

    @Test
    fun j50_myOrdersListTheCouriersOrders() {
        // the seed's send and queue orders, taken by this courier: the list's first two rows
        backend.orders.values.first { it.type == 2001 }.apply { courierId = backend.courier.id; status = 200108 }
        // Same status rule as mine: 2004 × 100 + 9 = 200409.
        backend.orders.values.first { it.type == 2004 }.apply { courierId = backend.courier.id; status = 200409 }
        val list = open(MyOrderListActivity::class.java) { MyOrderListActivity.start(it) }
        val rv = list.find<RecyclerView>()
        // Waits for one row per order of this courier, of every type, so both seeded orders
        // assigned above must be listed.
        await { rv.items() == backend.orders.values.count { it.courierId == backend.courier.id } }
        // The first row's bean is read before tapping, so its id can be compared with the id the
        // detail screen is given.
        val first = (rv.adapter as BaseQuickAdapter<*, *>).data[0] as MyOrderBean
        assertTrue(rv.secondRowOnScreen())
        rv.tap(0)
        assertEquals(first.orderId, next(list).getStringExtra("order_id"))
    }

    @Test
    fun j51_finishedOrderDetailShowsTheDurationAndOpensTheFees() {
        val order = mine(2002, 8)
        val detail = Robolectric.buildActivity(MySendOrderDetailActivity::class.java,
                Intent(app, MySendOrderDetailActivity::class.java).putExtra("order_id", order.code)).setup().get()
        // The label is found by its prefix, because its minutes are filled in only after the
        // detail loads.
        await { detail.window.decorView.find<TextView> { it.text.startsWith("本次配送耗时") }?.text == "本次配送耗时0分钟" }
        assertTrue(reach(detail.findViewById(R.id.tv_fee)))
        detail.findViewById<View>(R.id.tv_fee).performClick()
        assertEquals(order.code, next(detail).getStringExtra("order_id"))
    }

    @Test
    fun j52_feeBreakdownListsTheRowsAndTotal() {
        val order = mine(2001, 8).apply { feeAmount = "3.50" }
        val intent = Intent(app, OrderFeeDetailActivity::class.java).putExtra("order_id", order.code).putExtra("ORDER_TYPE_FEE", 2001)
        val fees = Robolectric.buildActivity(OrderFeeDetailActivity::class.java, intent).setup().get()
        // Waits for the total, which appears only once the fee rows have loaded.
        await { fees.findViewById<TextView>(R.id.tv_totalPrice).text == "15.50元" }
        assertEquals(2, fees.findViewById<RecyclerView>(R.id.rv_fee).items())
        assertTrue(fees.findViewById<RecyclerView>(R.id.rv_fee).secondRowOnScreen())
        fees.findViewById<View>(R.id.tv_price_list).performClick()
        // The price-list link is the backend's base URL plus the page path and this order's code.
        assertEquals(backend.url + "h5/other-price?ordercode=" + order.code, next(fees).getStringExtra("web_url"))
    }

    @Test
    fun j53_missedOrderCardCloses() {
        val miss = Robolectric.setupActivity(OrderMissActivity::class.java)
        miss.findViewById<View>(R.id.tv_continue).performClick()
        // isFinishing is true right after the click, so the screen finishes synchronously.
        assertTrue(miss.isFinishing)
    }

    @Test
    fun j54_balanceLoadsOnOpen() {
        val account = open(AccountActivity::class.java) { AccountActivity.start(it) }
        // Waits for the view model's account, then pushes it into the views at once; the balance
        // must read as plain digits, with no exponent.
        await { account.binding.viewModel!!.account.get() != null }
        account.binding.executePendingBindings()
        assertEquals(backend.courier.balance.toPlainString(), account.binding.tvAccountCount.text.toString())
    }

    @Test
    fun j55_billsShowTheMonthTotalsAndOpenAWithdrawal() {
        // Two 5.00 bills are added at the front of the list, so the first row tapped later is one
        // of them.
        repeat(2) { backend.bills.add(0, Bill(2, "5.00", "提现", System.currentTimeMillis(), null)) }
        val account = open(AccountActivity::class.java) { AccountActivity.start(it) }
        val bills = open(BillingDetailActivity::class.java, R.id.tv_billing_detail, account)
        val rv = bills.find<RecyclerView>()
        await { rv.items() == backend.bills.size }
        // The month's expense label keeps a "¥ -" placeholder until the totals arrive.
        await { !bills.find<TextView> { it.text.startsWith("支出") }.text.contains("¥ -") }
        assertTrue(rv.secondRowOnScreen())
        rv.tap(0)
        val more = started(BillingMoreMessageActivity::class.java, bills)
        assertEquals("5.00 元", more.binding.tvWithdrawMoney.text.toString())
    }

    @Test
    fun j56_rechargeAsksForAnAmountAndStaysUnpaid() {
        val account = open(AccountActivity::class.java) { AccountActivity.start(it) }
        val recharge = open(RechargeActivity::class.java, R.id.btn_confirm_recharge, account)
        // Waits for the payment-option icon, which shows once the screen is ready.
        await { recharge.binding.ivAliPay.isShown }
        val pay = recharge.find<Button>()
        pay.performClick()
        // An empty amount is refused synchronously, before any request is made.
        assertEquals("请输入充值金额", toast())
        recharge.binding.etWithdrawMoney.setText("36.8")
        pay.performClick()
        awaitToast("支付失败") // no WeChat app here
        // 36.8 × 100 = 3680.
        assertEquals(3680L, backend.courier.rechargeFen) // WeChat is asked in fen, rounded
        // Clears the recorded toast, so the next awaitToast waits for a new message instead of
        // matching this one.
        ShadowToast.reset()
        recharge.binding.ivAliPay.performClick()
        pay.performClick()
        awaitToast("取消支付") // Alipay answers unpaid
        assertTrue(!recharge.isFinishing)
    }

    @Test
    fun j57_withdrawNeedsAQrAndAnAmountWithinTheBalance() {
        // An empty QR value means no receipt code has been uploaded.
        backend.courier.receiptQr = ""
        val account = open(AccountActivity::class.java) { AccountActivity.start(it) }
        await { account.binding.viewModel!!.accountBalanceBean != null }
        val withdraw = open(WithDrawActivity::class.java, R.id.btn_cancel_recharge, account)
        val confirm = withdraw.find<Button>()
        confirm.performClick()
        assertEquals("请上传收款二维码", toast())
        backend.courier.receiptQr = backend.url + "qr.jpg"
        // Fetches the balance again, so the screen picks up the QR that was just set; the label
        // then reads 已上传.
        withdraw.binding.viewModel!!.getAccountBalance()
        await { withdraw.binding.tvQr.text == "已上传" }
        withdraw.binding.etWithdrawMoney.setText("1000")
        confirm.performClick()
        awaitToast("提现金额不能大于余额")
        // Read just before the accepted withdrawal, so exactly 30 must be deducted by the end.
        val before = backend.courier.balance
        withdraw.binding.etWithdrawMoney.setText("30")
        confirm.performClick()
        awaitToast("提现申请成功")
        assertEquals(before - BigDecimal("30"), backend.courier.balance)
        assertTrue(withdraw.isFinishing)
    }

    @Test
    fun j58_receiptQrScreenAsksForAChangeAndOpensThePicker() {
        backend.courier.receiptQr = ""
        val account = open(AccountActivity::class.java) { AccountActivity.start(it) }
        await { account.binding.viewModel!!.accountBalanceBean != null }
        val withdraw = open(WithDrawActivity::class.java, R.id.btn_cancel_recharge, account)
        assertTrue(onScreen(account.text("我的账户")!!)) // the toolbars' titles
        assertTrue(onScreen(withdraw.text("提现")!!))
        withdraw.binding.tvQr.performClick()
        val receipt = started(ReceiptActivity::class.java, withdraw)
        receipt.text("保存")!!.performClick()
        assertEquals("您没有更换收款二维码", toast())
        receipt.binding.ivAdd.performClick()
        // Consumes the picker request; its request code must be REQUEST_CODE_CHOOSE for the result
        // to be handled as a QR pick.
        val pick = shadowOf(receipt).nextStartedActivityForResult
        assertEquals(ReceiptActivity.REQUEST_CODE_CHOOSE, pick.requestCode)
        // Delivers picked()'s file URI as a successful result for that request.
        shadowOf(receipt).receiveResult(pick.intent, Activity.RESULT_OK, picked())
        // Waits until the view model holds the uploaded QR address and the image view shows the
        // loaded picture.
        await { !receipt.binding.viewModel!!.receiptQRCode?.get().isNullOrEmpty() && shows(receipt.binding.ivAdd) }
        assertTrue(receipt.binding.ivAdd.width * 2 >= receipt.window.decorView.width) // the QR at half the screen's width or more
        Thread.sleep(600) // "保存" takes one tap in half a second
        receipt.text("保存")!!.performClick()
        await { receipt.isFinishing }
        // Downloading the saved QR address must give back the very bytes that were picked.
        assertArrayEquals(picture, URL(backend.courier.receiptQr).readBytes())
    }

    /** A next page that fails is asked for again from the list's footer, so none of its notices is skipped. */
    @Test
    fun j59_aFailedNextPageIsAskedForAgain() {
        // The seed size is kept so the finally block can trim every notice this test adds.
        val seeded = backend.notices.size
        // Copies the first notice with a new Id of 1000 plus the current size; with three seeded
        // notices, the copies get Ids 1003 to 1044.
        while (backend.notices.size < 45) backend.notices.add(backend.notices[0].deepCopy().apply { addProperty("Id", "${1000 + backend.notices.size}") })
        try {
            val rv = open(NoticeActivity::class.java) { NoticeActivity.start(it) }.find<RecyclerView>()
            await { rv.items() == 30 } // a page
            // Arms a 400 reply for Messages/Index, so the next-page request the footer makes
            // fails.
            answerNext("Messages/Index", Backend.reply("400", "服务器繁忙", null))
            rv.footer() // the footer asks for the next page
            // Each footer() call lays the list out again, which rebinds the footer until it shows
            // the retry text.
            await { (rv.footer() as TextView).text == "加载失败，请点我重试" }
            rv.footer().performClick()
            // Laying out again after the retry tap binds the footer, which asks for the page
            // again; the remaining 15 notices then arrive.
            rv.footer()
            await { rv.items() == 45 }
        } finally {
            // Removes the added notices in place, so later tests see only the seed.
            backend.notices.subList(seeded, backend.notices.size).clear()
        }
    }

    @Test
    fun j59_unreadNoticeIsReadAfterTheCountdown() {
        val notices = open(NoticeActivity::class.java) { NoticeActivity.start(it) }
        val rv = notices.find<RecyclerView>()
        await { rv.items() == backend.notices.size }
        assertTrue(rv.secondRowOnScreen())
        rv.tap(0)
        val detail = started(NoticeDetailActivity::class.java, notices)
        // Back is refused before the notice has been read, and a toast explains why.
        detail.onBackPressed()
        assertEquals("您还没有阅读完公告", toast())
        val reading = detail.findViewById<TextView>(R.id.tv_reading)
        reading.performClick() // before the countdown's first tick
        await { reading.text != "我已阅读" } // the countdown's seconds show
        assertFalse(detail.isFinishing)
        // A longer wait of 8000 ms, enough for the countdown to reach its end.
        await(8000) { reading.text == "我已阅读" }
        reading.performClick()
        await { detail.isFinishing }
        // The backend's first notice is marked read only after the final tap.
        assertTrue(backend.notices[0]["HasRead"].asBoolean)
    }

    @Test
    fun j60_logoutGoesOfflineAndBackToLogin() {
        backend.courier.online = 1
        val settings = settings()
        // findViewsWithText matches every view whose text contains the string, so one hit means
        // the label is not duplicated.
        assertEquals(1, ArrayList<View>().also { settings.window.decorView.findViewsWithText(it, "价格表", View.FIND_VIEWS_WITH_TEXT) }.size) // each label once
        settings.find<Button>().performClick()
        // The confirm dialog's button is found by its text inside the dialog's content view.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content).find<TextView> { it.text == "退出登录" }!!.performClick()
        // Peeks without consuming, while the logout request may still be in flight.
        await { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertEquals(0, backend.courier.online)
        assertNull(LoginBean.load())
    }

    @Test
    fun j62_goOnlineNeedsAVehicle() {
        backend.courier.online = 0
        // No saved vehicle, so going online is refused first.
        TransportBean.removeTransport()
        var setting = open(GoToWorkSettingActivity::class.java) { GoToWorkSettingActivity.start(it) }
        // Looks the button up again on each call, so it follows setting once it is reassigned
        // below.
        val button = { setting.findViewById<TextView>(R.id.btn_work_status) }
        await { button().text == setting.getString(R.string.string_confirm_online) }
        assertTrue(onScreen(button()))
        button().performClick()
        assertEquals("请选择交通工具", toast())
        setting.binding.viewModel!!.selectType(setting.binding.root) // the vehicle row opens the picker
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_list)
        assertTrue(rows.secondRowOnScreen())
        assertEquals(app.getColor(R.color.color_333333), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cb_item).currentTextColor) // names in the text colour
        rows.row(0).findViewById<View>(R.id.cb_item).performClick() // ticks 自行车
        // Rebinds the same holder to item 1 after ticking item 0, so the confirmed choice must
        // come from the item ticked, not from the reused view.
        rows.adapter!!.bindViewHolder(rows.findViewHolderForAdapterPosition(0)!!, 1) // its row recycled for 电动车
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("自行车", setting.binding.viewModel!!.howToWork!!.get())
        // With a saved vehicle, the reopened screen can go online directly; its id "1" is what the
        // backend records.
        TransportBean.saveTransport(listOf(VehicleTypeListItem("电动车", "1")))
        setting = open(GoToWorkSettingActivity::class.java) { GoToWorkSettingActivity.start(it) }
        await { button().text == setting.getString(R.string.string_confirm_online) }
        button().performClick()
        await { backend.courier.online == 1 }
        await { setting.isFinishing }
        assertEquals("1", backend.courier.transport)
    }

    @Test
    fun j63_faceEntryTakesThePhoto_verificationStaysUnverifiedUnlessSet() {
        backend.courier.online = 0
        backend.courier.needFace = true
        // Face verification is required both by the backend and by the cached home info.
        MainInfoBean.save(GsonUtils.getInstance().fromJson("{\"NeedFaceVerification\":true}", MainInfoBean::class.java))
        TransportBean.saveTransport(listOf(VehicleTypeListItem("电动车", "1")))
        val setting = open(GoToWorkSettingActivity::class.java) { GoToWorkSettingActivity.start(it) }
        // Opening the going-online screen with verification required starts face entry on its own.
        val face = started(FaceEntryActivity::class.java, setting)
        // Back is refused until a photo is taken.
        face.onBackPressed()
        assertTrue(!face.isFinishing)
        face.binding.btnTake.performClick()
        await { face.binding.btnOk.visibility == View.VISIBLE }
        face.binding.btnOk.performClick()
        await { face.isFinishing }
        // The courier's stored face image address ends in one of the keys the backend received as
        // uploads.
        assertTrue(backend.objects.keys.any { backend.courier.faceImage.endsWith(it) })
        val button = setting.findViewById<TextView>(R.id.btn_work_status)
        await { button.text == setting.getString(R.string.string_confirm_online) }
        button.performClick()
        awaitToast("未认证")
        assertEquals(0, backend.courier.online)
        // The verification SDK is told to report a pass for the next check.
        RPSDK.answerNext(RPSDK.AUDIT.AUDIT_PASS, "0")
        Thread.sleep(1000) // the button takes one tap a second
        button.performClick()
        await { backend.courier.online == 1 }
    }

    @Test
    fun j61_aboutUsShowsTheServersText() {
        backend.settings.addProperty("AboutUs", "<p>另一家公司</p>") // the seed's settings, changed
        val about = Robolectric.setupActivity(AboutUsActivity::class.java) // nothing in the app opens it
        // The text is loaded as data with a base URL, and must match the changed setting.
        await { webOf(about).lastLoadDataWithBaseURL?.data == "<p>另一家公司</p>" }
    }

    @Test
    fun j64_goodsPhotoIsUploadedWithThePickup() {
        val order = backend.placeOrder(2001, pictures = true).apply { courierId = backend.courier.id; status = 200105 }
        val photos = Robolectric.buildActivity(GoodsPhotoActivity::class.java,
                Intent(app, GoodsPhotoActivity::class.java).putExtra("order_id", order.code).putExtra("ORDER_TYPE", 2001)).setup().get()
        // With no photo, the upload is refused and the order keeps status 200105.
        photos.binding.btnUploadNext.performClick() // no photo yet: refused
        awaitToast("请先上传物品照片")
        assertEquals(200105, order.status)
        listOf(photos.binding.ivImgOne, photos.binding.ivImgTwo, photos.binding.ivImgThree).forEachIndexed { i, slot ->
            slot.performClick()
            val pick = shadowOf(photos).nextStartedActivityForResult
            // Request codes run on from REQUEST_CODE_CHOOSE_ONE by slot index; the third slot uses
            // that code + 2.
            assertEquals(GoodsPhotoActivity.REQUEST_CODE_CHOOSE_ONE + i, pick.requestCode)
            shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, picked())
            await { photos.binding.viewModel!!.imageUrls[i].isNotEmpty() && shows(slot) }
        }
        photos.binding.btnUploadNext.performClick()
        await { photos.isFinishing }
        // Uploading moves the order one step, from 200105 to 200106.
        assertEquals(200106, order.status)
        assertEquals(3, order.pics.size)
        order.pics.forEach { assertArrayEquals(picture, URL(it).readBytes()) }
    }

    @Test
    fun j65_smsCodeScreenClearsAWrongCodeAndFinishesWithTheRightOne() {
        val order = backend.placeOrder(2001, sms = true).apply { courierId = backend.courier.id; status = 200107; verifyCode = "123456" }
        val screen = Robolectric.buildActivity(SMSCodeActivity::class.java, // nothing in the app opens it
                Intent(app, SMSCodeActivity::class.java).putExtra("order_id", order.code).putExtra("order_receiver_phone", "13800000000")).setup().get()
        screen.etSMSCode.editText.setText("654321")
        // A wrong code empties the input and leaves the order's status unchanged.
        await { screen.etSMSCode.editContent.isEmpty() }
        assertEquals(200107, order.status)
        screen.etSMSCode.editText.setText("123456")
        // The right code finishes the screen and advances the order from 200107 to 200108.
        await { screen.isFinishing }
        assertEquals(200108, order.status)
    }

    @Test
    fun j66_referPageOpensTheInvitePage() {
        // Cleared so home fetches the courier's info, which the wait below depends on.
        MineInfoBean.mineInfoBean = null // as after a fresh start
        val home = Robolectric.setupActivity(MainActivity::class.java)
        await { home.binding.tvName.text == backend.courier.name } // the courier's info has come
        val spread = open(SpreadActivity::class.java, home) { SpreadActivity.start(it) }
        assertEquals(backend.url + "h5/promotion", webOf(spread).lastLoadedUrl)
        js(spread, "goRunManInvite")
        val invite = started(InviteActivity::class.java, spread)
        val page = webOf(invite)
        assertEquals(backend.url + "h5/invite-run", page.lastLoadedUrl)
        // Robolectric's WebView loads no page, so the page-finished callback is invoked by hand;
        // it is what makes the app inject the user's QR through JavaScript.
        page.webViewClient.onPageFinished(invite.find<TbsBridgeWebView>().view as android.webkit.WebView, page.lastLoadedUrl)
        await { page.lastEvaluatedJavascript.contains("setUserQR") }
        // The injected script escapes its slashes, so backslashes are removed before searching for
        // the QR address.
        assertTrue(page.lastEvaluatedJavascript.replace("\\", "").contains(backend.url + "h5/qr-weapp")) // unquoted
        // Serves the QR image's bytes at h5/qr-app.
        backend.objects["h5/qr-app"] = picture // the QR code's image
        js(invite, "saveRunManQR")
        awaitToast("保存成功")
        // Saving inserts exactly one row into the shared images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.contentResolver).insertStatements.single().uri)
    }

    @Test
    fun j67_systemCheckRunsItsThreeChecks() {
        val check = open(SystemCheckActivity::class.java) { SystemCheckActivity.start(it) }
        check.findViewById<View>(R.id.check_view).performClick()
        // Advances the main looper three seconds, so the checks' delayed steps finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Location permission has not been granted yet, so the location check asks to enable it.
        assertEquals("去开启", check.findViewById<TextView>(R.id.tv_location_check).text.toString())
        assertEquals("正常", check.findViewById<TextView>(R.id.tv_net_check).text.toString())
        // location allowed but the location service off: the check fails
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Permission is granted but the location service is switched off, so the check still
        // fails.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        check.findViewById<View>(R.id.check_view).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("去开启", check.findViewById<TextView>(R.id.tv_location_check).text.toString())
        assertEquals("检测异常", check.findViewById<TextView>(R.id.tv_check_status).text.toString())
    }

    @Test
    fun j68_webPageLogsOutOnAnInvalidToken() {
        val settings = settings()
        settings.binding.rlPriceList.performClick()
        val web = started(WebActivity::class.java, settings)
        assertEquals(backend.url + "h5/price", webOf(web).lastLoadedUrl)
        // js waits before returning, and the saved login is already gone by the next line.
        js(web, "tokenInvalid")
        assertNull(LoginBean.load())
        // Consumes the app-level start, which must open the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
