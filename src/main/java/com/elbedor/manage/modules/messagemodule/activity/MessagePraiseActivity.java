/*
 * Screen that shows the praise layout under a fixed toolbar title and offers a HomeComponent to
 * any code asking for it through HasComponent. Its finish override reports RESULT_OK to the
 * caller.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerHomeComponent;
import com.elbedor.manage.injections.components.HomeComponent;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class MessagePraiseActivity extends ToolBarActivity implements HasComponent<HomeComponent> {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessagePraiseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_message_praise);
        ButterKnife.bind(this);
        setToolbarTitle("赞");
    }

    @Override
    public HomeComponent getComponent() {
        // Builds a new component on every call, from the global component and this activity's
        // module, without injecting the activity itself.
        return DaggerHomeComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void finish() {
        // Each exit hands RESULT_OK back to a caller waiting for a result.
        setResult(RESULT_OK);
        super.finish();
    }
}
