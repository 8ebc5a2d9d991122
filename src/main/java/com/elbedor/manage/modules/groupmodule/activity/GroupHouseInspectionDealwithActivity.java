/*
 * Hosts one handling step for an inspection record. It reads a step code, record id and community
 * id from the launch extras, or from the saved state when the intent has none. It then builds a
 * Dagger component, keeps it in a field and exposes it through getComponent so hosted fragments
 * can reach it. Finally it chooses a title and content fragment from the step code. onCreate fixes
 * the order: extras, then layout and view binding, then the component, then the fragment.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.components.GroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.groupmodule.fragment.GroupHouseInspectHandle01Fragment;
import com.elbedor.manage.modules.groupmodule.fragment.GroupHouseInspectHandle02Fragment;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.library.injections.HasComponent;

public class GroupHouseInspectionDealwithActivity extends ToolBarActivity implements HasComponent<GroupHouseInspectionComponent> {
    /**
     * These keys are written by getCallingIntent and read back in onCreate, so the two must stay
     * in step.
     */
    private static final String EXTRA_TYPE = "extra:type";
    private static final String EXTRA_ID = "extra:id";
    private static final String EXTRA_COMMUNITY_ID = "extra:community_id";

    private GroupHouseInspectionComponent component;


    private String type;
    private String rid;
    private String communityId;

    /**
     * Builds the launch intent; the communityid parameter is stored under EXTRA_COMMUNITY_ID and
     * read into communityId.
     */
    public static Intent getCallingIntent(Context context,
                                          String type,
                                          String rid,
                                          String communityid) {

        Intent callingIntent = new Intent(context, GroupHouseInspectionDealwithActivity.class);
        callingIntent.putExtra(EXTRA_TYPE, type);
        callingIntent.putExtra(EXTRA_ID, rid);
        callingIntent.putExtra(EXTRA_COMMUNITY_ID, communityid);

        return callingIntent;
    }

    private void bindListener() {

    }

    private void setupUI() {
        // Codes "01", "02" and "05" all use the first handling fragment with type, rid and
        // communityId and differ only in title. "03" uses the second fragment, which receives only
        // rid. Any other code sets no title and adds no fragment.
        if(type.equals("01")){
            setToolbarTitle("地产工程部处理");
            replaceFragment(GroupHouseInspectHandle01Fragment.getInstance(type,rid,communityId), R.id.content);
        }else if(type.equals("02")){
            setToolbarTitle("集团项目工程部处理");
            replaceFragment(GroupHouseInspectHandle01Fragment.getInstance(type,rid,communityId), R.id.content);
        }else if(type.equals("05")){
            setToolbarTitle("施工方处理");
            replaceFragment(GroupHouseInspectHandle01Fragment.getInstance(type,rid,communityId), R.id.content);
        }else if(type.equals("03")){
            setToolbarTitle("集团客服复验");
            replaceFragment(GroupHouseInspectHandle02Fragment.getInstance(rid), R.id.content);
        }
    }

    /**
     * The built component is kept in a field, unlike a one-off inject, because getComponent must
     * return it later.
     */
    private void initializeDependencyInjector() {
        component = DaggerGroupHouseInspectionComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .groupHouseInspectionModule(new GroupHouseInspectionModule())
                .build();

        component.inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // When the intent carries no extras, the saved state bundle is used. If both are null, the
        // three fields stay null.
        if(bundle == null){
            bundle = savedInstanceState;
        }
        if(bundle != null){
            type = bundle.getString(EXTRA_TYPE);
            rid = bundle.getString(EXTRA_ID);
            communityId = bundle.getString(EXTRA_COMMUNITY_ID);
        }
        setContentView(R.layout.activity_group_house_inspection_dealwith);
        ButterKnife.bind(this);
        // The component is built before setupUI so it already exists when fragments added there
        // call getComponent.
        initializeDependencyInjector();
        setupUI();
        bindListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns null if called before onCreate has built the component.
     */
    @Override
    public GroupHouseInspectionComponent getComponent() {
        return component;
    }
}
