/*
 * Reads string settings from one private preferences file through the context
 * BaseApplication.getContext() returns, so no Activity is needed; a key that was never stored
 * gives null.
 */
package com.myapp.bookkeeping.util;

import android.content.Context;

import com.myapp.bookkeeping.base.BaseApplication;

/**
 * The app's stored settings, such as USERHEADIMG (the user's avatar address).
 */
public class SharedPrefsUtils {
    private static final String PREFS_NAME = "bookkeeping";

    public static String getValue(String key) {
        return BaseApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
    }
}
