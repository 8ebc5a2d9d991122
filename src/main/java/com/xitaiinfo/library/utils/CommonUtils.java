package com.xitaiinfo.library.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Helpers the screens share: sizes, the app's version, the device's id, temporary files, file
 * paths of content URIs and the dialer.
 */
public final class CommonUtils {

    /** Folder on the external storage that holds the temporary files. */
    private static final String TMP_DIR = ".tmp";

    private static final String PREFERENCES = "com.xitaiinfo.library.utils.CommonUtils";
    private static final String KEY_UUID = "uuid";

    private CommonUtils() {
    }

    /**
     * Converts density-independent pixels to pixels on the given context's screen, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        return ViewUtils.dip2px(context, dpValue);
    }

    /**
     * A new, unique file name for a file of the given {@link SysConstants.FileType}, such as
     * "tmp_3f2a...e1.jpg"; the app's temporary files are images.
     */
    public static String generateFileName(String fileType) {
        return fileType + "_" + UUID.randomUUID().toString().replace("-", "") + ".jpg";
    }

    /**
     * Creates the named file in the temporary folder on the external storage.
     *
     * @return the file, or null when the folder or the file cannot be created
     * @throws IOException when no external storage is mounted
     */
    public static File getAppTmpFile(String fileName) throws IOException {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            throw new IOException("external storage is not mounted");
        }
        File dir = new File(Environment.getExternalStorageDirectory(), TMP_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        if (!file.exists() && !file.createNewFile()) {
            return null;
        }
        return file;
    }

    /**
     * The installed app's versionCode, or 0 when it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The installed app's versionName, or "" when it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * An id of this installation: a random UUID made on the first call and kept in the app's
     * preferences afterwards.
     */
    public static String getUUID(Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String uuid = preferences.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /**
     * The file system path of a file: or content: URI; null when a content URI has no file
     * behind it.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index >= 0) {
                        path = cursor.getString(index);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void openSysDial(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + (phoneNumber == null ? "" : phoneNumber)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
