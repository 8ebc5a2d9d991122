/*
 * When a token-expired broadcast arrives, this shows a toast and clears the stored user
 * preferences. It then uninitialises the points queue, releases application state and restarts the
 * app at the login screen in a fresh task.
 */
package com.elbedor.manage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.utils.GainPointsQueue;
import com.elbedor.manage.modules.loginmodule.activity.LoginActivity;

/**
 * Class Description : 从服务端接收到token过期后的广播 ，收到该广播，应用将清除数据并重新启动登录画面
 */
public class TokenFailureReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText (context, "登录失效，请重新登录", Toast.LENGTH_SHORT).show ();

            // The preference store and points queue are both checked for null, so a missing one is
            // skipped and the logout continues to the login screen.
            UserSharedPreference instance = UserSharedPreference.getInstance (context);
            if (instance != null) {
                instance.clear ();
            }
            GainPointsQueue gainPointsQueue = GainPointsQueue.getDefault ();
            if (gainPointsQueue != null) {
                gainPointsQueue.mainActivityUnInit ();
            }
            LifeApplication.getInstance().release ();
            Intent loginIntent = LoginActivity.getCallingIntent (context, "");
            // setFlags replaces any flags already on the intent. CLEAR_TASK together with NEW_TASK
            // removes every existing activity in the task, so pressing back cannot return to
            // screens from the expired session.
            loginIntent.setFlags (Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
    }
}
