/*
 * Keeps one instance per process that holds the application context, the configuration from init,
 * and the id and target file of the download in progress. startDownload needs init to have been
 * called; it drops any earlier download, deletes a leftover file, enqueues the request and
 * registers a completion receiver once. The receiver reacts only to the broadcast carrying the
 * current id. onDownloadFinished then unregisters it, clears the id and reads the final status; on
 * success it builds the install intent, posts a notification carrying it and starts the installer,
 * and otherwise posts a failure notification.
 */
package com.xitaiinfo.commons;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Downloads a new version of the app with the system DownloadManager and, when the APK is
 * complete, opens the installer on it and leaves a notification that opens it again. The APK is
 * shared with the installer through the FileProvider of the configured authority, which must
 * cover the app's external files directory "Download".
 */
public class UpdateManager {

    /**
     * Used both for the download request and for the install intent, so the installer is handed
     * the file as a package.
     */
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";
    private static final String DEFAULT_APK_NAME = "update.apk";
    private static final String CHANNEL_ID = "app_update";
    /**
     * A fixed id makes each finish notification replace the previous one instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 0x5550;

    private static UpdateManager instance;

    private final Context context;
    private UpdateConfiguration configuration;
    /**
     * -1 means no download in flight; startDownload and the receiver compare against it.
     */
    private long downloadId = -1;
    /**
     * Replaced on each startDownload; onDownloadFinished checks that it is still a file before
     * installing.
     */
    private File apkFile;
    /**
     * Non-null while a receiver is registered, which keeps registerCompleteReceiver from
     * registering twice.
     */
    private BroadcastReceiver completeReceiver;

    private UpdateManager(Context context) {
        // The application context lets this long-lived instance register receivers and start
        // activities without holding the activity that created it.
        this.context = context.getApplicationContext();
    }

    /**
     * Later calls return the first instance, and the context they pass is not used.
     */
    public static synchronized UpdateManager getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateManager(context);
        }
        return instance;
    }

    /**
     * Read again when each download finishes, so replacing it changes the notification and the
     * FileProvider authority of the next finish.
     */
    public void init(UpdateConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Starts downloading the APK at url; a download already running is replaced.
     *
     * @throws IllegalStateException when {@link #init(UpdateConfiguration)} was not called
     */
    public void startDownload(String url) {
        if (configuration == null) {
            throw new IllegalStateException("UpdateManager.init must be called before startDownload");
        }
        DownloadManager downloadManager =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Cancels the earlier download; from then on only the new id matches the completion
        // broadcast.
        if (downloadId != -1) {
            downloadManager.remove(downloadId);
        }
        Uri uri = Uri.parse(url);
        // A path ending in "/files/v2.apk" gives "v2.apk"; one ending in "/get" gives "get", which
        // lacks the suffix, so "update.apk" is used.
        String fileName = uri.getLastPathSegment();
        if (fileName == null || !fileName.endsWith(".apk")) {
            fileName = DEFAULT_APK_NAME;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        apkFile = new File(dir, fileName);
        // Deleting a leftover means the isFile check after completion can only see the file of
        // this download.
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(configuration.getNotificationTitle())
                .setDescription(configuration.getNotificationDescription())
                .setMimeType(APK_MIME_TYPE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationUri(Uri.fromFile(apkFile));
        downloadId = downloadManager.enqueue(request);
        // Registered after downloadId is stored, so the first broadcast can already be matched.
        registerCompleteReceiver();
    }

    private void registerCompleteReceiver() {
        if (completeReceiver != null) {
            return;
        }
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // Broadcasts for other downloads carry other ids and are ignored.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == downloadId) {
                    onDownloadFinished(id);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The broadcast comes from the download provider, another app: from Android 13 on the
        // receiver must be registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(completeReceiver, filter);
        }
    }

    private void onDownloadFinished(long id) {
        // Unregistering and clearing the field lets the next startDownload register a fresh
        // receiver.
        context.unregisterReceiver(completeReceiver);
        completeReceiver = null;
        downloadId = -1;
        DownloadManager downloadManager =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Failure is assumed unless the query finds the row and reports success, e.g. when the
        // download was removed and the cursor is empty.
        int status = DownloadManager.STATUS_FAILED;
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                cursor.close();
            }
        }
        if (status == DownloadManager.STATUS_SUCCESSFUL && apkFile.isFile()) {
            Intent install = installIntent(apkFile);
            // The notification is posted before the installer starts, so the install can be
            // reopened from it if the installer is dismissed.
            notifyDone("下载完成，点击安装", install);
            context.startActivity(install);
        } else {
            notifyDone("下载失败", null);
        }
    }

    private Intent installIntent(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, a file URI given to another app throws, so a content URI from the
            // FileProvider of the configured authority is used.
            apkUri = FileProvider.getUriForFile(context, configuration.getAuthority(), apk);
            // Lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(apk);
        }
        intent.setDataAndType(apkUri, APK_MIME_TYPE);
        // Required because the intent is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Shows the configured title and icons with the given text; a tap starts action, if any.
     */
    private void notifyDone(String text, Intent action) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android O on; creating one that already exists with the
        // same values does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    configuration.getNotificationTitle(), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(configuration.getDownloadIconSmall())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        configuration.getDownloadIconBig()))
                .setContentTitle(configuration.getNotificationTitle())
                .setContentText(text)
                .setAutoCancel(true);
        if (action != null) {
            // FLAG_UPDATE_CURRENT makes an existing PendingIntent with request code 0 carry this
            // intent; FLAG_IMMUTABLE is required by newer platform versions.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, action,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
