// Stand-in for the Baidu map SDK: a plain stand-in for this project, not the vendor's code.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Starts the map SDK. No map is drawn by the stand-in, so there is nothing to start.
 */
public class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
