// Stand-in for the Baidu map SDK: a plain stand-in for this project, not the vendor's code.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Starts the map SDK. No map is drawn by the stand-in, so starting only keeps the application
 * context.
 */
public class SDKInitializer {
    private static Context applicationContext;

    private SDKInitializer() {
    }

    public static synchronized void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
