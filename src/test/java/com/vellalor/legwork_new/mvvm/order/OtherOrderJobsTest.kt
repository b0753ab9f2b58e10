/*
 * Walks buy (2003), queue (2004) and deputy (2005) orders through their step screens against an
 * in-process backend. held signs the courier in, puts them online and feeds a position fix, then
 * places an order whose status it forces to type*100+step. open builds a screen for that order and
 * waits until the screen shows it. step taps next and confirm, then checks the new backend status,
 * that the screen is finishing, and which screen it started. Each test calls held first, because
 * the screens read the session and the order that held leaves in the backend.
 */
package com.vellalor.legwork_new.mvvm.order

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import android.app.Dialog
import android.content.Intent
import android.view.View
import com.vellalor.legwork_new.JobTest
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.mine.activity.GoodsPhotoActivity
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.mvvm.order.buy.activity.*
import com.vellalor.legwork_new.mvvm.order.deputy.activity.*
import com.vellalor.legwork_new.mvvm.order.queue.activity.*
import com.vellalor.legwork_new.mvvm.order.send.activity.OrderSuccessActivity
import com.vellalor.legwork_new.mvvm.order_new.buy.activity.BuyOrderNewActivity
import com.vellalor.legwork_new.utils.FreeSync
import com.vellalor.legwork_new.widget.SecurityCodeView
import legwork.backend.Order
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Buy (2003), queue (2004) and deputy (2005): J33–J49, each step screen opened as ServingFragment opens it (T2). */
class OtherOrderJobsTest : JobTest() {

    /** An order of [type] this courier (signed in as LoginViewModel stores it, online, with a position fix) holds at [step]. */
    private fun held(type: Int, step: Int, sms: Boolean = false, pictures: Boolean = false): Order {
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted before the fix is fed to the shadow LocationManager, and the
        // fix is stamped with the current time.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2350; longitude = 121.4800; time = System.currentTimeMillis() })
        // A token already set on the courier is kept, and only an empty one is replaced by the
        // fixed test token.
        if (backend.courier.token.isEmpty()) backend.courier.token = "token-orders-other"
        backend.courier.online = 1
        // The saved session carries the backend courier's id, token and node, so the screens'
        // requests name the courier the backend holds.
        LoginBean.save(LoginBean(id = backend.courier.id, subsidiaryId = 1, token = backend.courier.token,
                socketNode = backend.courier.node))
        val o = backend.placeOrder(type, sms = sms, pictures = pictures)
        // The status is written while holding the backend's own lock. For example, type 2004 at
        // step 6 gives 200406.
        synchronized(backend) { o.courierId = backend.courier.id; o.status = type * 100 + step }
        return o
    }

    private fun <A : Activity> open(screen: Class<A>, o: Order, loaded: (A) -> Boolean): A {
        // The screens find the order through the "order_id" extra, which holds the order code
        // rather than an object.
        val a = Robolectric.buildActivity(screen, Intent().putExtra("order_id", o.code)).setup().get()
        // The screen is returned only once loaded reports true for it.
        await { loaded(a) }
        return a
    }

    /**
     * A screen of each kind counts as loaded once its binding's varOrderId equals the order code.
     */
    private fun buy(c: Class<out BuyBaseOrderActivity>, o: Order) = open(c, o) { it.binding.varOrderId == o.code }
    private fun queue(c: Class<out QueueBaseOrderActivity>, o: Order) = open(c, o) { it.binding.varOrderId == o.code }
    private fun deputy(c: Class<out DeputyBaseOrderActivity>, o: Order) = open(c, o) { it.binding.varOrderId == o.code }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun tap(d: Dialog, id: Int) = d.findViewById<View>(id).performClick()
    /**
     * Each call takes the next started activity off the shadow's queue, so a second call sees the
     * following one, or null.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity?.component?.className

    /** Next button, the step's confirm dialog, then the order moves to [to] and [next] opens. */
    private fun step(a: Activity, o: Order, to: Int, next: Class<*>) {
        tap(a, R.id.btn_next)
        tap(dialog(), R.id.ios_dialog_positive)
        // The test waits for both the backend status and the screen finishing. In j33, for
        // example, the status goes from 200303 to 200304 before ArriveBuyLocationActivity must be
        // the started screen.
        await { o.status == to && a.isFinishing }
        assertEquals(next.name, started(a))
    }

