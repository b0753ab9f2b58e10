package com.belvirel.qilinsync.bean;

import com.belvirel.qilinsync.global.Constants;

/**
 * A frame from the sync server: {"code":200,"node":...,"action":...,"data":{...}}; the answer to
 * authentication has node "token" and carries token and fd.
 */
public class BaseSocketBean<T> {
    /**
     * Filled by Gson by reflection: field names must match the frame's JSON keys.
     */
    private int code;
    private String node;
    private String action;
    private String token;
    private String fd;
    private T data;

    public String getNode() {
        return node;
    }

    public String getAction() {
        return action;
    }

    public String getToken() {
        return token;
    }

    public String getFd() {
        return fd;
    }

    public T getData() {
        return data;
    }

    /**
     * A frame without a code field leaves code at 0.
     */
    public boolean isSuccess() {
        return code == Constants.SocketResultCode.SUCCESS;
    }
}
