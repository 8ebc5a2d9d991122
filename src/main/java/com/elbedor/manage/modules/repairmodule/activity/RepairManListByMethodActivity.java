/*
 * Activity that shows the people of one role in a list. getCallingIntent packs the title, method
 * and community id as extras, and onCreate reads them back. The title goes to the toolbar, and the
 * method and community id go to the presenter's query. The presenter answers through render, which
 * fills the adapter. The presenter lives as long as the screen: it is attached in onCreate and
 * released in onDestroy.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.RepairComplainManResponse;
import com.elbedor.manage.injections.components.DaggerRepairComponent;
import com.elbedor.manage.injections.components.RepairComponent;
import com.elbedor.manage.modules.repairmodule.adapter.RepairComplainManAdapter;
import com.elbedor.manage.mvp.presenters.RepairManListByMethodPresenter;
import com.elbedor.manage.mvp.views.RepairManListView;
import com.elbedor.manage.ui.base.ToolBarActivity;

import javax.inject.Inject;

/**
 * Lists the people of one role (worker, manager, director or head) of a community; the method
 * names the operation that fetches them. Tapping one returns its id and name under
 * "result:user_id" and "result:user_name" with RESULT_OK and closes the screen.
 */
public class RepairManListByMethodActivity extends ToolBarActivity implements RepairManListView {
    /**
     * Extra keys shared by getCallingIntent, which writes them, and onCreate and setupUI, which
     * read them; an absent extra reads back as null.
     */
    private static final String EXTRA_TITLE = "extra:title";
    private static final String EXTRA_METHOD = "extra:method";
    private static final String EXTRA_COMMUNITY_ID = "extra:community_id";

    @Inject
    RepairManListByMethodPresenter mPresenter;

    @BindView(R.id.data_list)
    RecyclerView mDataList;

    private RepairComplainManAdapter mAdapter;

    public static Intent getCallingIntent(Context context, String title, String method, String communityId) {
        Intent intent = new Intent(context, RepairManListByMethodActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_METHOD, method);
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

    private void setupUI() {
        setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // Reuses the list setup of RepairManListActivity, so both screens lay out and handle their
        // rows the same way.
        mAdapter = RepairManListActivity.setupManList(this, mDataList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_man_list);
        // Binding must come before setupUI, or mDataList is still null when the list is set up.
        ButterKnife.bind(this);
        // Injection fills mPresenter; it must run before attachView and getData below.
        initializeDependencyInjector();
        setupUI();
        // The view is attached before the request starts, so the presenter has a view to call
        // render on when the answer arrives.
        mPresenter.attachView(this);
        mPresenter.getData(getIntent().getStringExtra(EXTRA_METHOD), getIntent().getStringExtra(EXTRA_COMMUNITY_ID));
    }

    @Override
    public void render(RepairComplainManResponse data) {
        // Replaces the whole list with the response's entries rather than appending to it.
        mAdapter.setNewData(data.getList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its pending work once the screen is gone.
        mPresenter.onDestroy();
    }
}
