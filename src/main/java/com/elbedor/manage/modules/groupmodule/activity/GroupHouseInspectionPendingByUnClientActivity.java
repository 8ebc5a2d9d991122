/*
 * Lists group house inspection rows that have not been submitted, lets the user open one to edit
 * it, and submits them all in one batch. onCreate injects and attaches the presenter, builds the
 * list, wires row taps and the submit button, subscribes to InspectionGroupLocalUpdateEvent and
 * loads the rows; render receives them all at once. A confirmed submit passes a copy of dataList
 * to the presenter's publish. onSubmitSucceeded and every bus event reload the list, and the
 * subscription is released in onDestroy.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.entities.UpdateHouseProblemEntity;
import com.elbedor.manage.events.InspectionGroupLocalUpdateEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.housemodule.adapter.HouseInspectionListRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingByUnClientPresenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectionPendingByUnClientView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GroupHouseInspectionPendingByUnClientActivity extends ToolBarActivity implements GroupHouseInspectionPendingByUnClientView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ultimate_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.sure_btn)
    Button mSureBtn;

    @Inject
    GroupHouseInspectionPendingByUnClientPresenter mPresenter;

    private HouseInspectionListRecyclerViewAdapter mAdapter;

    private Subscription rxSubscription;

    private MaterialDialog progressDialog;

    /**
     * Rows from the last render, used as the source for the batch submit.
     */
    private List<InspectionListResponse.ListBean> dataList;

    /**
     * Needs no extras; the presenter alone decides which rows load.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, GroupHouseInspectionPendingByUnClientActivity.class);
        return callingIntent;
    }

    private void bindListener() {
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Converts the tapped row into an UpdateHouseProblemEntity and opens the edit
                // screen with it.
                UpdateHouseProblemEntity updateHouseProblemEntity = UpdateHouseProblemEntity.from((InspectionListResponse.ListBean) adapter.getItem(position));
                getNavigator().navigateToUpdateLocalHouseProblem(getContext(), updateHouseProblemEntity);
            }
        });

        // Rx.click is given a 1000 ms interval for the submit button. Each accepted click asks for
        // confirmation, and only the positive choice calls publish.
        Rx.click(mSureBtn, 1000L, v -> new MaterialDialog.Builder(getContext())
                .title("提示")
                .content("是否要批量提交？")
                .negativeText("取消")
                .positiveText("确定")
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.publish(getItems());
                })
                .build()
                .show());
    }

    private List<InspectionListResponse.ListBean> getItems() {
        // Hands the presenter a new ArrayList, so a later render that replaces dataList does not
        // change what is being submitted.
        return new ArrayList<>(dataList);
    }

    private void setupUI() {
        setToolbarTitle("集团验房本地保存列表");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No load-more listener is set, because render delivers every row at once and shows the
        // end footer.
        mAdapter = new HouseInspectionListRecyclerViewAdapter(new ArrayList<>(0), 1);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void initEvent() {
        // Every local update event reloads the whole list rather than patching a single row.
        rxSubscription = RxBus.getDefault().toObserverable(InspectionGroupLocalUpdateEvent.class)
                .subscribe(inspectionLocalUpdateEvent -> {
                    mPresenter.fetchData();
                });
    }

    private void initializeDependencyInjector() {
        DaggerGroupHouseInspectionComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .groupHouseInspectionModule(new GroupHouseInspectionModule())
                .build()
                .inject(this);
    }

    private void showNoMoreDataView() {
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_proprietor_house_inspection_history_unrelease);
        ButterKnife.bind(this);

        initializeDependencyInjector();

        // Attached before setupUI and fetchData so callbacks have a view, and the adapter exists
        // before the first load returns.
        mPresenter.attachView(this);

        setupUI();
        bindListener();
        initEvent();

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
        // Releases the bus subscription so that update events stop triggering reloads after the
        // activity is destroyed.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    public void render(List<InspectionListResponse.ListBean> listBeens) {
        // All local rows arrive at once, so the end footer is shown right away. An empty result
        // clears the rows; a null one leaves the adapter's previous rows in place.
        this.dataList = listBeens;
        mRefreshLayout.setRefreshing(false);
        if (listBeens != null) {
            mAdapter.setNewData(listBeens);
            showNoMoreDataView();
        }
    }

    @Override
    public void showProgress() {
        // The dialog is built once, with an indeterminate spinner and no cancel, and is reused on
        // later calls.
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(getContext())
                    .content(R.string.gl_wait_msg)
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }

        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if the dialog was never built or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSubmitSucceeded() {
        // After a successful submit the list is fetched again from the presenter.
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        mPresenter.fetchData();
    }

    @Override
    public void onSubmitFailed(String msg) {
        // Passes the presenter's message to the base activity's error display.
        showError(msg);
    }

    @Override
    public void onRefresh() {
        // Turns load-more back on before asking the presenter to reload.
        mAdapter.setEnableLoadMore(true);
        mPresenter.onRefresh();
    }
}
