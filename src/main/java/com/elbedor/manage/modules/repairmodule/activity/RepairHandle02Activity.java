/*
 * Shows a two-tab screen for one repair record. Both tabs are RepairHandle01Fragment instances
 * that differ only by their code string. The intent carries only the record id and the title, so
 * the fragments get an empty community id. As in the sibling screens, onCreate binds the views,
 * builds the component and fills the pager, and getComponent exposes the component.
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
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle01Fragment;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

/**
 * 报事维修
 * 1.完工
 * 2.对业主说
 */
public class RepairHandle02Activity extends ToolBarActivity implements HasComponent<RepairComponent> {
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_STATUS_NAME ="status_name" ;

    private RepairComponent mComponent;

    /**
     * Has no community id parameter, unlike the other repair screens, which is why initView passes
     * "" to each fragment.
     */
    public static Intent getCallingIntent(Context context, String rid,String title) {
        Intent intent = new Intent(context, RepairHandle02Activity.class);
        intent.putExtra(BUNDLE_RID, rid);
        intent.putExtra(BUNDLE_STATUS_NAME, title);
        return intent;
    }


    /**
     * Keeps the component in mComponent before injecting, so getComponent can return it later.
     */
    private void initializeDependencyInjector() {
        mComponent = DaggerRepairComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        mComponent.inject(this);
    }

    public void initView() {
        String rid = getIntent().getStringExtra(BUNDLE_RID);
        String title = getIntent().getStringExtra(BUNDLE_STATUS_NAME);
        setToolbarTitle(title);
        FragmentAdapter pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        // Passes an empty string, not null, as the community id.
        pagerAdapter.addFragment(RepairHandle01Fragment.getHandleFragment(rid, "04",""), "完工");
        pagerAdapter.addFragment(RepairHandle01Fragment.getHandleFragment(rid, "01",""), "对业主说");
        mViewPager.setAdapter(pagerAdapter);
        mTab.setupWithViewPager(mViewPager);
        // Fixed mode lays out the two tabs without scrolling.
        mTab.setTabMode(TabLayout.MODE_FIXED);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_handle);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        initView();
    }

    @Override
    public RepairComponent getComponent() {
        return mComponent;
    }
}
