package com.vellalor.legwork_new.global.base;

import com.google.gson.annotations.SerializedName;
import com.vellalor.legwork_new.http.HttpResultCode;

/**
 * The server's answer envelope {Code, Msg, Data}. Java, so that both isSuccess and isSuccess() read it.
 */
public class BaseBean<T> {

    @SerializedName("Code")
    private String code;

    @SerializedName("Msg")
    private String msg;

    @SerializedName("Data")
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // Compares from the constant's side, so a missing Code (null) counts as failure instead of
        // throwing.
        return HttpResultCode.EXE_SUCCESS.equals(code);
    }
}
