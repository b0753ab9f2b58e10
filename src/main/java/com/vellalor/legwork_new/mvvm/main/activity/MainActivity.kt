/*
 * Runs the main screen: it binds the layout to a MainViewModel, then on start starts services, a
 * daemon and a sync socket connection for the node and user held in LoginBean. It then wires
 * listeners that build the views once the socket authenticates and show the locked dialog on a
 * lock event. onRestart refreshes main info, personal info and online status. onDestroy unbinds
 * the service only if it is bound, stops services, the daemon and the sync connection, releases
 * dialogs and removes the sync and lock listeners; LOCK_TAG pairs the lock listener's registration
 * with its removal.
 */
package com.vellalor.legwork_new.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityMainBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.extension.millis2String
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel
import com.vellalor.legwork_new.utils.ActivityUtils
import com.vellalor.legwork_new.utils.SocketUtils
import com.vellalor.legwork_new.utils.rxbus.RxBus
import com.belvirel.daemon.VellaLorDaemon
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.global.VellaLorSync
import com.belvirel.qilinsync.listener.SocketAuthenticationSuccessLisenter
import com.belvirel.qilinsync.listener.ValueEventListener
import com.belvirel.daemon.utils.ServiceUtil
import org.json.JSONObject

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding


    /**
     * Returns the bound root view rather than a layout id. The binding is lateinit and is only
     * assigned here, so any read of it before this runs throws.
     */
    override fun getLayoutId(): Any {
            binding = DataBindingUtil.inflate(layoutInflater,R.layout.activity_main,null,false)
            binding.viewModel = MainViewModel(this)
            return binding.root
        }
    override fun initData(savedInstanceState: Bundle?) {
        showLoading()
        findViewById<View>(R.id.li_test)?.setOnClickListener {
            TestActivity.start(this)
        }
        binding.viewModel?.run { initServices() }
        VellaLorDaemon.getInstance().startDaemon(this)
        VellaLorSync.getInstance().startConnect(LoginBean.node,LoginBean.userId)
        // initViews waits for authentication instead of running directly in initData. After it,
        // the offline value for this node and user is removed and online status is checked.
        VellaLorSync.getInstance().setAuthenticationSuccessListener(object :SocketAuthenticationSuccessLisenter{
            override fun authenticationSuccess() {
                binding.viewModel?.initViews()
                SocketUtils.offlineRemoveValue(LoginBean.node,LoginBean.userId)
                binding.viewModel?.checkOnLineStatus()
            }
        })
        binding.viewModel?.initLocation()
        binding.viewModel?.checkUpdate()
        binding.viewModel?.getMineInfo()
        // Show the locked dialog when the account gets locked while the app is in the foreground
        SocketUtils.setLockedEventListener(LOCK_TAG,object :ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val data = snapshot.data
                // JSONObject throws if the payload is not valid JSON.
                val obj = JSONObject(data)
                if (obj.has("lock_time")&&ActivityUtils.isForeground(this@MainActivity)){
                    // runOnUiThread runs the block at once on the main thread or posts it there
                    // otherwise, so the dialog is only touched on the UI thread.
                    runOnUiThread {
                        binding.viewModel?.lockedDialog?.apply {
                            // optLong yields 0 when lock_time is not numeric, which formats as the
                            // epoch start in the device time zone.
                            setSubtitle("您的账号于${obj.optLong("lock_time").millis2String("yyyy-MM-dd HH:mm:ss")}被管理员锁定")
                            show()
                        }
                    }

                }
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart follows onStop when the user returns, so data changed on other screens is
        // fetched again.
        binding.viewModel?.getMainInfo()
        binding.viewModel?.getMineInfo()
        binding.viewModel?.checkOnLineStatus()
    }

    override fun isUseToolBar(): Boolean {
        return false
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.viewModel?.apply {
            // The flag is reset so a second teardown does not unbind again; the statistics service
            // is stopped whether or not it was bound.
            if (isConnect){
                ServiceUtil.unbindServiceSafely(this@MainActivity, mConnection)
            }
            isConnect = false
            this@MainActivity.stopService(statisticsIntent)
        }
        RxBus.getDefault().unregister(this)
        VellaLorDaemon.getInstance().stopDaemon()
        VellaLorSync.getInstance().offLine()
        binding.viewModel?.viewPagerAdpter?.removeAll()
        binding.viewModel?.getBackgoundDialog()?.releaseRes()
        binding.viewModel?.lockedDialog?.releaseRes()
        binding.viewModel?.notifyDialog?.releaseRes()
        // Removing these lets the sync singleton drop the anonymous listeners, which hold this
        // activity and its binding.
        VellaLorSync.getInstance().removeReconnetListener()
        VellaLorSync.getInstance().removeAuthenticationSuccessListener()
        SocketUtils.removeListener(LOCK_TAG)
    }

    /**
     * super is not called, so the default back handling never finishes the activity; the view
     * model's exit decides what happens.
     */
    override fun onBackPressed() {
        binding.viewModel?.exit()
    }

    companion object {
        const val LOCK_TAG = "LOCK_TAG"
        fun start(context: Context){
            val starter = Intent(context,MainActivity::class.java)
            context.startActivity(starter)
        }
    }
}
