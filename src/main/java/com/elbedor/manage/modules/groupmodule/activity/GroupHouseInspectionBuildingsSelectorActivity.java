/*
 * Lets the user pick one or more buildings from a list the presenter fetches, then passes their
 * ids to the unit selector. Selected ids live in an insertion-ordered set that is updated from two
 * places: taps on single rows and the select-all toggle, which also flips every building's flag so
 * the adapter redraws. render receives the fetched data and builds the adapter, and the confirm
 * button proceeds only when the set holds at least one id.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.BuildingsResponse;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.groupmodule.adapter.BuildingRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionBuildingsSelectorPresenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectionBuildingsSelectorView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GroupHouseInspectionBuildingsSelectorActivity extends ToolBarActivity implements GroupHouseInspectionBuildingsSelectorView {


    @Inject GroupHouseInspectionBuildingsSelectorPresenter mPresenter;

    @BindView(R.id.sure_btn) Button mSureBtn;
    @BindView(R.id.selected_btn) Button mSelectedBtn;
    @BindView(R.id.building_recycler_view) RecyclerView mBuildingRecyclerView;

    /**
     * A LinkedHashSet keeps each id once and in selection order, and that order becomes the array
     * order handed to the next screen.
     */
    private Set<String> selectedBuildingIds = new LinkedHashSet<>();
    /**
     * Same list the adapter holds, so flags changed here show after notifyDataSetChanged; null
     * until render runs.
     */
    private List<BuildingsResponse.Building> dataList;


    private BuildingRecyclerViewAdapter mAdapter;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, GroupHouseInspectionBuildingsSelectorActivity.class);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_house_inspection_buildings_selector);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        setupUI();
        bindListener();
        // Fetch comes after attachView in setupUI so the response can reach render.
        mPresenter.fetchData();
    }

    @Override protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    private void bindListener() {
        // Toggle select-all and keep the selected id set in sync
        RxView.clicks(mSelectedBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // Flips the button's selected state; the new value drives both the row flags and the
            // id set.
            boolean selected = !mSelectedBtn.isSelected() ? true:false;
            mSelectedBtn.setSelected(selected);
            selectAll(selected);
            if (selected) {
                // Adding all ids to the set keeps already selected ones single, while deselecting
                // clears the set entirely, including rows picked one by one.
                selectedBuildingIds.addAll(getItemIds());
            } else {
                selectedBuildingIds.clear();
            }

        });
        // Taps within 500 ms are ignored, and validate blocks navigation while nothing is
        // selected; the ids go on as an array sized to the set.
        RxView.clicks(mSureBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(aVoid -> validate())
                .subscribe(aVoid -> getNavigator().navigateToGroupHouseInspectionUnitSelectorActivity(getContext(), selectedBuildingIds.toArray(new String[selectedBuildingIds.size()])));

    }

    private void selectAll(boolean b) {
        // Does nothing before data arrives or for an empty list, which also keeps mAdapter, set
        // together with dataList, from being used while null.
        if (dataList != null && dataList.size() > 0) {
            for (BuildingsResponse.Building building:dataList) {
                building.setSelected(b);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Collects getRid of every loaded building in list order, or returns an empty list when
     * nothing is loaded.
     */
    private List<String> getItemIds() {
        List<String> ids = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (BuildingsResponse.Building building : dataList) {
                ids.add(building.getRid());
            }
        }
        return ids;
    }

    private void setupUI() {
        mPresenter.attachView(this);
        setToolbarTitle("集团验房");
    }

    private void initializeDependencyInjector() {
        // Unlike the add activity, this passes an explicit GroupHouseInspectionModule to the
        // builder.
        DaggerGroupHouseInspectionComponent.builder().globalComponent(getGlobalComponent()).activityModule(getActivityModule()).groupHouseInspectionModule(new GroupHouseInspectionModule()).build().inject(this);
    }

    /**
     * Keeps the list for selectAll and getItemIds, and wires a row-tap listener that toggles
     * single buildings.
     */
    private void initRecyclerViewAdapter(List<BuildingsResponse.Building> data) {
        dataList = data;
        mBuildingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BuildingRecyclerViewAdapter(data);
        mBuildingRecyclerView.setAdapter(mAdapter);
        mBuildingRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuildingsResponse.Building item = (BuildingsResponse.Building) adapter.getItem(position);
                // The flag is flipped first, and the set is then updated to match the new flag, so
                // row state and set stay consistent.
                item.setSelected(!item.isSelected());
                adapter.notifyDataSetChanged();
                if (item.isSelected()) {
                    selectedBuildingIds.add(item.getRid());
                } else {
                    selectedBuildingIds.remove(item.getRid());
                }
            }
        });
    }

    @Override
    public void render(BuildingsResponse data) {
        // The response's list becomes both dataList and the adapter's data.
        initRecyclerViewAdapter(data.getList());
    }

    private boolean validate() {
        boolean b = true;
        // An empty selection shows a toast and returns false, which stops the confirm tap.
        if (selectedBuildingIds.size() <=0) {
            b = false;
            Toast.makeText(this,"请至少选择一栋",Toast.LENGTH_SHORT).show();
        }

        return b;
    }


}
