/*
 * Test Application that fills ARouter's preference cache with the route class names, then runs the
 * normal startup, and tears ARouter down after each test; Robolectric calls the
 * TestLifecycleApplication hooks around every test method.
 */
package com.myapp.bookkeeping;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;
import com.myapp.bookkeeping.base.BaseApplication;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The manifest's Application as the device runs it, with one part of the host done here: ARouter finds
 * the route classes by scanning the app's dex files, which Robolectric has none of, so their names go
 * into ARouter's own cache before it starts.
 */
public class TestApplication extends BaseApplication implements TestLifecycleApplication {
    @Override
    public void onCreate() {
        // Keys come from ARouter's Consts so the values land exactly where its loader reads them;
        // commit writes synchronously, so everything is stored before super.onCreate runs.
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$app")))
                .putString(Consts.LAST_VERSION_NAME, "1.0")
                .putInt(Consts.LAST_VERSION_CODE, 1)
                .commit();
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // ARouter keeps its state in statics that outlive the Application Robolectric replaces for
        // each test, so it is destroyed here to let the next test's startup initialise it again.
        ARouter.getInstance().destroy();
    }
}
