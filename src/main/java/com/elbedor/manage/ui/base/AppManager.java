package com.elbedor.manage.ui.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are open, so that the app can close them all at once on exit.
 */
public final class AppManager {

    private static final AppManager DEFAULT = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getDefault() {
        return DEFAULT;
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen, the newest first.
     */
    public void exit() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        activities.clear();
    }
}
