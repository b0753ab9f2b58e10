/*
 * Groups the library's shared constants in nested interfaces, whose fields are implicitly public
 * static final: a log tag, string keys, two result codes, message key names, action names and a
 * message type number.
 */
package com.belvirel.qilinsync.global;

public interface Constants {
    String TAG = "VellaLorSync";
  String SLASH = "/";
  String DEVICE_ID = "device_id";
    String SP_NAME = "qilinsync";

    interface SocketResultCode{
        int SUCCESS = 200;
        int ERROR = 400;
    }

    interface SendMessageKey{
        String APP_ID = "app_id";
        String TOKEN  = "token";
        String DEVICE_ID = "device_id";
        String ACTION = "action";
        String NODE   = "node";
        String DATA   = "data";
        String OFFLINE_ACTION = "offline_action";
    }

    /**
     * Action values travel as a message's action; ConnectManager sends EVENT to subscribe a
     * channel and REMOVE_EVENT to unsubscribe it.
     */
    interface Action{
        String ONLINE = "online";
        String HEART = "heart";
        String TOKEN = "token";
        String SET = "set";
        String QUERY = "query";
        String UPDATE = "update";
        String GEO_QUERY = "geo_query";
        String GEO_UPDATE = "geo_update";
        String REMOVE = "remove";
        String EVENT = "event";
        String REMOVE_EVENT = "remove_event";
        String CLOSE = "close";
        String DELETE = "delete";
        String OFFLINE_EVENT = "offline_event";
    }

    interface MessageType{
        int SEND_HEART = 2222;
    }

}
