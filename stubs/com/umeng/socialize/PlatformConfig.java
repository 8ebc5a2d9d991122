// Stand-in for the Umeng social share/sign-in SDK: a plain stand-in for this project, not the vendor's code.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the app keys of the share platforms. The stand-in shares nowhere, so they are only kept.
 */
public class PlatformConfig {
    private static final Map<String, String[]> KEYS = new HashMap<>();

    private PlatformConfig() {
    }

    public static synchronized void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin", new String[]{appId, appSecret});
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        KEYS.put("qzone", new String[]{appId, appKey});
    }

    public static synchronized void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        KEYS.put("sina", new String[]{appKey, appSecret, redirectUrl});
    }
}
