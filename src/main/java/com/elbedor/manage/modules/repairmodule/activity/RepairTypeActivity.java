/*
 * Shows repair complaint types as an expandable list of groups and children and returns the child
 * the user picks to the calling screen. onCreate injects the presenter, binds views, builds the
 * list, attaches itself as the presenter's view and asks for data. The presenter answers through
 * render, which refills the adapter. Lifecycle callbacks are passed on to the presenter, and the
 * expanded state of the groups is written to and read from the saved-instance bundle under one
 * key.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.RepairComplainTypeResponse;
import com.elbedor.manage.injections.components.DaggerRepairComponent;
import com.elbedor.manage.injections.components.RepairComponent;
import com.elbedor.manage.modules.repairmodule.adapter.RepairComplainTypeAdapter;
import com.elbedor.manage.mvp.presenters.RepairTypePresenter;
import com.elbedor.manage.mvp.views.RepairTypeView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class RepairTypeActivity extends ToolBarActivity implements RepairTypeView, RecyclerViewExpandableItemManager.OnGroupExpandListener, RecyclerViewExpandableItemManager.OnGroupCollapseListener {

    @Inject
    RepairTypePresenter mPresenter;

    @BindView(R.id.data_list)
    RecyclerView mRecyclerView;

    /**
     * Key under which onSaveInstanceState stores the expandable manager's state and setupUI reads
     * it back.
     */
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerView.Adapter mWrappedAdapter;
    private RepairComplainTypeAdapter myItemAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    public RepairTypeActivity() {
    }

    /**
     * The intent carries no extras; the activity reads no input and reports its choice only
     * through setResult.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, RepairTypeActivity.class);
        return intent;
    }

    private void initializeDependencyInjector() {
        RepairComponent component = DaggerRepairComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be set before ButterKnife.bind looks up data_list,
        // mPresenter is null until injection runs, and setupUI must create myItemAdapter before
        // any render call arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_type);
        initializeDependencyInjector();
        ButterKnife.bind(this);
        setupUI(savedInstanceState);
        mPresenter.attachView(this);
        mPresenter.loadData();
    }

    private void setupUI(Bundle savedInstanceState) {
        setToolbarTitle("选择报修类型");
        mLayoutManager = new LinearLayoutManager(getContext());

        // Restore expandable item manager status
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;

        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);


        // The list starts empty; render supplies the groups later.
        myItemAdapter = new RepairComplainTypeAdapter(mRecyclerViewExpandableItemManager, new ArrayList<>(0));
        // On a child tap, the child's name and typepid plus its group's typeid go back to the
        // caller with result code 2, and the activity closes. childPosition indexes the group's
        // getTypes list, so child 1 of a group maps to getTypes().get(1).
        myItemAdapter.setOnChildItemClickListener((type, groupPosition, childPosition) -> {
            RepairComplainTypeResponse.Type.TypeP typeP = type.getTypes().get(childPosition);
            Intent intent = new Intent();
            intent.putExtra("name",typeP.getTypepname());
            intent.putExtra("typeid",type.getTypeid());
            intent.putExtra("typepid",typeP.getTypepid());
            setResult(2,intent);
            finish();
        });
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(myItemAdapter);       // wrap for expanding
        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        // Disable change animations
        animator.setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setItemAnimator(animator);
        mRecyclerView.setHasFixedSize(false);
        // Draws a 1dp light-grey divider between the vertical rows, with 1dp converted to pixels
        // for the screen density.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, ViewUtils.dip2px(this, 1), getResources().getColor(R.color.grey_light)));
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The guard covers a save that happens before setupUI has built the manager.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER, mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {

    }

    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {

    }

    @Override
    public void render(RepairComplainTypeResponse data) {
        // Replaces the adapter's groups with the response list and redraws the whole list, since
        // no finer change notice is sent.
        myItemAdapter.setChangedItems(data.getList());
        myItemAdapter.notifyDataSetChanged();
    }
}
