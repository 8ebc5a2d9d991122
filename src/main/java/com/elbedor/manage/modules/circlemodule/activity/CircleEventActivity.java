/*
 * Activity titled 活动列表 that exposes a CircleComponent through HasComponent, for code that asks its
 * hosting activity for that component. Its layout is set and bound in onCreate.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class CircleEventActivity extends ToolBarActivity implements HasComponent<CircleComponent> {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, CircleEventActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_event);
        ButterKnife.bind(this);

        setToolbarTitle("活动列表");
    }

    @Override
    public CircleComponent getComponent() {
        return DaggerCircleComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build();
    }
}
