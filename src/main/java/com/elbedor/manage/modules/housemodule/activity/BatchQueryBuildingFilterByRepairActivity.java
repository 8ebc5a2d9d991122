/*
 * Building picker for the repair-based batch query: it loads BuildingResponse.ListBean items
 * through BatchQueryBuildingsSelectorPresenter and shows them in a three-column grid. onCreate
 * binds views, injects and attaches the presenter, wires the buttons, then fetches; render builds
 * the adapter over the received list. Tapping an item flips its own selected flag, while
 * select-all and the gathering of the result are handed to BuildingRecyclerViewAdapterByRepair.
 * Confirming puts the adapter's filtered selection under "extra:data" and finishes with RESULT_OK.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.BuildingResponse;
import com.elbedor.manage.injections.components.DaggerBatchQueryComponent;
import com.elbedor.manage.modules.housemodule.adapter.BuildingRecyclerViewAdapterByRepair;
import com.elbedor.manage.modules.housemodule.adapter.SpaceItemDecoration;
import com.elbedor.manage.mvp.presenters.BatchQueryBuildingsSelectorPresenter;
import com.elbedor.manage.mvp.views.BatchQueryBuildingsSelectorView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BatchQueryBuildingFilterByRepairActivity extends ToolBarActivity
        implements BatchQueryBuildingsSelectorView {

    @BindView(R.id.building_recycler_view)
    RecyclerView mBuildingRecyclerView;

    @BindView(R.id.selected_btn)
    Button mSelectedBtn;
    @BindView(R.id.sure_btn)
    Button mSureBtn;
    @Inject
    BatchQueryBuildingsSelectorPresenter mPresenter;
    private BuildingRecyclerViewAdapterByRepair mAdapter;
    private List<BuildingResponse.ListBean> dataList;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, BatchQueryBuildingFilterByRepairActivity.class);
        return intent;
    }

    /**
     * Both buttons drop clicks for 500 ms after one is handled, so a double tap acts once.
     */
    private void bindListener() {
        RxView.clicks(mSelectedBtn)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (mAdapter == null) {
                        return;
                    }
                    // The button's own selected state alternates between select-all and clear-all
                    // on each press.
                    final boolean selected = !mSelectedBtn.isSelected();
                    mSelectedBtn.setSelected(selected);
                    // The adapter applies the new state to its items; this screen does not walk
                    // the list itself.
                    mAdapter.selectAll(selected);
                });

        RxView.clicks(mSureBtn)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Unlike the plain building picker, confirming before data has arrived does
                    // nothing and the screen stays open.
                    if (mAdapter == null) {
                        return;
                    }
                    Intent data = new Intent();
                    // Copied into an ArrayList so the Intent can carry it; the caller reads it
                    // back under "extra:data".
                    data.putExtra("extra:data", new ArrayList<>(mAdapter.filterData()));
                    setResult(RESULT_OK, data);
                    finish();
                });
    }

    private void setupUI() {
        mPresenter.attachView(this);
        setToolbarTitle(String.format("%s楼幢", LifeApplication.getInstance().getCommunityName()));
    }

    private void initializeDependencyInjector() {
        DaggerBatchQueryComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Runs on every render and replaces the adapter with one over the new list.
     */
    private void initRecyclerViewAdapter(List<BuildingResponse.ListBean> data) {
        dataList = data;
        mBuildingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BuildingRecyclerViewAdapterByRepair(data);
        mBuildingRecyclerView.setAdapter(mAdapter);
        // The three-column grid replaces the linear manager set just above.
        mBuildingRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBuildingRecyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 3, 10, false));
        mBuildingRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuildingResponse.ListBean item = (BuildingResponse.ListBean) adapter.getItem(position);
                item.setSelected(!item.isSelected());
                // Only the tapped row is redrawn, not the whole grid.
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_house_inspection_buildings_selector);
        ButterKnife.bind(this);
        // Injection comes before setupUI because setupUI uses mPresenter; fetchData comes last so
        // the view is attached when render arrives.
        initializeDependencyInjector();
        setupUI();
        bindListener();
        mPresenter.fetchData();
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * Called by the presenter with the loaded buildings; hands response.getList() to the adapter
     * setup.
     */
    @Override
    public void render(BuildingResponse response) {
        initRecyclerViewAdapter(response.getList());
    }
}
