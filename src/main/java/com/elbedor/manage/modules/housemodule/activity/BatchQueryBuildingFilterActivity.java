/*
 * Shows a community's buildings in a three-column grid and lets the user pick several, then
 * returns the picks to the calling screen. onCreate binds the views, injects the presenter,
 * attaches this activity as its view, wires both buttons and asks the presenter to fetch data. The
 * presenter answers through render, which builds the adapter over the received building list.
 * Selection lives as a flag on each Building object, toggled either by tapping an item or by the
 * select-all button. The confirm button turns the selected buildings into KV pairs of rid and
 * building name, puts them under "extra:data" and finishes with RESULT_OK.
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
import com.elbedor.manage.data.entities.BuildingsResponse;
import com.elbedor.manage.entities.KV;
import com.elbedor.manage.injections.components.DaggerBatchQueryComponent;
import com.elbedor.manage.modules.groupmodule.adapter.BuildingRecyclerViewAdapter;
import com.elbedor.manage.modules.housemodule.adapter.SpaceItemDecoration;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionBuildingsSelectorPresenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectionBuildingsSelectorView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class BatchQueryBuildingFilterActivity extends ToolBarActivity
        implements GroupHouseInspectionBuildingsSelectorView {

    @BindView(R.id.building_recycler_view)
    RecyclerView mBuildingRecyclerView;

    @BindView(R.id.selected_btn)
    Button mSelectedBtn;
    @BindView(R.id.sure_btn)
    Button mSureBtn;
    @Inject
    GroupHouseInspectionBuildingsSelectorPresenter mPresenter;
    private BuildingRecyclerViewAdapter mAdapter;
    /**
     * Same list object the adapter displays, so flags set on adapter items are visible here to
     * filterData; stays null until render has run.
     */
    private List<BuildingsResponse.Building> dataList;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, BatchQueryBuildingFilterActivity.class);
        return intent;
    }

    /**
     * Each button ignores further clicks for 500 ms after one is handled, so a quick double tap
     * cannot toggle twice or finish twice.
     */
    private void bindListener() {
        RxView.clicks(mSelectedBtn)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Pressing select-all before the data has arrived changes nothing, not even
                    // the button's own state.
                    if (mAdapter == null) {
                        return;
                    }
                    // The button's selected state records what the last press did: the first press
                    // sets it true and marks every building, the next sets it false and clears
                    // them all.
                    final boolean selected = !mSelectedBtn.isSelected();
                    mSelectedBtn.setSelected(selected);
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        mAdapter.getItem(i).setSelected(selected);
                    }
                    mAdapter.notifyDataSetChanged();
                });

        RxView.clicks(mSureBtn)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    Intent data = new Intent();
                    // The copy gives the Intent a concrete ArrayList; the query filter screen
                    // reads it back under the same "extra:data" key.
                    data.putExtra("extra:data", new ArrayList<>(filterData()));
                    setResult(RESULT_OK, data);
                    finish();
                });
    }

    /**
     * Returns an empty list when render never ran, so confirming early yields an empty result
     * instead of failing. Example: buildings A (selected), B, C (selected) give [KV(ridA, nameA),
     * KV(ridC, nameC)], in list order.
     */
    private List<KV> filterData() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        // Observable.from over a list with no scheduler emits on the calling thread, so blocking
        // for the first (and only) list does not wait on other work.
        return Observable.from(dataList)
                .filter(BuildingsResponse.Building::isSelected)
                .map(data -> new KV(data.getRid(), data.getBuildingname()))
                .toList()
                .toBlocking()
                .first();
    }

    private void setupUI() {
        mPresenter.attachView(this);
        setToolbarTitle(String.format("%s楼幢", LifeApplication.getInstance().getCurrentCommunity().getCommunityname()));
    }

    private void initializeDependencyInjector() {
        DaggerBatchQueryComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    /**
     * Called from render each time data arrives; it replaces the adapter and keeps a reference to
     * the list for filterData.
     */
    private void initRecyclerViewAdapter(List<BuildingsResponse.Building> data) {
        dataList = data;
        mBuildingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BuildingRecyclerViewAdapter(data);
        mBuildingRecyclerView.setAdapter(mAdapter);
        // The three-column grid replaces the linear manager set above, and the decoration is given
        // the same column count of 3.
        mBuildingRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBuildingRecyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 3, 10, false));
        mBuildingRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuildingsResponse.Building item = (BuildingsResponse.Building) adapter.getItem(position);
                // Flips the flag on the shared Building object and redraws every row, so the grid
                // shows the new state.
                item.setSelected(!item.isSelected());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_house_inspection_buildings_selector);
        ButterKnife.bind(this);
        // Injection has to come before setupUI, which uses mPresenter; the buttons must be bound
        // before bindListener subscribes to them; fetchData runs last so the view is already
        // attached when render is called.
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
     * Entry point for the presenter's result; each call rebuilds the list from response.getList().
     */
    @Override
    public void render(BuildingsResponse response) {
        initRecyclerViewAdapter(response.getList());
    }
}
