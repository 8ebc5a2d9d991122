/*
 * Shows three tabbed pages for a repair record, each a RepairHandle13Fragment built from the
 * record id with a different code. getCallingIntent stores rid and the title. onCreate binds
 * views, builds the RepairComponent and runs initView, which reads both extras from the intent and
 * fills the pager.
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
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle13Fragment;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class RepairHandle13Activity extends ToolBarActivity implements HasComponent<RepairComponent> {
    private RepairComponent component;
    /**
     * Plain "rid" key, the same text as the one in RepairHandle12Activity but declared separately
     * here.
     */
    public static String BUNDLE_RID = "rid";
    private static final String BUNDLE_STATUS_NAME = "extra:status_name";

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    public static Intent getCallingIntent(Context context, String rid, String statusName) {
        Intent intent = new Intent(context, RepairHandle13Activity.class);
        intent.putExtra(BUNDLE_RID, rid);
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
     * The codes "20", "21" and "23" are passed in that order, which sets the tab order. A missing
     * rid extra reaches each fragment as null.
     */
    public void initView() {
        String statusName = getIntent().getStringExtra(BUNDLE_STATUS_NAME);
        setToolbarTitle(statusName);
        String rid = getIntent().getStringExtra(BUNDLE_RID);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(RepairHandle13Fragment.getHandleFragment(rid, "20"), "完工");
        adapter.addFragment(RepairHandle13Fragment.getHandleFragment(rid, "21"), "处理");
        adapter.addFragment(RepairHandle13Fragment.getHandleFragment(rid, "23"), "对业主说");
        mViewPager.setAdapter(adapter);
        mTab.setupWithViewPager(mViewPager);
        mTab.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_handle);
        // Views must be bound before initView uses mTab and mViewPager.
        ButterKnife.bind(this);
        // Builds the component before the pages, so getComponent is already set when they are
        // created.
        initializeDependencyInjector();
        initView();
    }

    /**
     * Returns the stored component, or null if called before onCreate builds it.
     */
    @Override
    public RepairComponent getComponent() {
        return component;
    }
}
