// Stand-in for the Hyphenate EaseUI chat kit: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.easeui.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;

/**
 * App-wide part of the chat kit: holds the app's settings provider, the notifier for new messages,
 * and whether one of the app's activities is in the foreground.
 */
public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();

    private Application application;
    private EaseNotifier notifier;
    private EaseSettingsProvider settingsProvider;
    private int resumedActivities;

    private final Application.ActivityLifecycleCallbacks foregroundTracker =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    synchronized (EaseUI.this) {
                        resumedActivities++;
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    synchronized (EaseUI.this) {
                        resumedActivities--;
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the kit up for the application of the given context. The in-memory chat service needs no
     * options, so they may be null.
     *
     * @return true: the kit is ready
     */
    public synchronized boolean init(Context context, EMOptions options) {
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application && appContext != application) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(foregroundTracker);
            }
            application = (Application) appContext;
            application.registerActivityLifecycleCallbacks(foregroundTracker);
            resumedActivities = 0;
        }
        notifier = new EaseNotifier(appContext);
        return true;
    }

    public synchronized void setSettingsProvider(EaseSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    synchronized EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    /**
     * The stand-in's screens show no images, so they have no use for the provider.
     */
    public void setUrlProvider(EaseUrlProvider urlProvider) {
    }

    /**
     * Null before {@link #init}.
     */
    public synchronized EaseNotifier getNotifier() {
        return notifier;
    }

    /**
     * Whether an activity of the app is resumed right now.
     */
    public synchronized boolean hasForegroundActivies() {
        return resumedActivities > 0;
    }

    /**
     * The app's answers on how to tell the user of a message.
     */
    public interface EaseSettingsProvider {

        boolean isMsgNotifyAllowed(EMMessage message);

        boolean isMsgSoundAllowed(EMMessage message);

        boolean isMsgVibrateAllowed(EMMessage message);

        boolean isSpeakerOpened();
    }

    /**
     * Turns a stored file path into the URL it is served from.
     */
    public interface EaseUrlProvider {

        String getUrl(String path);
    }
}
