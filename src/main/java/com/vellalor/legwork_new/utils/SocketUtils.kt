/*
 * Builds sync-node paths for the logged-in user and hands them to the VellaLorSync singleton. Each
 * path is the socket node, then a SocketUrls segment, then a user or order id. Listeners are
 * registered under a caller tag, and removeListener takes only that tag, so a caller must keep the
 * tag to unregister.
 */
package com.vellalor.legwork_new.utils

import android.util.Log

import com.vellalor.legwork_new.http.SocketUrls
import com.vellalor.legwork_new.mvvm.login.bean.LoginBean
import com.belvirel.qilinsync.global.VellaLorSync
import com.belvirel.qilinsync.listener.ValueEventListener

import java.util.HashMap

object SocketUtils {

    /**
     * Default arguments are read from LoginBean on every call, not once. Both the online and busy
     * paths go to offlineRemoveValue. If the node or id is empty, neither path is registered and
     * only an error is logged.
     */
    fun offlineRemoveValue(socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        if (ObjectUtils.isNotEmpty(socketNode) && ObjectUtils.isNotEmpty(id)) {
            VellaLorSync.getInstance()
                    .offlineRemoveValue(socketNode + SocketUrls.NODE_ONLINE + id)
            VellaLorSync.getInstance()
                    .offlineRemoveValue(socketNode + SocketUrls.NODE_BUSY + id)
        } else {
            Log.e("SocketUtils", "注册离线事件错误")
        }
    }

    /**
     * Unlike offlineRemoveValue, nothing is checked here. For example, node "n1" and id "7" give
     * "n1" + NODE_LOCATION_GEO_UPDATE + "7" as the path that receives locationMap.
     */
    fun updateDriverLocation(locationMap: HashMap<String, Any>, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().updateGeoLocation(socketNode + SocketUrls.NODE_LOCATION_GEO_UPDATE + id, locationMap)
    }

    /**
     * 注册锁定事件监听
     */
    fun setLockedEventListener(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_LOCKED + id, valueEventListener)
    }

    /**
     * 注册上班事件监听
     */
    fun setOnlineEventListener(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_ONLINE + id, valueEventListener)
    }

    /**
     * 繁忙事件监听
     */
    fun setBusyEventListener(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_BUSY + id, valueEventListener)
    }

    /**
     * 订单消息监听
     */
    fun setOrderListener(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_ORDER_LISTENER + id, valueEventListener)
    }

    /**
     * 订单状态监听
     */
    fun setOrderStatusListener(tag: String, orderId: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node) {
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_ORDER_STATUS_LISTENER + orderId, valueEventListener)
    }

    /**
     * 订单取消监听
     */
    fun setOrderCancelListener(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node) {
        // Always keyed by LoginBean.userId, read at call time; unlike the other listeners, no id
        // parameter can override it.
        VellaLorSync.getInstance().addValueEventListener(tag, socketNode + SocketUrls.NODE_ORDER_CANCEL_LISTENER + LoginBean.userId, valueEventListener)
    }

    /**
     * nodeUrl is passed through as given, with no node prefix added.
     */
    fun query(tag: String, nodeUrl: String, valueEventListener: ValueEventListener) {
        VellaLorSync.getInstance().query(tag, nodeUrl, valueEventListener)
    }

    /**
     * Uses the same path as setOnlineEventListener, but goes through query instead of
     * addValueEventListener.
     */
    fun queryOnLine(tag: String, valueEventListener: ValueEventListener, socketNode: String = LoginBean.node, id: String = LoginBean.userId) {
        query(tag, socketNode + SocketUrls.NODE_ONLINE + id, valueEventListener)
    }

    fun removeListener(tag: String) {
        VellaLorSync.getInstance().removeValueEventListener(tag)//取消监听
    }

}
