/*
 * A WebSocket subscriber that reads its payload type T from the concrete subclass when it is
 * constructed. It parses each text frame into T on an io thread and delivers the result on the
 * Android main thread through the abstract onMessage(T).
 */
package com.belvirel.qilinsync.observer;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.belvirel.qilinsocket.observer.WebSocketSubscriber;
import com.belvirel.qilinsync.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 具有泛型处理的WebSocket订阅者
 *
 * @param <T> 泛型
 */
public abstract class POJOSubscriber<T> extends WebSocketSubscriber {

    protected Type type; // 泛型类型

    public POJOSubscriber() {
        analysisType();
    }

    /**
     * The subclass must give a concrete type argument, as in new POJOSubscriber<Foo>() {}; a raw
     * subclass has a plain Class as its superclass, so construction throws.
     */
    private void analysisType() {
        Type genType = getClass().getGenericSuperclass();
        if (genType instanceof Class) {
            throw new RuntimeException("No generics found!");
        }
        type = ((ParameterizedType) genType).getActualTypeArguments()[0];
    }

    /**
     * 接收到消息回调
     *
     * @param text 消息
     */
    protected abstract void onMessage(T text);

    /**
     * The Disposable returned by subscribe is discarded, which is why the CheckResult lint is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    @Override
    @CallSuper
    protected void onMessage(@NonNull String text) {
        // io 线程序列化，UI线程分发
        Observable.just(text)
                .<T>map(s -> {
                    // If direct parsing fails, the frame is treated as a JSON string that wraps
                    // JSON: "\"{\\\"a\\\":1}\"" is decoded to {"a":1} and then parsed as T, and a
                    // failure in that second parse only reaches printStackTrace.
                    try {
                        return GsonUtils.getInstance().fromJson(s, type);
                    } catch (JsonSyntaxException e) {
                        // 有可能返回的是一个嵌套的json
                        String decodedText = GsonUtils.getInstance().fromJson(s, String.class);
                        return GsonUtils.getInstance()
                                .fromJson(decodedText, type);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMessage, Throwable::printStackTrace);
    }
}
