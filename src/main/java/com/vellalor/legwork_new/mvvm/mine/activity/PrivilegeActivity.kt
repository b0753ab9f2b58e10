/*
 * Shows a permission settings screen: a text giving the system settings path for turning off
 * battery optimization for this app, a button that hands the request to VellaLorDaemon, and a
 * button that opens a guide page in WebActivity.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.web.WebActivity
import com.vellalor.legwork_new.utils.AppUtils
import com.belvirel.daemon.VellaLorDaemon

class PrivilegeActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivilegeActivity::class.java))
        }
    }

    override fun getLayoutId(): Any {
        return R.layout.activity_privilege
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("权限设置")

        // The app name is filled in at run time from AppUtils, so the instructions name this app
        // rather than a fixed label.
        findViewById<TextView>(R.id.tv_info).text = "系统设置 - 电池 - 电池优化 - ${AppUtils.getAppName(this)} - 选择不优化"

        findViewById<TextView>(R.id.tv_setting).setOnClickListener {
            // The activity itself is passed as the context for the request, along with a text
            // describing what needs to keep running.
            VellaLorDaemon.getInstance().whiteListMatters(this, "核心服务的持续运行")
        }

        findViewById<TextView>(R.id.tv_course).setOnClickListener {
            WebActivity.start(this, "权限设置", "http://h5-app.example/#/Driver/PhoneSetting?id=$8")
        }

    }

}
