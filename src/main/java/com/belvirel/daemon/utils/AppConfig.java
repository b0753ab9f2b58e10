/*
 * Holds the Application and a drawable id in one shared instance; init must run first, since until
 * then getApplication returns null and getIconRes returns 0.
 */
package com.belvirel.daemon.utils;

import android.app.Application;
import android.support.annotation.DrawableRes;

public class AppConfig {
    private Application application;
    private int iconRes;

    /**
     * The JVM builds INSTANCE on the first getInstance call.
     */
    public static class SingletonHolder{
        static final AppConfig INSTANCE = new AppConfig();
    }

    public static AppConfig getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public void init(Application application,@DrawableRes int iconRes){
        this.application = application;
        this.iconRes = iconRes;
    }

    public Application getApplication() {
        return application;
    }

    public int getIconRes() {
        return iconRes;
    }
}
