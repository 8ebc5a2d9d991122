// Stand-in for the Hyphenate EaseUI chat kit: a plain stand-in for this project, not the vendor's code.
package com.hyphenate.easeui.controller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;

/**
 * Posts a system notification for a new chat message, with the text and the screen to open that
 * the app's {@link EaseNotificationInfoProvider} gives, and the sound and vibration that its
 * {@link EaseUI.EaseSettingsProvider} allows.
 */
public class EaseNotifier {
    private static final String CHANNEL_ID = "chat_messages";
    private static final int NOTIFICATION_ID = 341;

    private final Context context;
    private EaseNotificationInfoProvider notificationInfoProvider;

    EaseNotifier(Context context) {
        this.context = context;
    }

    public synchronized void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.notificationInfoProvider = provider;
    }

    /**
     * Notifies of the message unless the settings provider forbids it.
     */
    public synchronized void onNewMsg(EMMessage message) {
        EaseUI.EaseSettingsProvider settings = EaseUI.getInstance().getSettingsProvider();
        if (settings != null && !settings.isMsgNotifyAllowed(message)) {
            return;
        }
        String text = message.getText();
        Intent launchIntent = null;
        if (notificationInfoProvider != null) {
            text = notificationInfoProvider.getDisplayedText(message);
            launchIntent = notificationInfoProvider.getLaunchIntent(message);
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(appName)
                .setContentText(text)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        int defaults = 0;
        if (settings == null || settings.isMsgSoundAllowed(message)) {
            defaults |= NotificationCompat.DEFAULT_SOUND;
        }
        if (settings == null || settings.isMsgVibrateAllowed(message)) {
            defaults |= NotificationCompat.DEFAULT_VIBRATE;
        }
        builder.setDefaults(defaults);
        if (launchIntent != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 23) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID,
                    launchIntent, flags));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * What a message notification says and which screen it opens.
     */
    public interface EaseNotificationInfoProvider {

        String getDisplayedText(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }
}
