/*
 * Keeps the Application as a static context and starts ARouter once, before any screen opens, so
 * that BaseActivity's inject and startActivity calls can resolve routes.
 */
package com.myapp.bookkeeping.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application: starts ARouter (routes and extras injection) and keeps the context that the
 * static utilities read from.
 */
public class BaseApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ARouter.init(this);
    }

    public static Context getContext() {
        // Null until onCreate has run.
        return context;
    }
}
