package com.vellalor.legwork_new.widget.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message over the bridge, as JSON: a call ({@code handlerName}, {@code data}, and a
 * {@code callbackId} when the caller wants an answer) or an answer ({@code responseId} naming
 * the call's callbackId, {@code responseData}).
 */
final class BridgeMessage {
    String handlerName;
    String data;
    String callbackId;
    String responseId;
    String responseData;

    /**
     * Missing fields and JSON nulls become null. Text that is not a JSON object throws
     * JSONException.
     */
    static BridgeMessage parse(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        BridgeMessage m = new BridgeMessage();
        m.handlerName = text(o, "handlerName");
        m.data = text(o, "data");
        m.callbackId = text(o, "callbackId");
        m.responseId = text(o, "responseId");
        m.responseData = text(o, "responseData");
        return m;
    }

    /**
     * putOpt leaves out null fields, so an answer serialises with only responseId and
     * responseData.
     */
    String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt("handlerName", handlerName);
            o.putOpt("data", data);
            o.putOpt("callbackId", callbackId);
            o.putOpt("responseId", responseId);
            o.putOpt("responseData", responseData);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    /** A string field; a page may send an object or number, which is passed on as its JSON text. */
    private static String text(JSONObject o, String key) {
        Object v = o.opt(key);
        // opt returns JSONObject.NULL for an explicit null, whose toString would give the text
        // "null".
        return v == null || v == JSONObject.NULL ? null : v.toString();
    }
}
