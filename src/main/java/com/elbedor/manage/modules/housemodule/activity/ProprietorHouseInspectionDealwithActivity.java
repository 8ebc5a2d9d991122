/*
 * Hosts the handling screen for one house inspection record at a given step. getCallingIntent
 * packs the step type, record id and community id into extras, and onCreate reads them back.
 * onCreate then builds the injection component, titles the toolbar by type and places
 * ProprietorHouseInspectHandle00Fragment, built with the same three values, into R.id.content. The
 * component is kept and handed out through getComponent.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.components.GroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.housemodule.fragment.ProprietorHouseInspectHandle00Fragment;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class ProprietorHouseInspectionDealwithActivity extends ToolBarActivity implements HasComponent<GroupHouseInspectionComponent> {

    /**
     * Keys shared by getCallingIntent and onCreate; changing one side without the other leaves the
     * fields null.
     */
    private static final String EXTRA_TYPE = "extra:type";
    private static final String EXTRA_ID = "extra:id";
    private static final String EXTRA_COMMUNITY_ID = "extra:community_id";
    private GroupHouseInspectionComponent component;
    private String type;
    private String rid;
    private String communityId;

    public static Intent getCallingIntent(Context context, String type, String rid, String communityId) {
        Intent intent = new Intent(context, ProprietorHouseInspectionDealwithActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ID, rid);
        intent.putExtra(EXTRA_COMMUNITY_ID, communityId);
        return intent;
    }

    private void bindListener() {
    }

    /**
     * type must be non-null here because equals is called on it. The codes 00, 01, 02, 05, 03 and
     * 07 each get a title; any other code sets no title, yet the fragment is still added.
     */
    private void setupUI() {
        if (type.equals("00")) {
            setToolbarTitle("物业人员受理");
        } else if (type.equals("01")) {
            setToolbarTitle("地产工程部处理");
        } else if (type.equals("02")) {
            setToolbarTitle("集团项目工程部处理");
        } else if (type.equals("05")) {
            setToolbarTitle("施工方处理");
        }else if(type.equals("03")){
            setToolbarTitle("物业人员复验");
        }else if(type.equals("07")){
            setToolbarTitle("项目物业主任审核");
        }

        // Runs after initializeDependencyInjector, so getComponent already returns a built
        // component when the fragment is added.
        replaceFragment(ProprietorHouseInspectHandle00Fragment.getInstance(type, rid, communityId), R.id.content);
    }

    private void initializeDependencyInjector() {
        component = DaggerGroupHouseInspectionComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .groupHouseInspectionModule(new GroupHouseInspectionModule()).build();
        // Besides being kept for getComponent, the component also fills this activity's own
        // injected fields.
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the intent carries no extras, the saved state is read with the same keys. If both
        // are null, the three fields stay null and type.equals in setupUI throws
        // NullPointerException.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = savedInstanceState;
        }
        if (bundle != null) {
            type = bundle.getString(EXTRA_TYPE);
            rid = bundle.getString(EXTRA_ID);
            communityId = bundle.getString(EXTRA_COMMUNITY_ID);
        }

        setContentView(R.layout.activity_proprietor_house_inspection_dealwith);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        setupUI();
        bindListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public GroupHouseInspectionComponent getComponent() {
        return component;
    }
}
