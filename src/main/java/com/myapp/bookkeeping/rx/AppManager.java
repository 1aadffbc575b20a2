/*
 * Keeps one process-wide list of open activities: BaseActivity adds each screen when it is created
 * and removes it when it is destroyed, so finishActivity can close screens by class.
 */
package com.myapp.bookkeeping.rx;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens, so that one screen can close another.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    /**
     * Duplicates are allowed, and remove drops only the first match.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Closes every open screen of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so the list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches the exact class only; subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
