/*
 * Shows a tabbed handling screen for one complaint. The complaint id arrives in the launching
 * intent, and each of the two tabs swaps in a ComplainHandle01Fragment built from that id and the
 * tab's type code. onCreate must inflate the layout before ButterKnife binds the tab strip, then
 * build the injection component, then set up the tabs. The component is kept so that hosted
 * fragments can fetch it through getComponent.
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
import com.elbedor.manage.modules.complaintmodule.fragment.ComplainHandle01Fragment;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class ComplainHandle01Activity extends ToolBarActivity implements HasComponent<ComplainComponent> {

    /**
     * Intent extra key under which getCallingIntent stores the complaint id and initView reads it
     * back.
     */
    public static String BUNDLE_RID = "rid";

    private ComplainComponent component;

    @BindView(R.id.tab)
    TabLayout mTab;
    /**
     * Tab labels and type codes are paired by index, so the label at position 0 goes with code
     * "02" and the label at position 1 goes with code "01".
     */
    private String[] type01 = new String[]{"处理", "对业主说"};
    private String[] typeCodes = new String[]{"02", "01"} ;

    public static Intent getCallingIntent(Context context, String rid) {
        Intent callingIntent = new Intent(context, ComplainHandle01Activity.class);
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
        final String rid = getIntent().getStringExtra(BUNDLE_RID);
        setToolbarTitle("处理");
        // The first tab is selected automatically when it is added, but the listener is attached
        // afterwards and never hears that selection, so the matching first fragment is put in
        // place here by hand.
        replaceFragment(ComplainHandle01Fragment.GetFragment(rid, typeCodes[0]));
        for (String tab : type01) {
            TabLayout.Tab tabWidget = mTab.newTab();
            tabWidget.setText(tab);
            mTab.addTab(tabWidget);
        }

        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 change nothing, and reselecting a tab does nothing,
                // so its fragment is not rebuilt.
                switch (tab.getPosition()) {
                    case 0:
                        replaceFragment(ComplainHandle01Fragment.GetFragment(rid, typeCodes[0]));
                        break;
                    case 1:
                        replaceFragment(ComplainHandle01Fragment.GetFragment(rid, typeCodes[1]));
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
        ButterKnife.bind(this);
        initializeDependencyInjector();
        initView();
    }

    @Override
    public ComplainComponent getComponent() {
        return component;
    }
}
