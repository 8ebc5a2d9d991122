// Stand-in for the Umeng social share/sign-in SDK: a plain stand-in for this project, not the vendor's code.
package com.umeng.socialize;

import android.content.Context;

/**
 * The share service's entry point, one per process. The stand-in reaches no share platform.
 */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }
}
