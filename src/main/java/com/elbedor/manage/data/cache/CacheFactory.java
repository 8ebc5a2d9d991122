/*
 * Picks a disk cache folder: a fullshare-data folder inside the app cache directory, or the cache
 * directory itself when that folder neither exists nor can be created.
 */
package com.elbedor.manage.data.cache;

import android.content.Context;

import java.io.File;

public class CacheFactory {
    /**
     * 在应用缓存目录下创建备用目录，创建失败时返回应用缓存目录
     */
    private static File createReserveDiskCacheDir(Context context) {
        File cacheDir = context.getCacheDir();
        File reserveDiskCacheDir = new File(cacheDir, "fullshare-data");
        if (reserveDiskCacheDir.exists() || reserveDiskCacheDir.mkdir()) {
            cacheDir = reserveDiskCacheDir;
        }
        return cacheDir;
    }


}
