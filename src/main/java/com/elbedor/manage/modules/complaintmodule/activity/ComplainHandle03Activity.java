/*
 * Runs the supervisor review step for one complaint with two tabs. Each tab hosts a
 * ComplainHandle03Fragment built from the complaint id, a type code and a text. The id is read
 * from the intent in initView and captured by the tab listener. passText and noPassText are public
 * statics that are read whenever a tab builds its fragment, and onCreate resets both to empty
 * first. The component built in onCreate is handed to fragments through getComponent.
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
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle03Fragment;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

/**
 * 物业客服主管审核
 */

public class ComplainHandle03Activity extends ToolBarActivity implements HasComponent<ComplainComponent> {

    public static String BUNDLE_RID = "rid";
    public static String passText = "";
    public static String noPassText = "";

    private ComplainComponent component;

    @BindView(R.id.tab)
    TabLayout mTab;
    /**
     * Tab 0 maps to code "02" with passText, and tab 1 maps to code "01" with noPassText, as the
     * listener below spells out.
     */
    private String[] type03 = new String[]{"通过", "不通过"};

    public static Intent getCallingIntent(Context context, String rid) {
        Intent callingIntent = new Intent(context, ComplainHandle03Activity.class);
        callingIntent.putExtra(BUNDLE_RID, rid);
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

        setToolbarTitle("物业客服主管审核");
        final String rid = getIntent().getStringExtra(BUNDLE_RID);
        // Tab 0 is selected as soon as it is added, which happens before the listener exists, so
        // the tab-0 fragment is placed here by hand.
        replaceFragment(ComplainHandle03Fragment.GetFragment(rid, "02", passText));
        for (String tab : type03) {
            TabLayout.Tab tabWidget = mTab.newTab();
            tabWidget.setText(tab);
            mTab.addTab(tabWidget);
        }

        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only positions 0 and 1 swap fragments, and reselecting a tab does nothing.
                switch (tab.getPosition()) {
                    case 0:
                        replaceFragment(ComplainHandle03Fragment.GetFragment(rid, "02", passText));
                        break;
                    case 1:
                        replaceFragment(ComplainHandle03Fragment.GetFragment(rid, "01", noPassText));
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
        // These are reset before initView so the first fragment gets empty text instead of values
        // that a previous screen left in these statics.
        passText = "";
        noPassText = "";
        ButterKnife.bind(this);
        initializeDependencyInjector();
        initView();
    }

    @Override
    public ComplainComponent getComponent() {
        return component;
    }
}
