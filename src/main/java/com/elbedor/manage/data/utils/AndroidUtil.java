/*
 * Static helpers that read facts about the device and the app from the Android framework: whether
 * a network can be reached, the app's own version name and code from the package manager, and the
 * OS release string. The methods are independent of each other and keep no state between calls.
 */
package com.elbedor.manage.data.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class AndroidUtil {

    /**
     * 判断网络状态
     *
     * @param context
     * @return true 表示网络可用
     */
    public static boolean isNetWorkAvailable(Context context) {
        // getSystemService may return null here, and the check below treats that case as no
        // network.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            // The active network info is null when there is no default network, so both a null
            // result and an unavailable network give false.
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni != null && ni.isAvailable();
        }
        return false;
    }

    public static String getAppVersionName(Context ctx) {

        // This placeholder text is returned when the app's own package cannot be looked up.
        String versionName = "未知版本";

        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    public static int getAppVersionCode(Context ctx) {
        // -1 is returned when the lookup throws.
        int versionCode = -1;
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionCode;
    }

    public static String getAndroidVersion() {
        // This is the release string the user sees, for example "10", not the SDK level number.
        return Build.VERSION.RELEASE;
    }
}
