/*
 * Hosts the visitor record list. onCreate sets the layout and toolbar title, and
 * VisitorRecordFragment obtains its injection component through getComponent. The activity injects
 * nothing into itself.
 */
package com.elbedor.manage.modules.visitormodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerVisitorComponent;
import com.elbedor.manage.injections.components.VisitorComponent;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

import timber.log.Timber;

public class VisitorRecordListActivity extends ToolBarActivity implements HasComponent<VisitorComponent> {
    private static final String TAG = VisitorRecordListActivity.class.getSimpleName();

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, VisitorRecordListActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_record_list);
        Timber.tag(TAG);

        setToolbarTitle("访客记录");
    }

    /**
     * A new component is built on every call rather than cached, so each caller, such as
     * VisitorRecordFragment in onCreate, gets its own component.
     */
    @Override
    public VisitorComponent getComponent() {
        return DaggerVisitorComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build();
    }
}
