/*
 * Carries authentication fields for JSON through Gson, with each field mapped to a snake_case key
 * by SerializedName. Setters return this so a request can be built in one chained expression.
 */
package com.belvirel.qilinsync.bean;

import com.google.gson.annotations.SerializedName;

public class AuthenticationBean {
    @SerializedName("app_id")
    private String appId;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("action")
    private String action;
    @SerializedName("node")
    private String node;

    public AuthenticationBean() {

    }

    /**
     * Leaves deviceId and node null; set them with the chained setters if needed.
     */
    public AuthenticationBean(String appId, String userId, String action) {
        this.appId = appId;
        this.userId = userId;
        this.action = action;
    }

    public String getNode() {
        return node;
    }

    public AuthenticationBean setNode(String node) {
        this.node = node;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public AuthenticationBean setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public AuthenticationBean setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AuthenticationBean setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getAction() {
        return action;
    }

    public AuthenticationBean setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Resets only appId, userId and action to empty strings; deviceId and node keep their values,
     * and empty strings are still serialized whereas null fields are skipped by default Gson.
     */
    public AuthenticationBean clearData() {
        appId = "";
        userId = "";
        action = "";
        return this;
    }
}
