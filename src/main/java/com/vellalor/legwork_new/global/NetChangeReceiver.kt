package com.vellalor.legwork_new.global

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.vellalor.legwork_new.extension.toast

/**
 * Registered by App for connectivity changes: tells the courier when the network is lost.
 */
class NetChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo also counts as disconnected, so having no network at all shows
        // the toast too.
        if (manager.activeNetworkInfo?.isConnected != true) {
            "网络连接已断开".toast()
        }
    }
}
