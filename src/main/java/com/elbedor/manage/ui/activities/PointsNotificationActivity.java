/*
 * A short overlay that celebrates gained points. onCreate reads the points string, binds the
 * views, hides the light and the ribbon, sets the label, and reveals the ribbon 200 ms later.
 * onResume starts an endless rotation of the light and schedules finish 1500 ms later. Every delay
 * goes through the one handler field, whose callback handles no messages, so only posted Runnables
 * run.
 */
package com.elbedor.manage.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;

/**
 * Class Description :  积分通知提示动画   
 */
public class PointsNotificationActivity extends Activity {

    private static final String EXTRA_POINTS = "extra.points";
    @BindView (R.id.light) ImageView mLight;
    @BindView (R.id.ribbon) ImageView mRibbon;
    @BindView (R.id.board) ImageView mBoard;
    @BindView (R.id.points) TextView mPoints;
    /**
     * Stays null when the intent has no extras, in which case the label keeps its layout text.
     */
    private String points;
    /**
     * Posted Runnables skip the callback and run directly, so the callback's false result never
     * affects the ribbon or finish tasks.
     */
    Handler handler = new Handler (new Handler.Callback () {

        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    public static Intent getCallingIntent(Context context, String points) {
        Intent intent = new Intent (context, PointsNotificationActivity.class);
        intent.putExtra (EXTRA_POINTS, points);
        return intent;
    }

    /**
     * 旋转动画
     */
    private void rotateLight() {
        mLight.setVisibility (View.VISIBLE);
        LinearInterpolator lin = new LinearInterpolator ();
        // Pivots of 0.5 relative to the view itself turn the light around its own centre, one full
        // turn every 2000 ms.
        Animation am = new RotateAnimation (0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        am.setDuration (2000);
        am.setRepeatCount (-1);// -1表示无限循环
        am.setRepeatCount (-1);
        am.setInterpolator (lin);
        mLight.setAnimation (am);
        am.startNow ();

        // Finish comes at 1500 ms, before the first 2000 ms turn completes. Because onResume calls
        // this method, each resume posts another finish.
        handler.postDelayed (this::finish, 1500);//1.5秒后finish该activity
    }

    /**
     * 显示彩带
     */
    private void playRibbon() {
        mRibbon.setVisibility (View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        Bundle arg = getIntent ().getExtras ();
        if (arg != null) {
            points = arg.getString (EXTRA_POINTS);
        }
        setContentView (R.layout.activity_points_notification);
        ButterKnife.bind (this);
        mLight.setVisibility (View.GONE);
        mRibbon.setVisibility (View.GONE);
        // For example, "10" shows "10积分"; a null or empty value leaves the label unchanged.
        if (!TextUtils.isEmpty (points)) {
            mPoints.setText (points + "积分");
        }
        // The ribbon appears 200 ms after the layout is first set up, separately from the light
        // that starts in onResume.
        handler.postDelayed (this::playRibbon, 200);
    }

    @Override
    protected void onResume() {
        super.onResume ();
        rotateLight ();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy ();
    }

}
