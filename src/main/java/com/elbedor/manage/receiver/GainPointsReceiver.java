/*
 * Turns a points broadcast into the points animation by reading the "credit_point" extra and
 * starting PointsNotificationActivity with it.
 */
package com.elbedor.manage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elbedor.manage.ui.activities.PointsNotificationActivity;

/**
 * Class Description :   程序接收到获得积分的广播后，启动积分提示动画    
 */
public class GainPointsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String point = intent.getExtras ().getString ("credit_point");
        Intent i = PointsNotificationActivity.getCallingIntent (context, point);
        // A receiver's context is not an activity, so startActivity needs NEW_TASK here to launch
        // a screen.
        i.addFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity (i);
    }
}
