/*
 * Shows a paged list of inspection records that are still waiting to be submitted, and lets the
 * user submit every loaded row in one batch. onCreate injects the presenter, attaches this
 * activity as its view, wires up the list and then calls fetchData. The presenter answers through
 * render, onRefreshComplete and onLoadMoreComplete, which replace or extend the adapter rows and
 * keep dataList in step with them. The batch button asks for confirmation, collects the rid of
 * each row in dataList and passes them to publish. A successful submit, any
 * InspectionGroupUpdateEvent on the bus and a filter result from the query menu each trigger a
 * fresh fetch.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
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
import com.elbedor.manage.events.InspectionGroupUpdateEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.housemodule.adapter.HouseInspectionListRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingByUnReleasePresenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectionPendingByUnReleaseView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

/**
 * Serves as the presenter's view, the adapter's load-more listener and the pull-to-refresh
 * listener, so all three report back into this one object.
 */
public class GroupHouseInspectionPendingByUnReleaseActivity extends ToolBarActivity
        implements GroupHouseInspectionPendingByUnReleaseView, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

  /**
   * Request code for the filter screen; onActivityResult applies a result only when it carries
   * this code together with RESULT_OK.
   */
  private static final int REQUEST_CODE_FILTER = 4097;
  @Inject GroupHouseInspectionPendingByUnReleasePresenter mPresenter;

  /**
   * Builds the intent that opens this screen; it carries no extras.
   */
  public static Intent getCallingIntent(Context context) {
    return new Intent(context, GroupHouseInspectionPendingByUnReleaseActivity.class);
  }

  @BindView(R.id.ultimate_recycler_view) RecyclerView mRecyclerView;
  private HouseInspectionListRecyclerViewAdapter mAdapter;
  @BindView(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.sure_btn) Button mSureBtn;
  private MaterialDialog progressDialog;
  private Subscription rxSubscription;
  /**
   * Rows currently on screen; render and onRefreshComplete replace it, and getItemIds reads it to
   * build the batch.
   */
  private List<InspectionListResponse.ListBean> dataList;

  private void bindListener() {
    // Tapping a row opens the edit screen for that record, built from the adapter item at the
    // tapped position.
    mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        getNavigator().navigateToUpdateHouseProblem(getContext(),
            UpdateHouseProblemEntity.from((InspectionListResponse.ListBean) adapter.getItem(position)));
      }
    });

    // A new confirm dialog is built on each click; only the positive button submits, and the
    // negative one just closes it.
    Rx.click(mSureBtn, 1000L, v -> {
      MaterialDialog dialog = new MaterialDialog.Builder(getContext()).title("提示")
          .content("是否要批量提交？")
          .negativeText("取消")
          .positiveText("确定")
          .onNegative((di, which) -> {
            di.dismiss();
          })
          .onPositive((di, which) -> {
            di.dismiss();
            // The ids come from the rows on screen: the list of the last render or refresh,
            // which load more appends to.
            mPresenter.publish(getItemIds());
          })
          .build();
      dialog.show();
    });
  }

  /**
   * Maps each row to its rid in list order, so rows with rids a, b, c give [a, b, c];
   * toBlocking().first() waits for the single list that toList emits, so the call returns
   * synchronously.
   */
  private List<String> getItemIds() {
    return Observable.from(dataList)
        .map(new Func1<InspectionListResponse.ListBean, String>() {
          @Override public String call(InspectionListResponse.ListBean listBean) {
            return listBean.getRid();
          }
        })
        .toList()
        .toBlocking()
        .first();
  }

  private void setupUI() {
    setToolbarTitle("集团验房待提交列表");
    initRecyclerView();
  }

  private void initEvent() {
    // Every InspectionGroupUpdateEvent, whatever it contains, reloads the list through the
    // presenter.
    rxSubscription = RxBus.getDefault()
        .toObserverable(InspectionGroupUpdateEvent.class)
        .subscribe(aBoolean -> {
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

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Starts with an empty list so the view has an adapter before the first fetch returns.
    mAdapter = new HouseInspectionListRecyclerViewAdapter(new ArrayList<>(0), 1);
    mRecyclerView.setAdapter(mAdapter);
    mRefreshLayout.setOnRefreshListener(this);
    mAdapter.setOnLoadMoreListener(this);
  }

  private void enableLoadMoreView() {
    mAdapter.setEnableLoadMore(true);
  }

  private void showNoMoreDataView() {
    mAdapter.loadMoreEnd();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_proprietor_house_inspection_history_unrelease);
    ButterKnife.bind(this);

    // Injection must come before attachView because mPresenter is null until inject runs; the
    // fetch comes last so its results reach an adapter that is already set up.
    initializeDependencyInjector();
    mPresenter.attachView(this);

    setupUI();
    bindListener();

    initEvent();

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
    // Unsubscribing stops bus events from calling the presenter after the activity is destroyed.
    if (!rxSubscription.isUnsubscribed()) {
      rxSubscription.unsubscribe();
    }
  }

  /**
   * Rows change only for a non-empty result: with 15 or more rows, load-more stays on; with fewer,
   * such as 9, the footer shows the end of the list.
   */
  @Override public void render(List<InspectionListResponse.ListBean> dataList) {
    this.dataList = dataList;
    if (dataList != null && dataList.size() > 0) {
      mAdapter.setNewData(dataList);
      if (dataList.size() >= 15) {
        enableLoadMoreView();
      } else {
        showNoMoreDataView();
      }
    }
  }

  @Override public void onRefreshComplete(List<InspectionListResponse.ListBean> dataList) {
    // Stops the spinner first so it ends on every outcome; a null or empty result keeps the
    // previous rows and dataList.
    mRefreshLayout.setRefreshing(false);
    if (dataList != null && dataList.size() > 0) {
      if (dataList.size() >= 15) {
        enableLoadMoreView();
      } else {
        showNoMoreDataView();
      }
      mAdapter.setNewData(dataList);
      this.dataList = dataList;
    }
  }

  @Override public void onRefreshError() {
    mRefreshLayout.setRefreshing(false);
  }

  /**
   * Appends a page: 15 or more rows let the adapter ask for more, while a short page such as 6
   * rows, or an empty page, ends loading.
   */
  @Override public void onLoadMoreComplete(List<InspectionListResponse.ListBean> dataList) {
    if (dataList != null && dataList.size() > 0) {
      mAdapter.addData(dataList);
      if (dataList.size() < 15) {
        showNoMoreDataView();
      } else {
        mAdapter.loadMoreComplete();
      }
    } else {
      showNoMoreDataView();
    }
  }

  @Override public void onLoadMoreError() {
    // Puts the adapter in its retry state instead of marking the end of the list.
    mAdapter.loadMoreFail();
  }

  @Override public void showProgress() {
    // The dialog is built once and reused; it cannot be cancelled, so only hideProgress closes it.
    if (progressDialog == null) {

      progressDialog = new MaterialDialog.Builder(getContext()).content(R.string.gl_wait_msg)
          .progress(true, 0)
          .cancelable(false)
          .build();
    }
    progressDialog.show();
  }

  @Override public void hideProgress() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  @Override public void onSubmitSucceeded() {
    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
    // Reloads the list after the success toast.
    mPresenter.fetchData();
  }

  @Override public void onSubmitFailed(String msg) {
    showError(msg);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_batch_query, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean res;
    switch (item.getItemId()) {
      case R.id.action_query:
        getNavigator().navigateToBatchQueryFilter(this, REQUEST_CODE_FILTER);
        res = true;
        break;
      default:
        res = super.onOptionsItemSelected(item);
        break;
    }
    return res;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK answer to the filter request is applied; the building and type lists in the
    // extras become the presenter's filters before the reload.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
      mPresenter.setBuildings(data.getStringArrayListExtra("extra:buildings"));
      mPresenter.setTypes(data.getStringArrayListExtra("extra:types"));
      mPresenter.fetchData();
    }
  }

  @Override public void onRefresh() {
    // Turns load-more back on so paging can resume after the refresh, even if an earlier page
    // marked the end.
    mAdapter.setEnableLoadMore(true);
    mPresenter.onRefresh();
  }

  /**
   * Forwards the paging request to the presenter, which answers through onLoadMoreComplete or
   * onLoadMoreError.
   */
  @Override public void onLoadMoreRequested() {
    mRefreshLayout.setEnabled(true);
    mPresenter.onLoadMore();
  }
}
