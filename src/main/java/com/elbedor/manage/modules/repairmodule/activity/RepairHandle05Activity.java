/*
 * Hosts one handling step for a repair record as a tab strip over a ViewPager, with a single page
 * built by RepairHandle05Fragment. Callers build the launching intent with getCallingIntent.
 * onCreate reads the four extras back into fields, binds views, builds the RepairComponent and
 * then calls initView, which sets the toolbar title and fills the pager. The component is kept in
 * a field and handed out through getComponent.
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
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle05Fragment;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class RepairHandle05Activity extends ToolBarActivity implements HasComponent<RepairComponent> {
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Built once in onCreate by initializeDependencyInjector and null until then, which is what
     * getComponent returns if it is asked earlier.
     */
    private RepairComponent component;
    private String rid;
    private String projectFrom;
    private String communityId;
    private String statusName;

    /**
     * Extra keys are shared by getCallingIntent and onCreate; a key changed in one place but not
     * the other makes the read return null.
     */
    private static final String BUNDLE_COMMUNITY_ID = "extra:community_id";
    private static final String BUNDLE_STATUS_NAME = "extra:status_name";
    public static final String BUNDLE_RID = "extra:rid";
    public static final String BUNDLE_PROJECT_FROM = "extra:project_from";

    /**
     * Packs all four values as string extras. Any of them may be null, but initView calls equals
     * on projectFrom, so a null projectFrom makes initView throw.
     */
    public static Intent getCallingIntent(Context context, String rid, String projectFrom, String communityId, String statusName) {
        Intent intent = new Intent(context, RepairHandle05Activity.class);
        intent.putExtra(BUNDLE_RID, rid);
        intent.putExtra(BUNDLE_PROJECT_FROM, projectFrom);
        intent.putExtra(BUNDLE_COMMUNITY_ID, communityId);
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

    public void initView() {
        setToolbarTitle(statusName);
        // Each branch builds one page that gets rid with the code "10". Fixed tab mode lets the
        // single tab span the strip.
        if (projectFrom.equals("0")) {
            FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
            adapter.addFragment(RepairHandle05Fragment.getHandleFragment(rid, "10"), "打回");
            mViewPager.setAdapter(adapter);
            mTab.setupWithViewPager(mViewPager);
            mTab.setTabMode(TabLayout.MODE_FIXED);
        } else {
            FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
            adapter.addFragment(RepairHandle05Fragment.getHandleFragment(rid, "10"), "打回");
            mViewPager.setAdapter(adapter);
            mTab.setupWithViewPager(mViewPager);
            mTab.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before initView runs, because it uses rid, projectFrom and
        // statusName from these fields.
        rid = getIntent().getStringExtra(BUNDLE_RID);
        projectFrom = getIntent().getStringExtra(BUNDLE_PROJECT_FROM);
        communityId = getIntent().getStringExtra(BUNDLE_COMMUNITY_ID);
        statusName = getIntent().getStringExtra(BUNDLE_STATUS_NAME);
        setContentView(R.layout.activity_repair_handle);
        // Views must be bound before initView touches mTab and mViewPager.
        ButterKnife.bind(this);
        // The component is built before initView, so it already exists when the pages are created.
        initializeDependencyInjector();
        initView();
    }

    /**
     * Returns the component built in onCreate without rebuilding it.
     */
    @Override
    public RepairComponent getComponent() {
        return component;
    }
}
