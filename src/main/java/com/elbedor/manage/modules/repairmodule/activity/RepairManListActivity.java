package com.elbedor.manage.modules.repairmodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.RepairComplainManResponse;
import com.elbedor.manage.injections.components.DaggerRepairComponent;
import com.elbedor.manage.injections.components.RepairComponent;
import com.elbedor.manage.modules.repairmodule.adapter.RepairComplainManAdapter;
import com.elbedor.manage.mvp.presenters.RepairManListPresenter;
import com.elbedor.manage.mvp.views.RepairManListView;
import com.elbedor.manage.ui.base.ToolBarActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists the repair staff of a community. Tapping one returns its id and name under
 * "result:user_id" and "result:user_name" with RESULT_OK and closes the screen.
 */
public class RepairManListActivity extends ToolBarActivity implements RepairManListView {
    private static final String EXTRA_COMMUNITY_ID = "extra:community_id";

    @Inject
    RepairManListPresenter mPresenter;

    private RecyclerView mDataList;
    private RepairComplainManAdapter mAdapter;

    public static Intent getCallingIntent(Context context, String communityId) {
        Intent intent = new Intent(context, RepairManListActivity.class);
        intent.putExtra(EXTRA_COMMUNITY_ID, communityId);
        return intent;
    }

    private void initializeDependencyInjector() {
        RepairComponent component = DaggerRepairComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        component.inject(this);
    }

    /**
     * Shows the people in list, for this screen and RepairManListByMethodActivity alike: tapping
     * one returns its id and name from activity with RESULT_OK and closes it.
     */
    static RepairComplainManAdapter setupManList(Activity activity, RecyclerView list) {
        RepairComplainManAdapter manAdapter = new RepairComplainManAdapter(new ArrayList<RepairComplainManResponse.Man>(0));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(manAdapter);
        list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RepairComplainManResponse.Man man = (RepairComplainManResponse.Man) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("result:user_id", man.getUserid());
                intent.putExtra("result:user_name", man.getUsername());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        });
        return manAdapter;
    }

    private void setupUI() {
        setToolbarTitle("选择处理人");
        mAdapter = setupManList(this, mDataList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_man_list);
        mDataList = (RecyclerView) findViewById(R.id.data_list);
        initializeDependencyInjector();
        setupUI();
        mPresenter.attachView(this);
        mPresenter.getData(getIntent().getStringExtra(EXTRA_COMMUNITY_ID));
    }

    @Override
    public void render(RepairComplainManResponse data) {
        mAdapter.setNewData(data.getList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }
}
