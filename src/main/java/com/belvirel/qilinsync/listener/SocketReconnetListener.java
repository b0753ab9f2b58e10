package com.belvirel.qilinsync.listener;

/**
 * socket重新连接成功的回调
 */
public interface SocketReconnetListener {
    /**
     * socket重连成功就回调
     */
    void reconnet();
}
