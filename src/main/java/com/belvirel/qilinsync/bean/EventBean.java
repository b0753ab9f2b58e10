/*
 * Mutable holder for an event's token, node, action, local fd and device id, filled through
 * chained setters that return this. Only token, node and action have getters.
 */
package com.belvirel.qilinsync.bean;

public class EventBean {

    private String token;
    private String node;
    private String action;
    private String local_fd;
    private String device_id;

    public String getAction() {
        return action;
    }

    public EventBean setAction(String action) {
        this.action = action;
        return this;
    }

    public String getNode() {
        return node;
    }

    public EventBean setNode(String node) {
        this.node = node;
        return this;
    }

    public String getToken() {
        return token;
    }

    /**
     * Stores the value in local_fd; the setter name differs from the field name.
     */
    public EventBean setFd(String local_fd) {
        this.local_fd = local_fd;
        return this;
    }

    public EventBean setDeviceId(String device_id) {
        this.device_id = device_id;
        return this;
    }

    public EventBean setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * Sets all five fields to empty strings, so the same instance can be refilled for the next
     * event.
     */
    public EventBean clearData() {
        token = "";
        node = "";
        action = "";
        local_fd = "";
        device_id = "";
        return this;
    }
}
