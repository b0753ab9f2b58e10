/*
 * Inflates the app's generated binding classes under Robolectric and checks how values reach the
 * views. Variables given through setVariable appear only after the main looper runs the pending
 * rebind. executePendingBindings applies them at once. A two-way field updates in both directions
 * on LoginActivity's real binding.
 */
package com.vellalor.legwork_new.databinding

import android.app.Application
import android.databinding.DataBindingUtil
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vellalor.legwork_new.BR
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.login.activity.LoginActivity
import com.vellalor.legwork_new.mvvm.mine.bean.FeeItemItem
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean
import com.vellalor.legwork_new.utils.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The project's binding layouts inflated and bound by the data binding runtime: one-way and two-way. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutTest {

    @Test
    fun feeItemBindsItsBeanOnTheMainThread() {
        val app: Application = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(app)
        // Attached to the parent (last argument true), so the binding's root becomes the parent's
        // first child.
        val binding = DataBindingUtil.inflate<ItemFeeBinding>(LayoutInflater.from(app), R.layout.item_fee, parent, true)!!
        assertEquals(parent.getChildAt(0), binding.root)

        // setVariable returns true only when the layout declares a variable with that id; the
        // views stay empty until the queued rebind runs on the main looper.
        assertTrue(binding.setVariable(BR.bean, FeeItemItem(price = "12.5", name = "超重费")))
        assertEquals("", binding.tvFee.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12.5", binding.tvFee.text.toString())
        assertEquals("超重费", binding.tvFeeName.text.toString())
    }

    @Test
    fun serviceOrderShowsItsPickupAddress() {
        val app: Application = RuntimeEnvironment.getApplication()
        val binding = DataBindingUtil.inflate<ActivityOrderBaseDoBinding>(LayoutInflater.from(app), R.layout.activity_order_base_do, null, false)!!
        // Parsed with the app's own Gson so the JSON field names map as the app maps them; the
        // pickup view shows OrderStart followed by OrderStartDes with no separator.
        binding.orderBean = GsonUtils.getInstance().fromJson("{\"OrderStart\":\"人民广场\",\"OrderStartDes\":\"1号口\",\"OrderEnd\":\"外滩\"}", OrderDetailBean::class.java)
        // Applies the bindings immediately, so no looper idle is needed before the check.
        binding.executePendingBindings()
        assertEquals("人民广场1号口", binding.tvGetGoodsPoi.text.toString())
    }

    @Test
    fun loginFieldsBindBothWays() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val model = activity.binding.viewModel!!
        // Model to view needs a looper idle; view to model is checked straight after setText, so
        // that direction updates synchronously.
        model.username.set("13800138000")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("13800138000", activity.binding.etPhone.text.toString())
        activity.binding.etVerifyCode.setText("1234")
        assertEquals("1234", model.password.get())
    }
}
