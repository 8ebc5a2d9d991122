/*
 * Shows the handling pages for a repair record in a ViewPager and chooses which pages from the
 * entry-from extra. getCallingIntent packs the record id, community id, entry source and title.
 * onCreate binds views, builds the RepairComponent, reads the extras into fields and calls
 * initView. When entryFrom is "1", two tabs appear, a RepairHandle11Fragment and a
 * RepairConstructorFragment; otherwise only the constructor page is shown and the tab strip is
 * hidden. The component is exposed through getComponent.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerRepairComponent;
import com.elbedor.manage.injections.components.RepairComponent;
import com.elbedor.manage.modules.repairmodule.fragment.RepairConstructorFragment;
import com.elbedor.manage.modules.repairmodule.fragment.RepairHandle11Fragment;
import com.elbedor.manage.ui.adapters.FragmentAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class RepairHandle11Activity extends ToolBarActivity implements HasComponent<RepairComponent> {
    /**
     * Built in onCreate before initView runs; null until then.
     */
    private RepairComponent component;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    public static final String BUNDLE_RID = "extra:rid";
    public static final String BUNDLE_COMMUNITY_ID = "extra:community_id";
    public static final String BUNDLE_ENTRY_FROM = "extra:entry_from";

    private static final String BUNDLE_STATUS_NAME = "extra:status_name";

    /**
     * Filled from the intent in onCreate just before initView reads them.
     */
    private String rid;
    private String communityId;
    private String entryFrom;

    /**
     * The status name is stored under a private key and read back in initView instead of being
     * kept in a field.
     */
    public static Intent getCallingIntent(Context context, String rid, String communityId, String entryFrom,String statusName) {
        Intent intent = new Intent(context, RepairHandle11Activity.class);
        intent.putExtra(BUNDLE_RID, rid);
        intent.putExtra(BUNDLE_COMMUNITY_ID, communityId);
        intent.putExtra(BUNDLE_ENTRY_FROM, entryFrom);
        intent.putExtra(BUNDLE_STATUS_NAME,statusName);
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
        String statusName = getIntent().getStringExtra(BUNDLE_STATUS_NAME);
        setToolbarTitle(statusName);
        // entryFrom must be present in the intent, since equals is called on it. Any value other
        // than "1", including an empty string, takes the single-page branch.
        if (entryFrom.equals("1")) {
            FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
            adapter.addFragment(RepairHandle11Fragment.getHandleFragment(rid, "13"), "完工");
            // Both page types receive rid. The constructor page also gets communityId and the code
            // "06", while the first page gets the code "13".
            adapter.addFragment(RepairConstructorFragment.getHandleFragment(rid,communityId, "06"), "施工方");
            mViewPager.setAdapter(adapter);
            mTab.setupWithViewPager(mViewPager);
            mTab.setVisibility(View.VISIBLE);
            mTab.setTabMode(TabLayout.MODE_FIXED);
        } else {
            FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
            adapter.addFragment(RepairConstructorFragment.getHandleFragment(rid, communityId,"06"), "");
            mViewPager.setAdapter(adapter);
            mTab.setupWithViewPager(mViewPager);
            // With only one page the tab strip is hidden, so the empty title passed to addFragment
            // is never seen.
            mTab.setVisibility(View.GONE);
            mTab.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_handle);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // These reads must come before initView, which uses the fields; moving them after it would
        // hand null to the fragments.
        rid = getIntent().getStringExtra(BUNDLE_RID);
        communityId = getIntent().getStringExtra(BUNDLE_COMMUNITY_ID);
        entryFrom = getIntent().getStringExtra(BUNDLE_ENTRY_FROM);
        initView();
    }

    @Override
    public RepairComponent getComponent() {
        return component;
    }
}
