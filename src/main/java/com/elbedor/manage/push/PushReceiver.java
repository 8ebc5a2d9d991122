/*
 * Only the notification-opened action is acted on; any other broadcast reaching this receiver is
 * ignored.
 */
package com.elbedor.manage.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

/**
 * 用户点击推送通知后，把通知附带的跳转参数交给 PushAgentActivity
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant keeps a broadcast with no action from throwing.
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            context.startActivity(PushAgentActivity.getCallingIntent(context,
                    intent.getStringExtra(JPushInterface.EXTRA_EXTRA)));
        }
    }
}
