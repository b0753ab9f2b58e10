package com.belvirel.qilinsync.listener;

/**
 * socket token授权类
 *
 */
public interface SocketAuthenticationSuccessLisenter {
    /**
     * socket一些校验通过后的回调
     */
    void authenticationSuccess();
}
