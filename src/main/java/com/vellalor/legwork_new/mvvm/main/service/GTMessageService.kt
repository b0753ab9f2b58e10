/*
 * Handles callbacks from the igexin push SDK by extending GTIntentService. Only the service-pid
 * callback does anything: it writes the pid to the error log. The callbacks for pass-through
 * payloads, the client id, notification arrival and clicks, command results and online state are
 * all left empty, so those events have no effect in the app.
 */
package com.vellalor.legwork_new.mvvm.main.service

import android.content.Context
import android.util.Log

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

/**
 * Every override receives a nullable Context and a nullable message from the SDK, so any handling
 * added later must null-check them first.
 */
class GTMessageService : GTIntentService(){
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        Log.e("GTIntentService", "onReceiveClientId -> clientid = $pid")
    }

    /**
     * 透传消息推送到客户端
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {}

    /**
     * 接收 cid , Cid是手机客户端个推SDK向个推服务器索取的，用于对设备的唯一标识。
     * @param context
     * @param clientId 客户端标识
     */
    override fun onReceiveClientId(context: Context?, clientId: String?){

    }

    /**
     * 获取通知点击信息
     */
    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?){
    }

    /**
     * 根据开发者的配置在通知栏展示消息
     */
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?){}

    /**
     * 接收消息执行结果的反馈
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?){
    }

    /**
     * 接收Cid上下线通知
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean){  }
}
