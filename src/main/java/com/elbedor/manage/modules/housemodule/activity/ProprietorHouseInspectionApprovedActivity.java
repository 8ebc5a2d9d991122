/*
 * Shows a searchable, paged list of approved house inspections and lets staff confirm, row by row,
 * that the owner has the keys. onCreate binds the views and builds the injection component. It
 * then attaches the activity to its presenter, builds the list and wires the listeners. After
 * that, the presenter drives the screen through the view callbacks render, onLoadMoreComplete,
 * onLoadMoreError and onApprovedSuccess. A 15-item threshold in render and onLoadMoreComplete
 * decides whether the adapter keeps asking for more pages, and the lifecycle events are passed on
 * to the presenter.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.HouseApprovedResponse;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.housemodule.adapter.HouseListApprovedRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionApprovedPresenter;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionApprovedView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProprietorHouseInspectionApprovedActivity extends ToolBarActivity implements ProprietorHouseInspectionApprovedView {
    /**
     * Fields marked with BindView stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_btn)
    Button mSearchBtn;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Set by the injection step in onCreate; any use before that step would hit a null reference.
     */
    @Inject
    ProprietorHouseInspectionApprovedPresenter mPresenter;
    /**
     * Created in initRecyclerView; every view callback below assumes it already exists.
     */
    private HouseListApprovedRecyclerViewAdapter mAdapter;
    /**
     * Built lazily by showProgress and reused afterwards, so repeated calls show the same dialog
     * instead of stacking new ones.
     */
    private ProgressDialog mProgressDialog;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ProprietorHouseInspectionApprovedActivity.class);
    }

    private void bindListener() {
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The item is captured when the row is tapped, so the confirm action sends that
                // row's rid even if the dialog stays open for a while. The position is passed
                // along so onApprovedSuccess can update that same row.
                final HouseApprovedResponse.ListBean item = (HouseApprovedResponse.ListBean) adapter.getItem(position);
                new MaterialDialog.Builder(getContext())
                        .title("确认该房产业主已领取钥匙？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> mPresenter.acceptHouseApproved(item.getRid(), position)).show();
            }
        });


        // throttleFirst passes the first click and drops any others within the next 1000 ms, so a
        // double tap sends one query; the search text is read at click time.
        RxView.clicks(mSearchBtn).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> mPresenter.query(mSearchEdit.getEditableText().toString()));

    }

    private void setupUI() {
        setToolbarTitle("业主验房结束");
        initRecyclerView();
    }

    private void initializeDependencyInjector() {
        DaggerGroupHouseInspectionComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .groupHouseInspectionModule(new GroupHouseInspectionModule())
                .build()
                .inject(this);
    }

    private void initRecyclerView() {
        // Starts empty; render fills it once the presenter delivers data.
        mAdapter = new HouseListApprovedRecyclerViewAdapter(new ArrayList(0));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(ProprietorHouseInspectionApprovedActivity.this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.grey_light)));
        mRecyclerView.setHasFixedSize(true);
        // The adapter calls this when the user scrolls to the end while load-more is enabled;
        // results come back through onLoadMoreComplete or onLoadMoreError.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.onLoadMore());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void enableLoadMoreView() {
        mAdapter.setEnableLoadMore(true);
    }

    private void disableLoadMoreView() {
        mAdapter.loadMoreFail();
    }

    private void showNoMoreDataView() {
        // loadMoreEnd tells the adapter that no further pages exist, so it stops calling the
        // load-more listener.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proprietor_house_inspection_approved);
        // Views must be bound before setupUI and bindListener touch them.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // attachView needs mPresenter, so injection must come first; the listeners set up
        // afterwards also call into the presenter.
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
        super.onDestroy();
        // The presenter is told first, then the dialog is dismissed, which unlike hide in
        // hideProgress ends it for good while the activity goes away.
        mPresenter.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void render(List<HouseApprovedResponse.ListBean> dataList) {
        // Null or empty data replaces the list with an empty one and shows a message. With 15 or
        // more items, load-more stays on; with fewer, for example 7, the adapter is told there is
        // no more data.
        if (dataList == null || dataList.size() == 0) {
            disableLoadMoreView();
        }
        if (dataList != null && dataList.size() > 0) {
            mAdapter.setNewData(dataList);
        } else {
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
            mProgressDialog.hide();
        }
    }

    @Override
    public void onLoadMoreComplete(List<HouseApprovedResponse.ListBean> dataList) {
        // A non-empty page is appended, and a page under 15 items, for example 10, then also ends
        // paging. An empty page marks the load as failed and ends paging, while a null list only
        // marks the failure.
        if (dataList != null && dataList.size() > 0) {
            mAdapter.addData(dataList);
        } else {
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

    @Override
    public void onApprovedSuccess(Content content, int pos) {
        Toast.makeText(this, content.getContent(), Toast.LENGTH_SHORT).show();
        // Status "2" is written straight into the item so the row redraws without a reload. pos
        // must still point at the same row, which holds as long as the list is not replaced
        // between the request and this callback.
        mAdapter.getItem(pos).setStatus("2");
        mAdapter.notifyItemChanged(pos);

    }
}
