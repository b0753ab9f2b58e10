/*
 * Wraps one shared Gson instance, created when getInstance first runs, to read and write the
 * library's JSON.
 */
package com.belvirel.qilinsync.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * The library's one Gson; fromJson lets JsonSyntaxException through.
 */
public class GsonUtils {
    private final Gson gson = new Gson();

    private static class SingletonHolder {
        private static final GsonUtils INSTANCE = new GsonUtils();
    }

    public static GsonUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private GsonUtils() {
    }

    /**
     * Null or empty text gives false without parsing; malformed text gives false instead of
     * throwing.
     */
    public boolean isJsonObject(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            return gson.fromJson(text, JsonObject.class) != null;
        } catch (JsonSyntaxException e) {
            return false;
        }
    }

    /**
     * For generic targets such as BaseSocketBean with a typed data field, pass a Type that keeps
     * the type argument.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