    private fun enterCode(o: Order) {
        // The test waits until the backend has issued a code and a code dialog is showing. Setting
        // the text is the whole entry, and no confirm tap follows.
        await { o.verifyCode.isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        dialog().findViewById<SecurityCodeView>(R.id.sms_dialog_code).editText.setText(o.verifyCode)
    }

    @Test fun j33_buySetOff() = held(2003, 3).let { step(buy(BuyOrderDetailActivity::class.java, it), it, 200304, ArriveBuyLocationActivity::class.java) }
    @Test fun j34_buyArrive() = held(2003, 4).let { step(buy(ArriveBuyLocationActivity::class.java, it), it, 200305, InPurchaseActivity::class.java) }
    @Test fun j35_buyBought() = held(2003, 5).let { step(buy(InPurchaseActivity::class.java, it), it, 200306, BuyArriveEndActivity::class.java) }
    /**
     * For an order that needs pictures, confirming opens GoodsPhotoActivity instead and the status
     * stays at 200305.
     */
    @Test fun j35_buyPhotosFirst() {
        val o = held(2003, 5, pictures = true)
        val a = buy(InPurchaseActivity::class.java, o)
        tap(a, R.id.btn_next)
        tap(dialog(), R.id.ios_dialog_positive)
        await { started(a) == GoodsPhotoActivity::class.java.name }
        assertEquals(200305, o.status)
    }

    @Test fun j36_buyAtReceiver() = held(2003, 6).let { step(buy(BuyArriveEndActivity::class.java, it), it, 200307, BuyFinishOrderActivity::class.java) }

    @Test fun j37_buyFinishWithCode() {
        val o = held(2003, 7, sms = true)
        val a = buy(BuyFinishOrderActivity::class.java, o)
        tap(a, R.id.btn_next)
        enterCode(o)
        await { o.status == 200308 && a.isFinishing }
    }

    @Test fun j38_queueSetOff() = held(2004, 3).let { step(queue(QueueOrderDetailActivity::class.java, it), it, 200404, GoToQueueActivity::class.java) }
    @Test fun j39_queueArrive() = held(2004, 4).let { step(queue(GoToQueueActivity::class.java, it), it, 200405, ArriveQueueActivity::class.java) }
    @Test fun j40_queueStart() = held(2004, 5).let { step(queue(ArriveQueueActivity::class.java, it), it, 200406, QueueInServiceActivity::class.java) }

    /**
     * Ending a queue takes two stages: confirm moves the order to 200407 and shows a finish
     * dialog, and that dialog's OK moves it to 200408.
     */
    @Test fun j41_queueEnd() {
        val o = held(2004, 6)
        val a = queue(QueueInServiceActivity::class.java, o)
        tap(a, R.id.btn_next)
        tap(dialog(), R.id.ios_dialog_positive)
        await { o.status == 200407 && dialog().isShowing }
        tap(dialog(), R.id.finish_order_ok)
        await { o.status == 200408 && a.isFinishing }
    }

    /**
     * At step 7 with sms set, next goes straight to the code dialog, with no confirm dialog, and
     * the code reaches 200408.
     */
    @Test fun j42_queueFinishLater() {
        val o = held(2004, 7, sms = true)
        val a = queue(QueueFinishOrderActivity::class.java, o)
        tap(a, R.id.btn_next)
        enterCode(o)
        await { o.status == 200408 && a.isFinishing }
    }

    @Test fun j43_queueExtensionFee() {
        val o = held(2004, 6)
        val a = queue(QueueInServiceActivity::class.java, o)
        // Asking for fee info on an order with no fee yet starts the other-fee screen rather than
        // the detail screen.
        a.binding.viewModel!!.getOterFeeInfo()
        await { started(a) == QueueOtherFeeActivity::class.java.name }
        // Robolectric only records started activities, so the fee screen is built by hand for the
        // same order. The check returns true at once.
        val f = open(QueueOtherFeeActivity::class.java, o) { true }
        f.binding.run { assertTrue(tvOverHeavy.top < etOverHeavy.top && tvAddMoneyReason.top < etAddMoneyReason.top) } // each label above its field
        f.binding.etAddMoneyReason.setText("排队人多")
        f.binding.viewModel!!.goToPay(f.binding.root)
        // Paying with a reason but no duration is refused with this toast.
        assertEquals("请选择续费时长", ShadowToast.getTextOfLatestToast())
        f.binding.etOverHeavy.text = "30"
        // A duration of 30 must move the price off "0 元" before paying is tried again.
        await { f.binding.tvPrice.text.toString() != "0 元" }
        assertTrue(onScreen(f.binding.tvPrice))
        f.binding.viewModel!!.goToPay(f.binding.root)
        tap(dialog(), R.id.ios_dialog_positive)
        // The duration reaches the backend as the string "30".
        await { o.feeDuration == "30" && f.isFinishing }
        a.binding.viewModel!!.getNewOrderInfo(o.code) // pulled to refresh: the fee waits for the customer
        await { a.binding.tvDiffPrices.text.isNotEmpty() }
        assertEquals("等待用户支付", a.binding.tvDiffPricesTip.text.toString())
        // Once a fee is pending, tapping the price opens its detail screen.
        tap(a.binding.tvDiffPrices)
        await { started(a) == QueueFeeDetailActivity::class.java.name }
    }

    @Test fun j44_deputySetOff() = held(2005, 3).let { step(deputy(DeputyOrderDetailActivity::class.java, it), it, 200504, GoToDeputyActivity::class.java) }
    @Test fun j45_deputyArrive() = held(2005, 4).let { step(deputy(GoToDeputyActivity::class.java, it), it, 200505, ArriveDeputyActivity::class.java) }
    @Test fun j46_deputyStart() = held(2005, 5).let { step(deputy(ArriveDeputyActivity::class.java, it), it, 200506, DeputyInServiceActivity::class.java) }

    @Test fun j47_deputyEnd() {
        // With sms set, ending a deputy order asks for the code right after confirm, and the code
        // alone moves it from 200506 to 200508.
        val o = held(2005, 6, sms = true)
        val a = deputy(DeputyInServiceActivity::class.java, o)
        tap(a, R.id.btn_next)
        tap(dialog(), R.id.ios_dialog_positive)
        enterCode(o)
        await { o.status == 200508 && a.isFinishing }
    }

    @Test fun j48_deputyFinishLater() {
        // At step 7 without sms, next shows the finish dialog directly, and its OK reaches 200508.
        val o = held(2005, 7)
        val a = deputy(DeputyFinishOrderActivity::class.java, o)
        tap(a, R.id.btn_next)
        await { dialog().isShowing }
        tap(dialog(), R.id.finish_order_ok)
        await { o.status == 200508 && a.isFinishing }
    }

    @Test fun j49_deputyServiceFee() {
        val o = held(2005, 6)
        val a = deputy(DeputyInServiceActivity::class.java, o)
        a.binding.viewModel!!.getOterFeeInfo()
        await { started(a) == DeputyOtherFeeActivity::class.java.name }
        val f = open(DeputyOtherFeeActivity::class.java, o) { true }
        f.binding.run { assertTrue(tvAddMoney.top < etPrice.top && tvAddMoneyReason.top < etAddMoneyReason.top) } // each label above its field
        // A price of 0 is refused with a toast before any confirm dialog opens, which the
        // assertFalse on iOSDialog checks.
        f.binding.etPrice.setText("0")
        f.binding.etAddMoneyReason.setText("代办加急")
        f.binding.viewModel!!.goToPay(f.binding.root)
        assertEquals("价格未产生变化,无需加价", ShadowToast.getTextOfLatestToast())
        assertFalse(f.binding.viewModel!!.iOSDialog.isShowing)
        f.binding.etPrice.setText("8")
        f.binding.viewModel!!.goToPay(f.binding.root)
        tap(dialog(), R.id.ios_dialog_positive)
        await { o.feeAmount == "8" && f.isFinishing }
        // Now that a fee exists, the same request opens DeputyFeeDetailActivity instead of the
        // other-fee screen.
        a.binding.viewModel!!.getOterFeeInfo()
        await { started(a) == DeputyFeeDetailActivity::class.java.name }
    }

    /** The dispatched order's screen (J19/J20 for these types): the countdown ring takes it, then OrderSuccessActivity. */
    private fun <A : Activity> take(type: Int, screen: Class<A>, bean: (A) -> OrderDetailBean?, ring: (A) -> View) {
        // Step 2 with the courier cleared gives an unheld order. For example, type 2005 gives
        // status 200502.
        val o = held(type, 2).apply { courierId = "" }
        // The screen counts as loaded once its bean's orderType equals the order type.
        val a = open(screen, o) { bean(it)?.orderType == type }
        ring(a).performClick()
        // The order counts as taken only when the backend holds this courier's id and
        // OrderSuccessActivity has started.
        await { o.courierId == backend.courier.id && started(a) == OrderSuccessActivity::class.java.name }
    }

    @Test fun dispatchedOrdersAreTaken() {
        take(2003, BuyOrderNewActivity::class.java, { it.binding.orderBean }) { it.binding.ccvOrder }
        take(2004, QueueOrderNewActivity::class.java, { it.binding.orderBean }) { it.binding.ccvOrder }
        take(2005, DeputyOrderNewActivity::class.java, { it.binding.orderBean }) { it.binding.ccvOrder }
    }

    @Test fun cancelKeysCloseTheirOwnScreens() {
        // The queue screen stays live while a deputy detail screen is created and fully destroyed
        // before any cancel key is called.
        val q = queue(QueueOrderDetailActivity::class.java, held(2004, 3))
        val dc = Robolectric.buildActivity(DeputyOrderDetailActivity::class.java, Intent().putExtra("order_id", held(2005, 3).code)).setup()
        dc.pause().stop().destroy()
        // The queue cancel key must finish the live queue screen, and a fresh deputy screen then
        // finishes on the deputy key.
        FreeSync.defaultFreeSync().call("order_pn_cancel_queue")
        assertTrue(q.isFinishing)
        val d = deputy(DeputyOrderDetailActivity::class.java, held(2005, 3))
        FreeSync.defaultFreeSync().call("order_pn_cancel_do")
        assertTrue(d.isFinishing)
    }
}
