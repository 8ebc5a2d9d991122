/*
 * A screen with no visible content that receives a string payload, hands it to
 * DrillUtil.handleDrill, and then closes. getCallingIntent stores the payload under "extra:data",
 * the same key onCreate reads back.
 */
package com.elbedor.manage.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elbedor.manage.common.DrillUtil;

/**
 * Class Description :    推送处理activity   
 */
public class PushAgentActivity extends Activity {

    public static Intent getCallingIntent(Context ctx, String parameter) {
        Intent intent = new Intent (ctx, PushAgentActivity.class);
        intent.putExtra("extra:data", parameter);
        // NEW_TASK lets a context that is not an activity, such as a push callback, start this
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String stringExtra = getIntent().getStringExtra("extra:data");
        try {
            DrillUtil.handleDrill(this,stringExtra);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            finish();
        }
    }
}
