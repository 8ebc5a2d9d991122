/*
 * Lets the user pick a handler, either a user or a role, from an expandable grouped list for one
 * community, and returns the choice to the caller. onCreate reads the community id and
 * DispatchingType from the intent, binds views, injects and attaches the presenter, builds the
 * list and wires the click listener. Only then does it ask the presenter for the data that matches
 * the type. The presenter answers through render, which hands the response to the adapter. Which
 * groups are expanded survives recreation through the saved-state Bundle, and the expandable item
 * manager is released in onDestroy.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.common.Constants;
import com.elbedor.manage.data.entities.DispatchingResponse;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.modules.groupmodule.adapter.DispatchingRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.DispatchingPresenter;
import com.elbedor.manage.mvp.views.DispatchingView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.xitaiinfo.library.utils.ViewUtils;

import javax.inject.Inject;

public class DispatchingActivity extends ToolBarActivity implements DispatchingView {
    //社区id
    public static String EXTRA_COMMUNITY_ID = "extra:community_id";
    /**
     * Extra holding a Constants.DispatchingType. onCreate switches on it, so a missing value
     * throws NullPointerException there.
     */
    public static String EXTRA_TYPE = "extra:type";
    private String communityid;
    private Constants.DispatchingType dispatchingType;
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";
    /**
     * Tracks which groups are expanded. setupUI creates it, onSaveInstanceState saves it, and
     * onDestroy releases it and sets it to null.
     */
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    /**
     * The adapter actually set on the RecyclerView. It wraps mAdapter so that group rows can
     * expand into child rows.
     */
    private RecyclerView.Adapter mWrappedAdapter;
    private DispatchingRecyclerViewAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Start this for a result. On success the result intent holds either the result:user_* extras
     * or the result:role_* extras.
     */
    public static Intent getCallingIntent(Context context, String communityid, Constants.DispatchingType type) {
        return new Intent(context, DispatchingActivity.class)
                .putExtra(EXTRA_COMMUNITY_ID, communityid)
                .putExtra(EXTRA_TYPE, type);
    }

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    DispatchingPresenter mPresenter;

    private void initializeDependencyInjector() {

        // Builds the component from this activity's module and the global component, then fills
        // the injected fields; mPresenter stays null until this runs.
        DaggerGroupHouseInspectionComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    /**
     * ui设置逻辑
     */
    public void setupUI(Bundle savedInstanceState) {

        setToolbarTitle("选择处理人");

        mLayoutManager = new LinearLayoutManager(getContext());
        // restore saved state to support screen rotation, etc...
        Parcelable eimSavedState = null;
        // On first creation there is no Bundle, so the manager starts without saved state; after
        // recreation it gets the state stored by onSaveInstanceState.
        if (savedInstanceState != null) {
            eimSavedState = savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER);
        }
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        mAdapter = new DispatchingRecyclerViewAdapter(
                mRecyclerViewExpandableItemManager, null);

        // mAdapter holds the data, and the wrapped adapter maps flat RecyclerView positions to
        // group and child positions.
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter);       // wrap for expanding
        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        // Disable the change animation.
        animator.setSupportsChangeAnimations(false);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setItemAnimator(animator);
        // The item count changes as groups expand and collapse.
        mRecyclerView.setHasFixedSize(false);

        // additional decoration
        mRecyclerView.addItemDecoration(
                new RecycleViewDivider(this, 1,
                        ViewUtils.dip2px(this, 1), this.getResources().getColor(R.color.grey_light)));

        // Attached last, once the layout manager, wrapped adapter, animator and divider are in
        // place.
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
    }

    private void bindListener() {
        // Either pick ends the activity with RESULT_OK. A user pick sets only result:user_name and
        // result:user_id, and a role pick sets only result:role_name and result:role_id, so the
        // caller tells them apart by which keys exist.
        mAdapter.setOnChildItemClickListener(new DispatchingRecyclerViewAdapter.OnChildItemClickListener() {
            @Override
            public void onUserItemClick(DispatchingResponse.User item, int groupPosition, int childPosition) {
                Intent intent = new Intent();
                intent.putExtra("result:user_name", item.getUsername());
                intent.putExtra("result:user_id", item.getUserid());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRoleItemClick(DispatchingResponse.Role item, int groupPosition, int childPosition) {
                Intent intent = new Intent();
                intent.putExtra("result:role_name", item.getRolename());
                intent.putExtra("result:role_id", item.getRoleid());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        communityid = getIntent().getStringExtra(EXTRA_COMMUNITY_ID);
        dispatchingType = (Constants.DispatchingType) getIntent().getSerializableExtra(EXTRA_TYPE);

        setContentView(R.layout.activity_dispatching);
        // Binding must follow setContentView, and both must come before setupUI, which uses
        // mRecyclerView.
        ButterKnife.bind(this);

        initializeDependencyInjector();
        // Attached before any fetch so that the presenter has a view to call render on.
        mPresenter.attachView(this);

        setupUI(savedInstanceState);

        // Needs mAdapter, which setupUI creates.
        bindListener();

        // Each type loads a different list for the same community id. The fetch runs after setup,
        // so render always finds the adapter in place.
        switch (dispatchingType) {
            case group:
                mPresenter.fetchGroupDispatchingData(communityid);
                break;
            case proprietor:
                mPresenter.fetchProprietorDispatchingData(communityid);
                break;
            case worker:
                mPresenter.fetchWorkerDispatchingData(communityid);
                break;
            case complain:
                mPresenter.fetchComplainDispatchingData(communityid);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The check skips saving once onDestroy has set the manager to null.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(
                    SAVED_STATE_EXPANDABLE_ITEM_MANAGER,
                    mRecyclerViewExpandableItemManager.getSavedState());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        if (mRecyclerViewExpandableItemManager != null) {
            // After release the field is set to null so that no later call reaches the released
            // manager.
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }
    }

    @Override
    public void render(DispatchingResponse response) {
        // Hands the whole response to the adapter and redraws every row; change animations are
        // off, so rows refresh without a cross-fade.
        mAdapter.setChangedItems(response);
        mAdapter.notifyDataSetChanged();
    }
}
