/*
 * Shows an expandable list of part categories, each holding sub-parts, and returns the sub-part
 * the user taps to the calling activity. Callers build the launch intent with getCallingIntent.
 * onCreate binds the views, injects the presenter, passes it the rid and regtype extras, builds
 * the wrapped adapter and then asks the presenter to fetch data. The presenter answers through
 * render, which replaces the adapter's items. Which groups are expanded is kept across recreation
 * in the saved-state bundle.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.PartResponse;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.housemodule.adapter.PartTypeRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.HouseInspectionPartSelectorPresenter;
import com.elbedor.manage.mvp.views.HouseInspectionPartSelectorView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class HouseInspectionPartSelectorActivity extends ToolBarActivity implements RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener, HouseInspectionPartSelectorView {
    private static final String EXTRA_RID = "extra:rid";
    private static final String EXTRA_REGTYPE = "extra:regtype";

    /**
     * Bundle key for the expansion state, written in onSaveInstanceState and read back in setupUI.
     */
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    HouseInspectionPartSelectorPresenter mPresenter;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerView.Adapter mWrappedAdapter;
    private PartTypeRecyclerViewAdapter mAdapter;

    /**
     * rid and regtype travel as extras and reach the presenter in setupUI. The chosen part comes
     * back only if the caller starts this activity for a result.
     */
    public static Intent getCallingIntent(Context context, String rid, String regtype) {
        Intent callingIntent = new Intent(context, HouseInspectionPartSelectorActivity.class);
        callingIntent.putExtra(EXTRA_RID, rid);
        callingIntent.putExtra(EXTRA_REGTYPE, regtype);
        return callingIntent;
    }

    private void bindListener() {
    }

    private void setupUI(Bundle savedInstanceState) {
        String rid = getIntent().getStringExtra(EXTRA_RID);
        String regtype = getIntent().getStringExtra(EXTRA_REGTYPE);
        // Both values are set before fetchData runs in onCreate; either is null if the caller left
        // out that extra.
        mPresenter.setRid(rid);
        mPresenter.setRegtype(regtype);
        mPresenter.attachView(this);

        setToolbarTitle("验房部位");

        mLayoutManager = new LinearLayoutManager(getContext());

        //wrap for expanding
        final Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        mRecyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        mRecyclerViewExpandableItemManager.setOnGroupCollapseListener(this);

        // adapter
        mAdapter = new PartTypeRecyclerViewAdapter(mRecyclerViewExpandableItemManager, new ArrayList<>(0));
        mAdapter.setOnChildItemClickListener((type, groupPosition, childPosition) -> {
            // childPosition indexes the tapped group's plist; the element is cast to SubCategory,
            // so any other element type there throws ClassCastException.
            PartResponse.Category.SubCategory typeP = (PartResponse.Category.SubCategory) type.getPlist().get(childPosition);

            // hand the chosen part back to the caller
            Intent intent = new Intent();
            // The caller receives the sub-part's pname and pcode together with its category's code
            // and name, under these fixed keys.
            intent.putExtra("extra:pname", typeP.getPname());
            intent.putExtra("extra:pcode", typeP.getPcode());
            intent.putExtra("extra:code", type.getCode());
            intent.putExtra("extra:name", type.getName());

            // RESULT_OK plus finish returns to the caller; leaving with back instead keeps
            // Android's default canceled result.
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        // The wrapper maps flat RecyclerView positions to group and child positions. mAdapter
        // still holds the data, which is why render updates it and not this wrapper.
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter);       // wrap for expanding

        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        // With change animations off, updated rows redraw in place rather than animating.
        animator.setSupportsChangeAnimations(false);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setItemAnimator(animator);

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, ViewUtils.dip2px(this, 1), getResources().getColor(R.color.grey_light)));

        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
    }

    private void initializeDependencyInjector() {
        DaggerGroupHouseInspectionComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .groupHouseInspectionModule(new GroupHouseInspectionModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_house_inspection_part_selector);
        // Views are bound before setupUI, which needs a non-null mRecyclerView.
        ButterKnife.bind(this);
        // Injection must come before setupUI, which calls the presenter at once and would
        // otherwise hit a null field.
        initializeDependencyInjector();
        setupUI(savedInstanceState);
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The manager is still null only if setupUI has not run, and then no expansion state is
        // saved.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(
                    SAVED_STATE_EXPANDABLE_ITEM_MANAGER,
                    mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    @Override
    public void onGroupCollapse(int groupPosition, boolean fromUser, Object payload) {
    }

    @Override
    public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {

    }

    @Override
    public void render(PartResponse response) {
        // notifyDataSetChanged redraws the whole list, with no per-item animations.
        mAdapter.setChangedItems(response.getList());
        mAdapter.notifyDataSetChanged();
    }
}
