/*
 * Drives the courier app under Robolectric through a dispatched send/take order, from login to
 * cancellation, against the backend object inherited from JobTest. The helpers build state in
 * order: loggedIn walks the login screen and simulates a GPS fix, then dispatched or step opens a
 * screen on an order and waits until its binding shows that order's status. next, open and opened
 * follow each started Intent into the next activity. Each test then taps views or calls view-model
 * methods, and checks the backend order's status and fields along with the latest toast or dialog.
 */
package com.vellalor.legwork_new.mvvm.order.send

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Vibrator
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.amap.api.maps.MapView
import com.vellalor.legwork_new.JobTest
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.mine.activity.GoodsPhotoActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderCancelReasonActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderDetailMapActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.OrderMissActivity
import com.vellalor.legwork_new.mvvm.order.comm.activity.RunManRemarkActivity
import com.vellalor.legwork_new.mvvm.order.comm.dialog.SmsDialog
import com.vellalor.legwork_new.mvvm.order.send.activity.*
import com.vellalor.legwork_new.utils.map.MapUtil
import legwork.backend.Order
import legwork.backend.Place
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Jobs J19–J32: a dispatched send/take order, its steps, fees, remark and cancel. */
class OrderSendJobsTest : JobTest() {

    /**
     * A getter, so every use reads the application of the current Robolectric environment instead
     * of holding one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Uses the given activity's shadow, or the application's when null, and polls until it has
     * recorded an activity start; nextStartedActivity removes the entry it returns, so each
     * started Intent is handed out once.
     */
    private fun next(activity: Activity? = null): Intent {
        var intent: Intent? = null
        await { (if (activity == null) shadowOf(app) else shadowOf(activity)).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Fails unless the intent targets exactly A, then builds A with that intent and runs setup()
     * so it is created, started and resumed as if launched.
     */
    private inline fun <reified A : Activity> open(intent: Intent): A {
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * The next Intent started from `from`, or from the application when null, must target A.
     */
    private inline fun <reified A : Activity> opened(from: Activity? = null): A = open(next(from))

    /** The program's start as far as: logged in on the login screen, a location fix, online. */
    private fun loggedIn() {
        // Requests an SMS code for the backend courier's phone, waits until the backend holds one
        // for that number, types it and submits.
        val login = Robolectric.setupActivity(LoginActivity::class.java)
        val phone = backend.courier.phone
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<View>(R.id.tv_verify_code).performClick()
        await { backend.smsCodes[phone] != null }
        login.findViewById<EditText>(R.id.et_verify_code).setText(backend.smsCodes[phone])
        login.findViewById<View>(R.id.btn_login).performClick()
        // Consumes the Intent that login starts so it cannot be returned by a later next() call.
        next(login)
        // The fix is stamped with the current time so it counts as recent.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
                .apply { latitude = 31.22; longitude = 121.46; time = System.currentTimeMillis() })
        // Set on the backend directly rather than through any screen.
        backend.courier.online = 1
    }

    /** A dispatched order's screen, opened as the service opens it. */
    private fun dispatched(order: Order = backend.placeOrder(2001)): SendOrderNewActivity {
        loggedIn()
        // Started from the application context, so its Intent is recorded on the application's
        // shadow, where opened() with no argument looks.
        SendOrderNewActivity.start(app, order.code)
        val screen = opened<SendOrderNewActivity>()
        // The screen loads its order asynchronously; waiting until the bound status string equals
        // the backend status means later assertions see loaded data.
        await { screen.binding.orderBean?.orderStatusCode == order.status.toString() }
        return screen
    }

    /** An order this courier holds at [step] (3 taken ... 7 at the receiver), on its step screen. */
    private inline fun <reified A : SendBaseOrderActivity> step(step: Int, sms: Boolean = false, pictures: Boolean = false,
                                                                 appointIn: Long = 60): Pair<Order, A> {
        loggedIn()
        // Skips the earlier steps and sets the state directly: a reserved order is assigned to
        // this courier at status 200100 + step, so step 5 gives 200105; a negative appointIn, as
        // in j23, puts the appointment in the past.
        val order = backend.placeOrder(2001, reserve = true, sms = sms, pictures = pictures, place = Place(appointIn = appointIn))
        order.courierId = backend.courier.id
        order.status = 200100 + step
        val screen = open<A>(Intent(app, A::class.java).putExtra("order_id", order.code))
        await { screen.binding.orderBean?.orderStatusCode == (200100 + step).toString() }
        return order to screen
    }

    /**
     * Each of these reads only the most recent dialog or toast, so it must be called after the
     * action that shows it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()
    private fun confirm() = dialog().click(R.id.ios_dialog_positive)
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** "下一步" and its confirm dialog. */
    private fun SendBaseOrderActivity.nextStep() {
        // The tap only shows a confirm dialog; the step advances once its positive button is
        // tapped.
        findViewById<View>(R.id.btn_next).performClick()
        confirm()
    }

    /** Taps an item of the step screen's popup (the toolbar's right image). */
    private fun SendBaseOrderActivity.pop(text: String) {
        // Opens the popup from the toolbar's right image.
        toolbarRightIv!!.performClick()
        val rv = binding.viewModel!!.popMenu.mPopView!!.popupWindow.contentView.findViewById<RecyclerView>(R.id.rv_content)
        // Measures and lays the list out by hand so its child views exist before the search;
        // first() throws if no item carries the text.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        (0 until rv.childCount).map { rv.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tv_pop).text == text }.performClick()
    }

    @Test
    fun j19_dispatchedOrderRingsAndCountsDown() {
        val order = backend.placeOrder(2001)
        val screen = dispatched(order)
        assertEquals("立即取货", screen.binding.dateTime)
        assertTrue(reach(screen.binding.tvFromToDistance) && reach(screen.binding.tgvOrder))
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        // The countdown must have started but not run out: count lies in 1 until mCountMax.
        screen.binding.ccvOrder.run { assertTrue(count in 1 until mCountMax) }
    }

    @Test
    fun j20_acceptOpensTheFirstStep_aMissedOrderTheMissScreen() {
        val order = backend.placeOrder(2001)
        val screen = dispatched(order)
        // Accepting assigns the order to this courier at 200104; the success screen's detail link
        // opens the step-4 screen for the same order.
        screen.binding.ccvOrder.performClick()
        val success = opened<OrderSuccessActivity>(screen)
        assertEquals(200104, order.status)
        assertEquals(backend.courier.id, order.courierId)
        success.findViewById<View>(R.id.tv_watch_order_detail).performClick()
        assertEquals(order.code, opened<ArrivalTargetLocationActivitySend>(success).orderId)

        val missed = backend.placeOrder(2002)
        val other = dispatched(missed)
        // Given to another courier after the screen loaded, so accepting it ends on the miss
        // screen and the dispatch screen finishes.
        missed.courierId = "other"
        other.binding.ccvOrder.performClick()
        opened<OrderMissActivity>(other)
        assertTrue(other.isFinishing)
    }

    @Test
    fun j21_rejectOrTimeOutIgnoresTheOrder() {
        val rejected = backend.placeOrder(2001)
        val screen = dispatched(rejected)
        // The reject path, calling the view model's finish with the countdown view.
        screen.binding.viewModel!!.finish(screen.binding.ccvOrder)
        await { rejected.ignored && screen.isFinishing }

        val late = backend.placeOrder(2001)
        val waiting = dispatched(late)
        // Advancing the main looper by 60 seconds lets the countdown expire, which shows the
        // timeout toast and leaves the order ignored at 200102.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("抢单超时", toast())
        await { late.ignored && waiting.isFinishing }
        assertEquals(200102, late.status)
    }

    @Test
    fun j22_detailAndMapToggle() {
        val screen = dispatched()
        // The map and the detail panel replace each other; the route polyline appears only after
        // the map loads, hence the wait.
        screen.binding.tvOrderWatchMap.performClick()
        assertEquals(View.VISIBLE, screen.binding.mvOrder.visibility)
        assertEquals(View.GONE, screen.binding.clDetail.visibility)
        await { screen.aMap!!.polylines.isNotEmpty() }
        screen.binding.tvOrderDetailButton.performClick()
        assertEquals(View.GONE, screen.binding.mvOrder.visibility)
        assertEquals(View.VISIBLE, screen.binding.clDetail.visibility)
    }

    @Test
    fun j23_setOff() {
        val (order, screen) = step<OrderDetailActivitySend>(3)
        // Setting off moves the order from 200103 to 200104 and hands over to the step-4 screen,
        // finishing this one.
        screen.nextStep()
        assertEquals(order.code, opened<ArrivalTargetLocationActivitySend>(screen).orderId)
        assertEquals(200104, order.status)
        assertTrue(screen.isFinishing)
        // a reserved order whose appointment has come sets off by itself
        val (late, lateScreen) = step<OrderDetailActivitySend>(3, appointIn = -10)
        assertEquals(late.code, opened<ArrivalTargetLocationActivitySend>(lateScreen).orderId)
        assertEquals(200104, late.status)
    }

    @Test
    fun j24_arriveAtPickup() {
        val (order, screen) = step<ArrivalTargetLocationActivitySend>(4)
        // Arriving at pickup moves the order from 200104 to 200105.
        screen.nextStep()
        opened<PickupActivitySend>(screen)
        assertEquals(200105, order.status)
    }

    @Test
    fun j25_confirmPickup_photosFirstWhenRequired() {
        val (order, screen) = step<PickupActivitySend>(5)
        screen.nextStep()
        opened<ArrivalEndLocationActivitySend>(screen)
        assertEquals(200106, order.status)

        // When pictures are required, confirming pickup opens the goods photo screen first and the
        // status stays 200105.
        val (photo, photoScreen) = step<PickupActivitySend>(5, pictures = true)
        photoScreen.nextStep()
        assertEquals(GoodsPhotoActivity::class.java.name, next(photoScreen).component!!.className)
        assertEquals(200105, photo.status)
    }

    @Test
    fun j26_arriveAtDestination() {
        val (order, screen) = step<ArrivalEndLocationActivitySend>(6)
        screen.nextStep()
        opened<SendFinishOrderActivity>(screen)
        assertEquals(200107, order.status)
    }

    @Test
    fun j27_finishWithTheReceiversCode_aWrongCodeIsMarked_orWithAConfirm() {
        // With sms set, btn_next opens an SmsDialog for the receiver's code instead of a plain
        // confirm.
        val (order, screen) = step<SendFinishOrderActivity>(7, sms = true)
        screen.findViewById<View>(R.id.btn_next).performClick()
        await { (ShadowDialog.getLatestDialog() as? SmsDialog)?.isShowing == true }
        val code = dialog().findViewById<com.vellalor.legwork_new.widget.SecurityCodeView>(R.id.sms_dialog_code)
        // Picks a code that always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        code.editText.setText(if (order.verifyCode == "000000") "111111" else "000000")
        await { code.messageTip == "验证码错误," }
        assertEquals(200107, order.status)
        // The correct code finishes the order at 200108 and closes the screen without a further
        // tap.
        code.editText.setText(order.verifyCode)
        await { screen.isFinishing }
        assertEquals(200108, order.status)

        val (plain, plainScreen) = step<SendFinishOrderActivity>(7)
        plainScreen.findViewById<View>(R.id.btn_next).performClick()
        // Without a code the finish is confirmed with the dialog's finish_order_ok button.
        dialog().click(R.id.finish_order_ok)
        await { plainScreen.isFinishing }
        assertEquals(200108, plain.status)
    }

    @Test
    fun j28_weightSurchargeAndItsDetail() {
        val (order, screen) = step<PickupActivitySend>(5)
        screen.pop("其他费用")
        val fee = opened<OtherFeeActivity>(screen)
        assertTrue(onScreen(fee.binding.etOverHeavy))
        fee.binding.run { assertTrue(tvOverHeavy.top < etOverHeavy.top && tvAddMoneyReason.top < etAddMoneyReason.top) } // each label above its field
        // An overweight of 3 is expected to show 6.00 元 as the price.
        fee.binding.etOverHeavy.setText("3")
        await { fee.binding.tvPrice.text == "6.00 元" }
        fee.binding.viewModel!!.goToPay(fee.binding.tvPrice)
        // Paying without a reason is refused with this toast; the second attempt, with a reason
        // and a confirm, stores 6.00 and the reason on the order.
        assertEquals("请输入加价原因", toast())
        fee.binding.etAddMoneyReason.setText("超重")
        fee.binding.viewModel!!.goToPay(fee.binding.tvPrice)
        confirm()
        await { fee.isFinishing }
        assertEquals("6.00" to "超重", order.feeAmount to order.feeReason)

        screen.binding.viewModel!!.getNewOrderInfo(order.code) // pulled to refresh: the fee is the difference to pay
        await { screen.binding.tvDiffPrices.text.toString() == "6.00" }
        // The difference line leads to the fee detail screen, which shows the saved reason.
        tap(screen.binding.tvDiffPrices)
        val detail = opened<SendOtherFeeDetailActivity>(screen)
        assertEquals("超重", detail.findViewById<TextView>(R.id.et_add_money_reason).text.toString())
    }

    @Test
    fun j29_statusStripMapAndContacts() {
        val (_, screen) = step<ArrivalTargetLocationActivitySend>(4)
        await { screen.binding.svOrder.orderStatus == "200104" }
        screen.pop("查看地图")
        val map = opened<OrderDetailMapActivity>(screen)
        await { map.findViewById<MapView>(R.id.mv_detail).map.polylines.isNotEmpty() }
        // With a package of that name installed, the navigation icon starts an Intent aimed at
        // that package.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = MapUtil.PN_GAODE_MAP })
        screen.findViewById<View>(R.id.iv_get_navigation_icon).performClick()
        assertEquals(MapUtil.PN_GAODE_MAP, next(screen).`package`)
        // callCustomer shows a contact dialog whose first row is labelled 下单人.
        screen.binding.viewModel!!.callCustomer(screen.binding.btnNext)
        assertEquals("下单人", dialog().findViewById<TextView>(R.id.tv_time1).text)
    }

    @Test
    fun j30_courierRemark() {
        val (order, screen) = step<SendFinishOrderActivity>(7)
        assertTrue(reach(screen.binding.tvRunmanRemark))
        screen.binding.tvRunmanRemark.performClick()
        // The request is kept so the remark screen's result can be handed back to the step screen
        // with receiveResult, using its result code and no data Intent.
        val request = next(screen)
        val remark = open<RunManRemarkActivity>(request)
        remark.findViewById<View>(R.id.btn_next).performClick()
        // An empty remark is refused with a toast and the remark screen stays open.
        await { toast() == "请填写备注" }
        remark.findViewById<EditText>(R.id.et_remark).setText("放门卫")
        remark.findViewById<View>(R.id.btn_next).performClick()
        await { remark.isFinishing }
        assertEquals("放门卫", order.remark)
        shadowOf(screen).receiveResult(request, shadowOf(remark).resultCode, null)
        assertEquals("放门卫", screen.binding.tvRunmanRemarkContent.text.toString())
    }

    @Test
    fun j31_cancelWithAReason_anEmptyReasonIsRefused() {
        val (order, screen) = step<OrderDetailActivitySend>(3)
        screen.pop("取消订单")
        val cancel = opened<OrderCancelReasonActivity>(screen)
        // With no reason selected the cancel is refused and the order stays at 200103.
        cancel.binding.viewModel!!.confirmCancel(cancel.binding.rgCancelReason)
        await { toast() == "请填写取消原因" }
        assertEquals(200103, order.status)
        (cancel.binding.rgCancelReason.getChildAt(0) as RadioButton).performClick()
        cancel.binding.viewModel!!.confirmCancel(cancel.binding.rgCancelReason)
        assertEquals(order.code, opened<SendOrderCancelledActivity>(cancel).orderId)
        assertEquals(200109 to "联系不上客户", order.status to order.cancelReason)
    }

    @Test
    fun j32_cancelledOrderShowsWhoCancelled() {
        loggedIn()
        val order = backend.placeOrder(2002)
        order.courierId = backend.courier.id
        // Cancelled through the backend rather than through a screen; the screen is opened
        // directly with the order code and must show 用户取消.
        backend.cancel(order, 2)
        val screen = open<SendOrderCancelledActivity>(Intent(app, SendOrderCancelledActivity::class.java).putExtra("order_id", order.code))
        await { screen.findViewById<TextView>(R.id.tv_cancel_reason).text == "用户取消" }
    }
}
