/*
 * Runs the customer-service return-visit step for one complaint with two tabs. Each tab hosts a
 * ComplainHandle02Fragment built from the complaint id, the community id, a type code and a text.
 * The id and community id come in through getCallingIntent's extras and are kept in fields so the
 * tab listener can use them. yesText and noText are public statics that other code can write.
 * Their current values are read each time a tab builds its fragment, and onCreate clears both
 * before the first fragment is made.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.ComplainComponent;
import com.elbedor.manage.injections.components.DaggerComplainComponent;
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle02Fragment;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

/**
 * 物业客服回访页面
 */

public class ComplainHandle02Activity extends ToolBarActivity implements HasComponent<ComplainComponent> {

    private static final String BUNDLE_RID = "extra:rid";
    private static final String BUNDLE_COMMUNITY_ID = "extra:community_id";
    /**
     * Type codes sent to the fragment: NO goes with tab 0 and YES goes with tab 1.
     */
    public static String YES = "02";
    public static String NO = "01";
    public static String yesText = "";
    public static String noText = "";

    private ComplainComponent component;

    @BindView(R.id.tab)
    TabLayout mTab;
    private String[] type02 = new String[]{"打回", "完成"};
    private String rid;
    private String communityId;

    public static Intent getCallingIntent(Context context, String rid, String communityId) {
        Intent callingIntent = new Intent(context, ComplainHandle02Activity.class);
        callingIntent.putExtra(BUNDLE_RID, rid);
        callingIntent.putExtra(BUNDLE_COMMUNITY_ID, communityId);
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

        setToolbarTitle("物业客服回访");

        rid = getIntent().getStringExtra(BUNDLE_RID);
        communityId =  getIntent().getStringExtra(BUNDLE_COMMUNITY_ID);
        // Tab 0 becomes selected when the tabs are added, but the listener is set later and never
        // hears that selection, so the matching NO fragment is placed here directly.
        replaceFragment(ComplainHandle02Fragment.GetFragment(rid, NO, communityId, noText));
        for (String tab : type02) {
            TabLayout.Tab tabWidget = mTab.newTab();
            tabWidget.setText(tab);
            mTab.addTab(tabWidget);
        }

        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection builds a fresh fragment and reads yesText or noText at that
                // moment. For example, switching to tab 1 passes YES together with whatever
                // yesText holds then.
                switch (tab.getPosition()) {
                    case 0:
                        replaceFragment(ComplainHandle02Fragment.GetFragment(rid, NO, communityId, noText));
                        break;
                    case 1:
                        replaceFragment(ComplainHandle02Fragment.GetFragment(rid, YES, communityId, yesText));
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
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_handle);
        // These are cleared before initView so the first fragment never receives text that an
        // earlier screen left in these shared static fields.
        yesText = "";
        noText = "";
        ButterKnife.bind(this);
        initializeDependencyInjector();
        initView();
    }

    @Override
    public ComplainComponent getComponent() {
        return component;
    }
}
