/*
 * Collects photos of an item for an order. start() passes the order id and type as extras, which
 * are read lazily with 2001 as the default type. onActivityResult takes the paths the user picked
 * in Matisse and hands each one to the view model's uploadImg together with the request code that
 * started the pick.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Html
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityGoodsPhotoBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel
import com.zhihu.matisse.Matisse

class GoodsPhotoActivity : BaseActivity() {
    lateinit var binding: ActivityGoodsPhotoBinding

    /**
     * The extra is read on first access; if it is missing, this non-null String property throws at
     * that point.
     */
    val orderId: String by lazy {
        intent.getStringExtra("order_id")
    }

    val orderType by lazy {
        // 2001 is used when the caller supplied no ORDER_TYPE.
        intent.getIntExtra("ORDER_TYPE", 2001)
    }
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_goods_photo, null, false)
        binding.viewModel = GoodsPhotoViewModel(this)
        return binding.root
    }

    companion object {
        const val REQUEST_CODE_CHOOSE_ONE = 23
        const val REQUEST_CODE_CHOOSE_TWO = 24
        const val REQUEST_CODE_CHOOSE_THREE = 25
        fun start(context: Context, orderId: String, orderType: Int) {
            val intent = Intent(context, GoodsPhotoActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.putExtra("ORDER_TYPE", orderType)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored. For an OK result, every returned path is uploaded; for
        // example, three chosen images cause three uploadImg calls with the same request code.
        if (resultCode == Activity.RESULT_OK) {
            val obtainPathResult = Matisse.obtainPathResult(data)
            for (path in obtainPathResult) {
                binding.viewModel?.run {
                    uploadImg(path, requestCode)
                }
            }

        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("物品照片")
        // Html.fromHtml renders the middle phrase in the given hex colour.
        binding.tvRuleTwo.text = Html.fromHtml("2.请从<font color='#00B188'>三个角度</font>拍摄拾取物品,")
    }
}
