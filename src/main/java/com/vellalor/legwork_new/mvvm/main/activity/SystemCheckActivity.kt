/*
 * Runs a timed health check of location, notifications and network and shows each result beside
 * its row. Tapping the check view clears the rows, starts the view's animation and begins a chain
 * of posted callbacks: checkLocation, then checkNotify, then checkNet, each waiting 500 ms before
 * it runs and then starting the next. The status fields are filled in along the way, and checkNet
 * combines them into the final success or error on the check view. Tapping a row that failed opens
 * the matching system settings page.
 */
package com.vellalor.legwork_new.mvvm.main.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.utils.NetworkUtil
import com.vellalor.legwork_new.utils.NetworkUtils
import com.vellalor.legwork_new.utils.PermissionUtil
import com.vellalor.legwork_new.widget.CheckView
import com.tbruyelle.rxpermissions2.RxPermissions

class SystemCheckActivity : BaseActivity() {
    private var checkView: CheckView? = null
    private var tvNotify: TextView? = null //通知
    private var tvLocation: TextView? = null //位置
    private var tvNet: TextView? = null //网络

    //通知状态 位置状态  网络状态
    private var notifyStatus = false
    /**
     * Written only by the check chain and read both by checkNet and by the location row's click
     * handler.
     */
    private var locationStatus = false
    private var netStatus = false
    /**
     * Stays false until checkLocation has run, so tapping the location row before any check always
     * opens GPS settings.
     */
    private var isGps = false

    override fun getLayoutId(): Any {
        return R.layout.activity_system_check
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemCheckActivity::class.java))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("系统检测")
        init()
    }

    fun init() {
        checkView = findViewById(R.id.check_view)
        tvLocation = findViewById(R.id.tv_location_check)
        tvNotify = findViewById(R.id.tv_notify_check)
        tvNet = findViewById(R.id.tv_net_check)
        checkView?.setOnClickListener {
            // The guard blocks a second chain while isWhirl is true, so overlapping checks cannot
            // write the same rows.
            if (!checkView?.isWhirl!!) {
                checkRelease()
                checkView?.startCheck()
                // With this 500 ms delay plus each step's own 500 ms, location shows at about 1000
                // ms, notifications at about 1500 ms and network at about 2000 ms after the tap.
                it.postDelayed({ checkLocation() }, 500)
            }
        }
        tvLocation?.setOnClickListener {
            // GPS is handled first because granting the permission alone still leaves location
            // failing while the service is off.
            if (!isGps) {
                PermissionUtil.openGpsSetting(this)
                return@setOnClickListener
            }
            if (!locationStatus) {
                PermissionUtil.toPermissionSetting(this)
            }
        }
        tvNotify?.setOnClickListener { PermissionUtil.openNotifySetting(this) }
        tvNet?.setOnClickListener { NetworkUtils.openWirelessSettings() }
    }

    /**
     * Clears the previous results so stale text is not visible while a new check runs.
     */
    fun checkRelease() {
        tvLocation?.setTextColor(Color.BLACK)
        tvLocation?.text = ""
        tvNotify?.setTextColor(Color.BLACK)
        tvNotify?.text = ""
        tvNet?.setTextColor(Color.BLACK)
        tvNet?.text = ""
    }

    fun checkLocation() {
        tvLocation?.postDelayed({
            if (isDestroyed) return@postDelayed
            // Both location inputs are read again on every run, so a change made in settings shows
            // up on the next tap.
            isGps = PermissionUtil.isLocServiceEnable(this@SystemCheckActivity)
            val rxPermissions = RxPermissions(this)
            locationStatus = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            if (locationStatus && isGps) {
                tvLocation?.setTextColor(Color.BLACK)
                tvLocation?.text = "已开启"
            } else {
                tvLocation?.setTextColor(Color.RED)
                tvLocation?.text = "去开启"
            }
            checkNotify()
        }, 500)
    }

    fun checkNotify() {
        // This step starts only after the location step has finished, so the results always appear
        // in the same order.
        tvNotify?.postDelayed({
            if (isDestroyed) return@postDelayed
            if (PermissionUtil.isNotificationEnabled(this@SystemCheckActivity)) {
                tvNotify?.setTextColor(Color.BLACK)
                tvNotify?.text = "已开启"
                notifyStatus = true
            } else {
                tvNotify?.setTextColor(Color.RED)
                tvNotify?.text = "去开启"
                notifyStatus = false
            }
            checkNet()
        }, 500)
    }

    fun checkNet() {
        tvNet?.postDelayed({
            if (isDestroyed) return@postDelayed
            // Uses NetworkUtil here, while the row's click handler opens settings through
            // NetworkUtils.
            if (NetworkUtil.isNetAvailable(this)) {
                tvNet?.setTextColor(Color.BLACK)
                tvNet?.text = "正常"
                netStatus = true
            } else {
                tvNet?.setTextColor(Color.RED)
                tvNet?.text = "去设置"
                netStatus = false
            }
            // The overall result needs all three to pass; the location result here
            // requires both the permission and GPS.
            if (locationStatus && isGps && notifyStatus && netStatus) {
                checkView?.success()
            } else {
                checkView?.error()
            }
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted callbacks are not removed; a chain still running fires after destroy but stops
        // at its isDestroyed check. release only resets the check view.
        checkView?.release()
    }
}
