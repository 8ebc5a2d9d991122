/*
 * Shows three tabbed pages for a repair record. Each page is a RepairHandle12Fragment built from
 * the same record id and community id but with its own code. getCallingIntent stores rid,
 * community id and title as extras. onCreate binds views, builds the RepairComponent and runs
 * initView, which reads the extras directly from the intent instead of keeping them in fields.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerRepairComponent;
import com.elbedor.manage.injections.components.RepairComponent;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle12Fragment;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class RepairHandle12Activity extends ToolBarActivity implements HasComponent<RepairComponent> {

    private RepairComponent component;
    /**
     * The rid and community id keys are bare words while the title key carries the "extra:"
     * prefix, so getCallingIntent and initView must use these same constants.
     */
    public static String BUNDLE_RID = "rid";
    private static final String BUNDLE_STATUS_NAME = "extra:status_name";
    public static final String BUNDLE_COMMUNITYID = "communityid";

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    public static Intent getCallingIntent(Context context, String rid, String communityid, String statusName) {
        Intent intent = new Intent(context, RepairHandle12Activity.class);
        intent.putExtra(BUNDLE_RID, rid);
        intent.putExtra(BUNDLE_COMMUNITYID, communityid);
        intent.putExtra(BUNDLE_STATUS_NAME, statusName);
        return intent;
    }

    private void initializeDependencyInjector() {
        component = DaggerRepairComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        component.inject(this);
    }

    /**
     * Page order fixes tab order: the codes "18", "17" and "16" become the first, second and third
     * tabs. A missing extra reaches every fragment as null.
     */
    public void initView() {
        String statusName = getIntent().getStringExtra(BUNDLE_STATUS_NAME);
        setToolbarTitle(statusName);
        String rid = getIntent().getStringExtra(BUNDLE_RID);
        String communityid = getIntent().getStringExtra(BUNDLE_COMMUNITYID);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(RepairHandle12Fragment.getHandleFragment(rid, "18", communityid), "完工");
        adapter.addFragment(RepairHandle12Fragment.getHandleFragment(rid, "17", communityid), "上报");
        adapter.addFragment(RepairHandle12Fragment.getHandleFragment(rid, "16", communityid), "对业主说");
        mViewPager.setAdapter(adapter);
        mTab.setupWithViewPager(mViewPager);
        // MODE_FIXED spreads the three tabs evenly across the strip instead of letting them
        // scroll.
        mTab.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_handle);
        ButterKnife.bind(this);
        // The component is built before the pages are created, so getComponent no longer returns
        // null by then.
        initializeDependencyInjector();
        initView();
    }

    /**
     * Returns the component built in onCreate, or null if called before it.
     */
    @Override
    public RepairComponent getComponent() {
        return component;
    }
}
