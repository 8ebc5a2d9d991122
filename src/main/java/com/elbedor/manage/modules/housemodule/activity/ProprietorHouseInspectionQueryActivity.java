/*
 * Lets the user search owner house-inspection records by text and browse the paged results.
 * onCreate injects the presenter, attaches this view, builds the list and wires the search button.
 * A click sends the edit box text to query, and the results come back through render and the
 * load-more callbacks into the adapter. The progress dialog is built on the first showProgress,
 * hidden and reused after that, and dismissed in onDestroy. Tapping a row opens the history screen
 * for that record.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.HouseApprovedResponse;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.housemodule.adapter.HouseListQueryRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionQueryPresenter;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionQueryView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Functions：业主验房查询
 */

public class ProprietorHouseInspectionQueryActivity extends ToolBarActivity implements ProprietorHouseInspectionQueryView {

    @Inject
    ProprietorHouseInspectionQueryPresenter mPresenter;

    @BindView(R.id.search_btn)
    Button mSearchBtn;

    @BindView(R.id.search_edit)
    EditText mSearchEdit;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Built on the first showProgress and kept for reuse until onDestroy.
     */
    private ProgressDialog mProgressDialog;
    private HouseListQueryRecyclerViewAdapter mAdapter;

    /**
     * Takes no extras. The list stays empty until the first search.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, ProprietorHouseInspectionQueryActivity.class);
        return intent;
    }


    private void bindListener(){
        // throttleFirst lets the first click in each 1000 ms window through and drops the rest, so
        // a double tap sends a single query. The text is read when the click happens.
        RxView.clicks(mSearchBtn).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            mPresenter.query(mSearchEdit.getEditableText().toString());
        });
    }

    private void setupUI(){
        setToolbarTitle("验房查询");
        initRecyclerView();
    }

    /**
     * Must run before attachView, because mPresenter is null until inject fills it.
     */
    private void initializeDependencyInjector() {
        DaggerGroupHouseInspectionComponent
                .builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .groupHouseInspectionModule(new GroupHouseInspectionModule())
                .build()
                .inject(this);
    }

    private void initRecyclerView() {
        mAdapter = new HouseListQueryRecyclerViewAdapter(new ArrayList<>(0));
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL,
                ViewUtils.dip2px(this, 1),
                getResources().getColor(R.color.grey_light)));

        // Asks the presenter for the next page. The answer arrives in onLoadMoreComplete or
        // onLoadMoreError.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.onLoadMore());
        mRecyclerView.setAdapter(mAdapter);

        // item事件
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the history screen with the row's rid and estate name. The last argument
                // is passed as it stands.
                HouseApprovedResponse.ListBean bean = (HouseApprovedResponse.ListBean) adapter.getItem(position);
                getNavigator().navigateToGroupHouseInspectionHistoryActivity(getContext(),bean.getRid(),bean.getEstatename(),"0");
            }
        });

    }

    /**
     * Turns the load-more footer on so reaching the end calls mPresenter.onLoadMore.
     */
    private void enableLoadMoreView() {
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * Marks the current load-more attempt as failed in the footer.
     */
    private void disableLoadMoreView() {
        mAdapter.loadMoreFail();
    }

    /**
     * Shows the footer's end state so no further pages are requested.
     */
    private void showNoMoreDataView() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proprietor_house_inspection_approved);
        ButterKnife.bind(this);

        initializeDependencyInjector();
        mPresenter.attachView(this);
        setupUI();
        bindListener();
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
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed activity.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void render(List<HouseApprovedResponse.ListBean> dataList) {
        // Uses the same page size of 15 as the pending list. A null or empty result empties the
        // list and shows a message. The footer is marked failed and then ended.
        if (dataList == null || dataList.size() == 0) {
            disableLoadMoreView();
        }

        // With 15 rows, the rows are shown and load more is turned on. With 3 rows, they are shown
        // and the footer is ended.
        if (dataList != null && dataList.size() > 0) {
            mAdapter.setNewData(dataList);
        }else{
            mAdapter.setNewData(new ArrayList<>(0));
            showError("暂无该房产信息");
        }

        if (dataList != null && dataList.size() >= 15) {
            enableLoadMoreView();
        } else {
            showNoMoreDataView();
        }
    }

    @Override
    public void showProgress() {
        // Built only once. It cannot be cancelled, so neither the back key nor a tap outside can
        // close it while a query runs.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getContext());
            mProgressDialog.setMessage("请稍候");
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
        }

        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null) {
            // hide keeps the instance, so the next showProgress shows the same dialog again.
            mProgressDialog.hide();
        }
    }

    @Override
    public void onLoadMoreComplete(List<HouseApprovedResponse.ListBean> dataList) {
        // A page of 15 is appended and the footer stays ready. A page of 6 is appended and the
        // footer ends. An empty list marks the footer failed and then ends it, while null only
        // marks it failed.
        if (dataList != null && dataList.size() > 0) {
            mAdapter.addData(dataList);
        }else{
            disableLoadMoreView();
        }
        if (dataList != null && dataList.size() < 15) {
            showNoMoreDataView();
        }
    }

    @Override
    public void onLoadMoreError() {
        disableLoadMoreView();
    }
}
