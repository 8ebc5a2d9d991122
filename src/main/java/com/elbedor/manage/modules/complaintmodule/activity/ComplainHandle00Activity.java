/*
 * Hosts the step 00 handling screen. It reads rid, type and communityid from the launch intent,
 * builds two tabs, and swaps the fragment in R.id.content when a tab is selected. onCreate finds
 * the TabLayout and builds the component before initView runs. Each selection creates a new
 * fragment that replaces the old one, so a tab's fragment state is not kept across switches.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.ComplainComponent;
import com.elbedor.manage.injections.components.DaggerComplainComponent;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle00Fragment;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle00NoFragment;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

/**
 * Handles a new complaint (step 00) under two tabs: 处理 dispatches it with a type and a handler
 * (status "02"), 对业主说 only sends a remark to the owner (status "01").
 */
public class ComplainHandle00Activity extends ToolBarActivity implements HasComponent<ComplainComponent> {

    /**
     * Extra keys written by getCallingIntent and read back in initView.
     */
    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_TYPE = "type";
    public static String BUNDLE_COMMUNITYID = "communityid";

    /**
     * Built once in initializeDependencyInjector and returned by getComponent; null until then.
     */
    private ComplainComponent component;

    private TabLayout mTab;
    /**
     * Tab order matters: position 0 is 处理 and position 1 is 对业主说, matching the cases in
     * onTabSelected.
     */
    private String[] type00 = new String[]{"处理", "对业主说"};

    public static Intent getCallingIntent(Context context, String rid, String type, String communityid) {
        Intent callingIntent = new Intent(context, ComplainHandle00Activity.class);
        callingIntent.putExtra(BUNDLE_RID, rid);
        callingIntent.putExtra(BUNDLE_TYPE, type);
        callingIntent.putExtra(BUNDLE_COMMUNITYID, communityid);
        return callingIntent;
    }

    private void initializeDependencyInjector() {
        this.component = DaggerComplainComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        this.component.inject(this);
    }

    private void initView() {
        setToolbarTitle("受理");
        final String rid = getIntent().getStringExtra(BUNDLE_RID);
        final String type = getIntent().getStringExtra(BUNDLE_TYPE);
        final String communityid = getIntent().getStringExtra(BUNDLE_COMMUNITYID);
        // The first addTab selects tab 0 before the listener is attached, so its fragment is shown
        // here directly.
        replaceFragment(ComplainHandle00Fragment.GetFragment(type, rid, communityid));
        for (String tab : type00) {
            TabLayout.Tab tabWidget = mTab.newTab();
            tabWidget.setText(tab);
            mTab.addTab(tabWidget);
        }

        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Returning to tab 0 builds a fresh handling fragment with the same three
                        // values.
                        replaceFragment(ComplainHandle00Fragment.GetFragment(type, rid, communityid));
                        break;
                    case 1:
                        // The remark tab gets rid with the fixed status "01"; type and communityid
                        // are not passed.
                        replaceFragment(ComplainHandle00NoFragment.GetFragment(rid, "01"));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void replaceFragment(Fragment fragment) {
        // commit schedules the replace to run later; nothing is added to the back stack, so Back
        // leaves the activity instead of returning to the previous tab.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_handle);
        mTab = (TabLayout) findViewById(R.id.tab);
        // Injection runs before initView, so getComponent already returns the component when the
        // first fragment is created.
        initializeDependencyInjector();
        initView();
    }

    @Override
    public ComplainComponent getComponent() {
        return component;
    }
}
