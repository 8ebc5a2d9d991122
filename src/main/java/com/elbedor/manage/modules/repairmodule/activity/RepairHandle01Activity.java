/*
 * Shows a tabbed screen of five pages for one repair record. Each page is a fragment built from
 * the record id and a code string. The first page is a RepairPayFragment and the other four are
 * RepairHandle01Fragment instances that also get the community id. onCreate binds the views,
 * builds the RepairComponent and then fills the pager. The component is kept and exposed through
 * getComponent for the HasComponent contract.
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
import com.elbedor.manage.modules.repairmodule.fragment.RepairPayFragment;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

/**
 * 报事维修
 * 处理:收费、完工、上报、回单、对业主说
 */

public class RepairHandle01Activity extends ToolBarActivity implements HasComponent<RepairComponent> {
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    public static String BUNDLE_RID = "rid";
    /**
     * This key has an "extra:" prefix, unlike its sibling keys, so callers must build the intent
     * with getCallingIntent.
     */
    public static final String EXTRA_COMMUNITYID="extra:communityid";
    public static String BUNDLE_STATUS_NAME ="status_name" ;

    /**
     * Set in initializeDependencyInjector; getComponent returns null until onCreate has reached
     * that call.
     */
    private RepairComponent mComponent;

    public static Intent getCallingIntent(Context context, String rid,String communityid,String statusName) {
        Intent intent = new Intent(context, RepairHandle01Activity.class);
        intent.putExtra(BUNDLE_RID, rid);
        intent.putExtra(EXTRA_COMMUNITYID,communityid);
        intent.putExtra(BUNDLE_STATUS_NAME,statusName);
        return intent;
    }


    private void initializeDependencyInjector() {
        mComponent = DaggerRepairComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        mComponent.inject(this);
    }

    public void initView() {
        String rid = getIntent().getStringExtra(BUNDLE_RID);
        String communityid=getIntent().getStringExtra(EXTRA_COMMUNITYID);
        String title = getIntent().getStringExtra(BUNDLE_STATUS_NAME);
        setToolbarTitle(title);
        // Pages appear in the order they are added, and tab i shows the title passed with the i-th
        // fragment; the code strings go to the fragments unchanged.
        FragmentAdapter pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        // The payment page gets no community id, unlike the other four.
        pagerAdapter.addFragment(RepairPayFragment.getHandleFragment(rid, "05"), "收费");
        pagerAdapter.addFragment(RepairHandle01Fragment.getHandleFragment(rid, "04",communityid), "完工");
        pagerAdapter.addFragment(RepairHandle01Fragment.getHandleFragment(rid, "03",communityid), "上报");
        pagerAdapter.addFragment(RepairHandle01Fragment.getHandleFragment(rid, "02",communityid), "回单");
        pagerAdapter.addFragment(RepairHandle01Fragment.getHandleFragment(rid, "01",communityid), "对业主说");
        mViewPager.setAdapter(pagerAdapter);
        mTab.setupWithViewPager(mViewPager);
        // Scrollable mode lets all five titles fit by scrolling instead of squeezing them.
        mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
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
