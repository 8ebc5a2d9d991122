/*
 * Replacement, written for this project, for NetworkUtils of the UTDID library
 * (com.ta.utdid2.android.utils), which no registry serves with this class. Only the member that
 * the app calls.
 */
package com.ta.utdid2.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the device has an active network connection that is connected.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnectInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
