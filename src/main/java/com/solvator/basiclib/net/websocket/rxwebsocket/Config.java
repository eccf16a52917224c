/*
 * Settings are gathered in the Builder on top of its defaults and copied by build into a Config
 * whose fields are final. RxWebSocket reads the client, logging switch, tag and reconnect pause
 * from it each time connect is called. When no client was supplied, build creates a new default
 * OkHttpClient.
 */
package com.solvator.basiclib.net.websocket.rxwebsocket;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * RxWebSocket 的设置：使用的 OkHttpClient、是否打印日志，以及服务端关闭后重连的间隔
 */
public class Config {

    private final OkHttpClient client;
    private final boolean showLog;
    private final String logTag;
    private final long reconnectInterval;
    private final TimeUnit reconnectIntervalUnit;

    private Config(Builder builder) {
        this.client = builder.client != null ? builder.client : new OkHttpClient();
        this.showLog = builder.showLog;
        this.logTag = builder.logTag;
        this.reconnectInterval = builder.reconnectInterval;
        this.reconnectIntervalUnit = builder.reconnectIntervalUnit;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public boolean isShowLog() {
        return showLog;
    }

    public String getLogTag() {
        return logTag;
    }

    public long getReconnectInterval() {
        return reconnectInterval;
    }

    public TimeUnit getReconnectIntervalUnit() {
        return reconnectIntervalUnit;
    }

    public static class Builder {
        private OkHttpClient client;
        private boolean showLog;
        private String logTag = "RxWebSocket";
        /**
         * With the default of 1 second, a connection the server closed is opened again one second
         * after it closed.
         */
        private long reconnectInterval = 1L;
        private TimeUnit reconnectIntervalUnit = TimeUnit.SECONDS;

        public Builder setClient(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /**
         * A null tag keeps the current tag, so setShowLog(true, null) turns logging on under
         * "RxWebSocket".
         */
        public Builder setShowLog(boolean showLog, String logTag) {
            this.showLog = showLog;
            if (logTag != null) {
                this.logTag = logTag;
            }
            return this;
        }

        public Builder setReconnectInterval(long interval, TimeUnit unit) {
            this.reconnectInterval = interval;
            this.reconnectIntervalUnit = unit;
            return this;
        }

        /**
         * Values are copied, so changing the Builder afterwards does not alter a Config already
         * built.
         */
        public Config build() {
            return new Config(this);
        }
    }
}
