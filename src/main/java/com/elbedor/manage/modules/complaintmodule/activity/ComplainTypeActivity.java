/*
 * Shows a two-level expandable list of suggestion types and returns the tapped group and child to
 * the caller as an activity result. onCreate sets the layout, runs injection, binds views, builds
 * the list and then hands control to the presenter, which later calls render with the loaded
 * types. The expandable item manager's state is written in onSaveInstanceState and read back in
 * setupUI, so expanded groups survive recreation. The pause, resume and destroy callbacks are
 * forwarded to the presenter.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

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
import com.elbedor.manage.injections.components.ComplainComponent;
import com.elbedor.manage.injections.components.DaggerComplainComponent;
import com.elbedor.manage.modules.repairmodule.adapter.RepairComplainTypeAdapter;
import com.elbedor.manage.mvp.presenters.ComplainTypePresenter;
import com.elbedor.manage.mvp.views.ComplainTypeView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class ComplainTypeActivity extends ToolBarActivity implements ComplainTypeView,
        RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener {

    @Inject
    ComplainTypePresenter mPresenter;
    @BindView(R.id.data_list)
    RecyclerView mRecyclerView;

    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mWrappedAdapter;
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";
    private RepairComplainTypeAdapter myItemAdapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ComplainTypeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_type);
        // Injection must come before setupUI and attachView because mPresenter stays null until
        // component.inject runs; ButterKnife.bind needs the layout set just above.
        initializeDependencyInjector();
        ButterKnife.bind(this);
        setupUI(savedInstanceState);
        // The view is attached before loadData so the presenter has somewhere to deliver render
        // when the data arrives.
        mPresenter.attachView(this);
        mPresenter.loadData();
    }

    private void initializeDependencyInjector() {
        ComplainComponent component = DaggerComplainComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        component.inject(this);
    }

    private void setupUI(Bundle savedInstanceState) {
        setToolbarTitle("建议类型");

        mLayoutManager = new LinearLayoutManager(getContext());
        // On a first launch savedInstanceState is null, so the manager starts with every group
        // collapsed.
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        // Create expandable item manager, restoring its saved state if any.
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);

        // Setup adapter and recycler view
        myItemAdapter = new RepairComplainTypeAdapter(mRecyclerViewExpandableItemManager, new ArrayList<>(0));
        // Clicking a child reads that child from the group's type list by childPosition. It
        // returns four extras with RESULT_OK and closes the screen: the child name as
        // "secondName", the group name as "name", and the group and child ids as "typeid" and
        // "typepid".
        myItemAdapter.setOnChildItemClickListener((type, groupPosition, childPosition) -> {
            RepairComplainTypeResponse.Type.TypeP typeP = type.getTypes().get(childPosition);
            Intent intent = new Intent();
            intent.putExtra("secondName", typeP.getTypepname());
            intent.putExtra("name", type.getTypename());
            intent.putExtra("typeid", type.getTypeid());
            intent.putExtra("typepid", typeP.getTypepid());
            setResult(RESULT_OK, intent);
            finish();
        });
        // The RecyclerView receives only the wrapped adapter, but myItemAdapter is kept so render
        // can push new items into it.
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(myItemAdapter);       // wrap for expanding

        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();

        // Disable change animations.
        animator.setSupportsChangeAnimations(false);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setItemAnimator(animator);
        mRecyclerView.setHasFixedSize(false);
        // The divider is 1 dp high, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, ViewUtils.dip2px(this, 1),
                getResources().getColor(R.color.grey_light)));
        // The manager is attached last, after the layout manager, adapter and animator are already
        // set on the view.
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The manager is saved under the same key that setupUI reads, so the expansion state is
        // restored on the next onCreate.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(
                    SAVED_STATE_EXPANDABLE_ITEM_MANAGER,
                    mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    /**
     * Both group listeners are registered in setupUI but take no action on collapse or expand.
     */
    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {

    }

    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {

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
    public void render(RepairComplainTypeResponse response) {
        myItemAdapter.setChangedItems(response.getList());
        myItemAdapter.notifyDataSetChanged();
    }
}
