// Stand-in for the Umeng social share/sign-in SDK: a plain stand-in for this project, not the vendor's code.
package com.umeng.socialize;

/**
 * Takes the app keys of the share platforms. The stand-in shares nowhere, so it has no use for them.
 */
public class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
