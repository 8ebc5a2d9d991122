// Stand-in for the JPush push-service SDK: a plain stand-in for this project, not the vendor's code.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

/**
 * Push-service client. No push server can be reached, so the stand-in counts as connected once
 * {@link #init} has run, accepts any alias and delivers no pushes. A tapped notification reaches
 * the app as the broadcast {@link #ACTION_NOTIFICATION_OPENED} with the push's extra as text in
 * {@link #EXTRA_EXTRA}.
 */
public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static volatile boolean started;

    private JPushInterface() {
    }

    public static void init(Context context) {
        started = true;
    }

    /**
     * Whether {@link #init} has run.
     */
    public static boolean getConnectionState(Context context) {
        return started;
    }

    /**
     * Reports success (code 0) to the callback before returning.
     */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, Collections.<String>emptySet());
        }
    }
}
