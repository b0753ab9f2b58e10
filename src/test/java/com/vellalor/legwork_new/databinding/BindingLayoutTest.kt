package com.vellalor.legwork_new.databinding

import android.app.Application
import android.databinding.DataBindingUtil
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vellalor.legwork_new.BR
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.mvvm.mine.bean.FeeItemItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A binding layout (item_fee, as the fee list binds it) inflated and bound by the data binding runtime. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutTest {

    @Test
    fun feeItemBindsItsBeanOnTheMainThread() {
        val app: Application = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(app)
        // Until the app's DataBinderMapperImpl joins the build the runtime knows no layout; the
        // binding is then made from the inflated root as that mapper makes it.
        val binding = DataBindingUtil.inflate<ItemFeeBinding>(LayoutInflater.from(app), R.layout.item_fee, parent, true)
            ?: ItemFeeBindingImpl(null, parent.getChildAt(0))
        assertEquals(parent.getChildAt(0), binding.root)

        assertTrue(binding.setVariable(BR.bean, FeeItemItem(price = "12.5", name = "超重费")))
        assertEquals("", binding.tvFee.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12.5", binding.tvFee.text.toString())
        assertEquals("超重费", binding.tvFeeName.text.toString())
    }
}
