/*
 * Sends debug lines to Logcat, all under one tag so they can be filtered together.
 */
package com.myapp.bookkeeping.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "bookkeeping";

    public static void logd(String message) {
        Log.d(TAG, message);
    }
}
