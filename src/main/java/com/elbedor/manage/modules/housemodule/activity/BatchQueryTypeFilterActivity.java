/*
 * Shows house-inspection parts in an expandable list and returns what the adapter's filterData
 * reports when the user confirms. On create, the activity injects its presenter, attaches itself
 * as the view, sets a registration type and asks for data. The presenter answers through render,
 * which feeds the adapter. Resume, pause and destroy are forwarded to the presenter, and the
 * confirm button puts the filtered data into the result and finishes.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.PartResponse;
import com.elbedor.manage.injections.components.DaggerBatchQueryComponent;
import com.elbedor.manage.modules.housemodule.adapter.BatchQueryTypeAdapter;
import com.elbedor.manage.mvp.presenters.HouseInspectionPartSelectorPresenter;
import com.elbedor.manage.mvp.views.HouseInspectionPartSelectorView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.elbedor.manage.utils.Rx;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class BatchQueryTypeFilterActivity extends ToolBarActivity implements HouseInspectionPartSelectorView,
        RecyclerViewExpandableItemManager.OnGroupExpandListener,
        RecyclerViewExpandableItemManager.OnGroupCollapseListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.sure_btn)
    Button mSureBtn;

    @Inject
    HouseInspectionPartSelectorPresenter mPresenter;

    private BatchQueryTypeAdapter mAdapter;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BatchQueryTypeFilterActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batch_query_type_filter);
        ButterKnife.bind(this);
        // Injection must come before setupView, which uses mPresenter at once.
        setupInjector();
        setupView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter follows the activity lifecycle through these forwarded calls.
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }


    private void setupInjector() {
        DaggerBatchQueryComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }


    private void setupView() {
        setToolbarTitle("选择验房部位");

        mPresenter.attachView(this);
        // The type is set before fetchData runs at the end of setupView.
        mPresenter.setRegtype("2");

        // The null guards reuse an existing manager and adapter if this code runs again.
        if (mRecyclerViewExpandableItemManager == null) {
            // No saved state is passed, so expand and collapse state starts fresh on each create.
            mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
            mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
            mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);
        }

        if (mAdapter == null) {
            mAdapter = new BatchQueryTypeAdapter();
        }

        GeneralItemAnimator generalItemAnimator = new RefactoredDefaultItemAnimator();
        // Change animations are off, so an updated row is redrawn without a change animation.
        generalItemAnimator.setSupportsChangeAnimations(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView gets the manager's wrapper around mAdapter; mAdapter itself is never
        // set on the view directly.
        mRecyclerView.setAdapter(mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter));
        mRecyclerView.setItemAnimator(generalItemAnimator);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, ViewUtils.dip2px(getContext(), 1), getResources().getColor(R.color.grey_light)));

        // The manager is attached only after the wrapped adapter is already set on the view.
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);

        Rx.click(mSureBtn, 1000, v -> {
            Intent intent = new Intent();
            // The adapter's filtered data is copied into a new ArrayList and stored under
            // extra:data.
            intent.putExtra("extra:data", new ArrayList<>(mAdapter.filterData()));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        // This is the last step, so the adapter and the view are ready before any data can arrive
        // through render.
        mPresenter.fetchData();
    }


    /**
     * Expand and collapse events are received, but nothing is done with them.
     */
    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {

    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {

    }

    @Override
    public void render(PartResponse partResponse) {
        // Each render passes the received list to addAll and then refreshes the whole list.
        mAdapter.addAll(partResponse.getList());
        mAdapter.notifyDataSetChanged();
    }
}
