/*
 * Shows a tabbed screen of four or five RepairHandle04Fragment pages for one repair record. Each
 * page is built from the record id and a code string, with no community id. One page is added only
 * when the isshowrepulse extra equals "1", and the tab mode then follows the resulting page count.
 * onCreate binds the views, builds the component and fills the pager, and getComponent exposes the
 * component.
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
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle04Fragment;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

/**
 *  报事维修
 *  处理:处理、上报、对业主说、打回(按需显示)、完工
 */

public class RepairHandle04Activity extends ToolBarActivity implements HasComponent<RepairComponent> {
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    public static String BUNDLE_RID = "rid";
    /**
     * Carried as a String, not a boolean: only the exact value "1" turns on the extra tab, and
     * null or any other value leaves it out.
     */
    public static final String BUNDLE_ISSHOWREPULSE="isshowrepulse";
    public static String BUNDLE_STATUS_NAME ="status_name" ;

    private RepairComponent mComponent;

    /**
     * The second argument is the show flag, stored under BUNDLE_ISSHOWREPULSE.
     */
    public static Intent getCallingIntent(Context context, String rid,String isshowrepulse,String title) {
        Intent intent = new Intent(context, RepairHandle04Activity.class);
        intent.putExtra(BUNDLE_RID, rid);
        intent.putExtra(BUNDLE_ISSHOWREPULSE,isshowrepulse);
        intent.putExtra(BUNDLE_STATUS_NAME,title);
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
        String resulse=getIntent().getStringExtra(BUNDLE_ISSHOWREPULSE);
        String title = getIntent().getStringExtra(BUNDLE_STATUS_NAME);
        setToolbarTitle(title);

        FragmentAdapter pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        //处理
        pagerAdapter.addFragment(RepairHandle04Fragment.getHandleFragment(rid, "08"), "处理");
        //上报
        pagerAdapter.addFragment(RepairHandle04Fragment.getHandleFragment(rid, "09"), "上报");
        //对业主说
        pagerAdapter.addFragment(RepairHandle04Fragment.getHandleFragment(rid, "01"), "对业主说");
        // Calling equals on the literal keeps a missing extra from throwing. The optional tab sits
        // between 对业主说 and 完工, so the 完工 tab is at index 3 without it and at index 4 with it.
        if("1".equals(resulse)){
            //打回
            pagerAdapter.addFragment(RepairHandle04Fragment.getHandleFragment(rid, "19"), "打回");
        }
        //完工
        pagerAdapter.addFragment(RepairHandle04Fragment.getHandleFragment(rid,"20"),"完工");

        mViewPager.setAdapter(pagerAdapter);
        mTab.setupWithViewPager(mViewPager);
        // With the flag the count is 5, which gives scrollable mode; without it the count is 4,
        // which gives fixed mode.
        if(pagerAdapter.getCount()>4){
            mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else {
            mTab.setTabMode(TabLayout.MODE_FIXED);
        }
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
