/*
 * Shows an "about us" page whose layout is inflated through data binding with an AboutUsViewModel
 * attached, then sets the screen title in initData. getLayoutId hands the base activity the
 * inflated root view, not a resource id, which is why it returns Any.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityAboutUsBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.mine.viewmodel.AboutUsViewModel
import com.vellalor.legwork_new.widget.bridge.TbsBridgeWebView
import com.vellalor.legwork_new.widget.bridge.WebViewDelegate
import com.vellalor.legwork_new.widget.bridge.WebViewLifecycle

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity() {
    lateinit var binding: ActivityAboutUsBinding
    /**
     * Created only on first access. Nothing in this class reads it.
     */
    val mWebViewLifecycle: WebViewLifecycle by lazy {
        WebViewDelegate()
    }
    val mTbsBridgeWebView: TbsBridgeWebView by lazy {
        // The lookup runs on first access, so it depends on mRootView already holding the inflated
        // layout that contains tbs_webview.
        mRootView.findViewById<TbsBridgeWebView>(R.id.tbs_webview)
    }

    override fun getLayoutId(): Any {
        // Inflated with no parent and not attached, so the caller gets a detached view. The
        // binding is kept so the view model can be set before the root is returned.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_about_us, null, false)
        binding.viewModel = AboutUsViewModel(this)
        return binding.root
    }
    override fun initData(savedInstanceState: Bundle?) {
        title = "关于我们"
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
