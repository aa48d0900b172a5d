package com.vellavex.cloudreader.core;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's application: the one place the app gets its context from.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
