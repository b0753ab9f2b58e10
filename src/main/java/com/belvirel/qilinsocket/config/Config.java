/*
 * Holds the log switch, the OkHttp client and the reconnect wait, and is built only through
 * Builder. Each field is copied once in the constructor and is final, so a built Config keeps its
 * values.
 */
package com.belvirel.qilinsocket.config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Immutable settings of {@link com.belvirel.qilinsocket.VellaLorWebSocket}: log switch, the OkHttp
 * client that opens the sockets and the wait before reconnecting after a drop.
 */
public class Config {
    private final boolean showLog;
    private final OkHttpClient client;
    private final long reconnectInterval;
    private final TimeUnit reconnectIntervalTimeUnit;

    private Config(Builder builder) {
        showLog = builder.showLog;
        client = builder.client;
        reconnectInterval = builder.reconnectInterval;
        reconnectIntervalTimeUnit = builder.reconnectIntervalTimeUnit;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public long getReconnectInterval() {
        return reconnectInterval;
    }

    public TimeUnit getReconnectIntervalTimeUnit() {
        return reconnectIntervalTimeUnit;
    }

    public static final class Builder {
        private boolean showLog;
        /**
         * Each Builder makes its own default OkHttpClient unless setClient replaces it.
         */
        private OkHttpClient client = new OkHttpClient();
        /**
         * The default wait between a drop and the next open is 1 second.
         */
        private long reconnectInterval = 1;
        private TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /**
         * Value and unit are set together; for example setReconnectInterval(500,
         * TimeUnit.MILLISECONDS) waits half a second.
         */
        public Builder setReconnectInterval(long reconnectInterval, TimeUnit timeUnit) {
            this.reconnectInterval = reconnectInterval;
            this.reconnectIntervalTimeUnit = timeUnit;
            return this;
        }

        /**
         * Each build copies the builder's current values into a new Config, so the builder can be
         * changed and reused afterwards.
         */
        public Config build() {
            return new Config(this);
        }
    }
}
