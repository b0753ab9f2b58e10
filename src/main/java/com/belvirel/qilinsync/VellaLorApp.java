/*
 * Process-wide holder for the Application and the sync options, which other parts such as SPUtils
 * read back. The nested holder class creates it lazily, once per process.
 */
package com.belvirel.qilinsync;

import android.app.Application;

import com.belvirel.qilinsocket.VellaLorWebSocket;
import com.belvirel.qilinsocket.config.Config;
import com.belvirel.qilinsync.global.VellaLorOptions;
import com.belvirel.qilinsync.utils.LogUtils;

/**
 * Holds the application and the sync options for the library; init runs in every process,
 * SocketService's included, before the library is used.
 */
public class VellaLorApp {
    private Application application;
    private VellaLorOptions vellaLorOptions;

    private static class SingletonHolder {
        private static final VellaLorApp INSTANCE = new VellaLorApp();
    }

    public static VellaLorApp getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private VellaLorApp() {
    }

    /**
     * Each call overwrites both fields and reapplies the log switch and the socket config, and
     * config must not be null. Before the first call getApplication returns null, so SPUtils
     * cannot work until this has run.
     */
    public static void init(Application application, VellaLorOptions options, Config config) {
        VellaLorApp app = getInstance();
        app.application = application;
        app.vellaLorOptions = options;
        LogUtils.setShowLog(config.isShowLog());
        VellaLorWebSocket.getInstance().setConfig(config);
    }

    public Application getApplication() {
        return application;
    }

    public VellaLorOptions getVellaLorOptions() {
        return vellaLorOptions;
    }
}
