/*
 * Shows a house's inspection history in two tabs, each a paged list fetched through the presenter.
 * onCreate reads rid, house name and open type, binds the views, injects the presenter, and then
 * subscribes to tab changes and to status-change events on RxBus. A tab switch cancels any pending
 * request and either fetches that tab's first page or restores its cached rows. Presenter
 * callbacks (render, onLoadMoreComplete, onLoadingComplete) write to whichever tab currentTab
 * names when they arrive. Refresh and load-more pass currentType, 0 for the left tab and 1 for the
 * right, back to the presenter.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.data.exception.BizException;
import com.elbedor.manage.data.exception.ServerError;
import com.elbedor.manage.events.StatusChangedEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.housemodule.adapter.HouseInspectionListRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.HouseInspectionHistoryPresenter;
import com.elbedor.manage.mvp.views.HouseInspectionHistoryView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.component.widgets.ErrorView;
import com.xitaiinfo.library.utils.ViewUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;

/**
 * 集团验房历史
 */
public class HouseInspectionHistoryActivity extends ToolBarActivity implements HouseInspectionHistoryView {
    /**
     * Extra keys filled by getCallingIntent and read back in onCreate.
     */
    private static final String EXTRA_RID = "extra:rid";
    private static final String EXTRA_HOUSE_NAME = "extra:house_name";
    private static final String EXTRA_OPEN_TYPE = "extra:open_type";

    @Inject HouseInspectionHistoryPresenter mPresenter;

    @BindView(R.id.ultimate_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.house_name_tv) TextView mHouseNameTv;
    @BindView(R.id.left_radio) RadioButton mLeftTv;
    @BindView(R.id.right_radio) RadioButton mRightTv;
    @BindView(R.id.tab_group) RadioGroup mTabGroup;

    private LinearLayoutManager mLayoutManager;
    private HouseInspectionListRecyclerViewAdapter mAdapter;

    private String argRid;
    private String argHouseName;
    private String argType;

    /**
     * Resource id of the tab in force; picks the cache a reply fills and the detail screen a row
     * click opens.
     */
    private int currentTab;

    /**
     * Per-tab list position, used when returning to a tab that already has cached rows.
     */
    private int firstItemPositionLeft;
    private int firstItemPositionRight;

    /**
     * 0 for the left tab, 1 for the right; the argument given to onRefresh and onLoadMore.
     */
    private int currentType;

    /**
     * Set by onLoadingComplete; once a tab's flag is true, switching to it shows the cache instead
     * of fetching.
     */
    private boolean groupDataLoaded = false;
    private boolean proprietorDataLoaded = false;

    /**
     * Per-tab copies of the loaded rows: a first page or refresh replaces them, load-more appends
     * to them.
     */
    private List<InspectionListResponse.ListBean> cachedGroupData = new ArrayList<>();
    private List<InspectionListResponse.ListBean> cachedProprietorData = new ArrayList<>();

    /**
     * Status-event subscription, released in onDestroy.
     */
    private Subscription rxSubscription;

    public static Intent getCallingIntent(Context context, String rid, String houseName, String type) {
        Intent intent = new Intent(context, HouseInspectionHistoryActivity.class);
        intent.putExtra(EXTRA_RID, rid);
        intent.putExtra(EXTRA_HOUSE_NAME, houseName);
        intent.putExtra(EXTRA_OPEN_TYPE, type);
        return intent;
    }

    private void bindListener() {
        // RxBinding emits the current checked id on subscribe as well as on changes. Ids matching
        // neither button fall through the switch and are ignored. A reply still awaited for the
        // tab being left is dropped, so it is not filed under the new tab.
        RxRadioGroup.checkedChanges(mTabGroup).subscribe(checkedId -> {
            mPresenter.cancel();
            mRefreshLayout.setRefreshing(false);
            switch (checkedId) {
                case R.id.left_radio:
                    currentTab = R.id.left_radio;
                    currentType = 0;

                    if (!groupDataLoaded) {
                        // The other tab's rows go, so an empty answer shows the empty view.
                        mAdapter.setNewData(new ArrayList<>(0));
                        mPresenter.fetchGroupData(argRid, argType);
                    } else {
                        // Before the cached rows go in, the list is moved to the saved position. A
                        // copy is handed to the adapter so that later addData calls grow the
                        // adapter's list and not the cache.
                        mLayoutManager.scrollToPosition(firstItemPositionLeft);
                        firstItemPositionLeft = mLayoutManager.findFirstVisibleItemPosition();
                        mAdapter.setNewData(new ArrayList<>(cachedGroupData));
                    }
                    break;

                case R.id.right_radio:
                    currentTab = R.id.right_radio;
                    currentType = 1;

                    if (!proprietorDataLoaded) {
                        mAdapter.setNewData(new ArrayList<>(0));
                        mPresenter.fetchProprietorData(argRid, argType);
                    } else {
                        mLayoutManager.scrollToPosition(firstItemPositionRight);
                        firstItemPositionRight = mLayoutManager.findFirstVisibleItemPosition();
                        mAdapter.setNewData(new ArrayList<>(cachedProprietorData));
                    }
                    break;
            }
        });
    }

    private void initEvent() {
        // The empty error handler ends the stream without RxJava raising
        // OnErrorNotImplementedException.
        rxSubscription = RxBus.getDefault().toObserverable(StatusChangedEvent.class).subscribe(
                event -> {
                    String rid = event.getId();
                    String status = event.getStatus();
                    String statusValue = event.getStatusValue();

                    notifyRecyclerViewItemChanged(rid, status, statusValue);
                }, throwable -> {
                }
        );
    }

    /**
     * The row is changed in place. The cached lists hold the same row objects, so a later restore
     * from cache also shows the new status. If the adapter has no row for rid, for example because
     * it belongs to rows not on screen, nothing happens.
     */
    private void notifyRecyclerViewItemChanged(String rid, String status, String statusValue) {
        InspectionListResponse.ListBean item = mAdapter.getItemById(rid);
        if (item == null) {
            return;
        }
        item.setStatus(status);
        item.setStatusvalue(statusValue);
        mAdapter.notifyItemChanged(mAdapter.getItemPosition(item));
    }

    /**
     * attachView runs first so the presenter has a view before bindListener triggers the first
     * fetch. The left tab is the default, so a refresh made before any tab event goes to type 0.
     */
    private void setupUI() {
        mPresenter.attachView(this);
        setToolbarTitle("验房服务");
        mLeftTv.setSelected(true);

        this.currentTab = R.id.left_radio;
        this.currentType = 0;

        mHouseNameTv.setText(argHouseName);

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

    /**
     * The adapter starts empty and uses an ErrorView as its empty view. showEmptyView and
     * showErrorView cast getEmptyView back to ErrorView, so that view must stay an ErrorView. Rows
     * are separated by a 1dp grey divider.
     */
    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(() -> mPresenter.onRefresh(currentType));
        mAdapter = new HouseInspectionListRecyclerViewAdapter(new ArrayList<>(0), 0);
        mAdapter.setEmptyView(new ErrorView(getContext(), null));
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
            ViewUtils.dip2px(this, 1.0F), getResources().getColor(R.color.grey_light)));
        mAdapter.setOnLoadMoreListener(() -> {
            mPresenter.onLoadMore(currentType);
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener receives a raw adapter, so the row is cast back to ListBean.
                InspectionListResponse.ListBean item = (InspectionListResponse.ListBean) adapter.getItem(position);
                // Left-tab rows open the group detail screen and all other rows open the
                // proprietor detail screen, both by the row's rid.
                if (currentTab == R.id.left_radio) {
                    getNavigator().navigateToGroupHouseInspectionDetailActivity(getContext(), item.getRid());
                } else {
                    getNavigator().navigateToProprietorHouseInspectionDetailActivity(getContext(), item.getRid());
                }
            }
        });
    }

    /**
     * Turns paging back on after a full first page.
     */
    private void enableLoadMoreView() {
        mAdapter.setEnableLoadMore(true);
    }

    /**
     * Marks the load-more footer as failed, so it stops loading until the footer is retried.
     */
    private void disableLoadMoreView() {
        mAdapter.loadMoreFail();
    }

    /**
     * Marks the list as ended, so scrolling to the bottom asks for no further pages.
     */
    private void showNoMoreDataView() {
        mAdapter.loadMoreEnd();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Intent extras win; savedInstanceState is read only when the intent carries none. If both
        // are null, the three arguments stay null.
        Bundle extra = getIntent().getExtras() == null ? savedInstanceState : getIntent().getExtras();
        if (extra != null) {
            argRid = extra.getString(EXTRA_RID);
            argHouseName = extra.getString(EXTRA_HOUSE_NAME);
            argType = extra.getString(EXTRA_OPEN_TYPE);
        }
        // Views are bound before setupUI and bindListener touch them. bindListener runs after
        // initRecyclerView because the radio group's first emission already uses mAdapter and
        // mLayoutManager.
        setContentView(R.layout.activity_group_house_inspection_history);
        ButterKnife.bind(this);

        initializeDependencyInjector();
        setupUI();
        bindListener();
        initEvent();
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
        // rxSubscription is set in onCreate, so it is non-null here. It is unsubscribed to stop
        // status events from reaching the finished activity.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    /**
     * A null or empty list returns before the caches, the adapter rows or the load-more state
     * change. Otherwise the list replaces the current tab's cache and the adapter data. With 15 or
     * more rows load-more is enabled; with fewer, for example 9, the list is marked as ended.
     */
    @Override public void render(InspectionListResponse response) {
        if (response.getList() == null || response.getList().size() == 0) {
            return;
        }

        switch (currentTab) {
            case R.id.left_radio:
                cachedGroupData.clear();
                cachedGroupData.addAll(response.getList());
                break;

             case R.id.right_radio:
                 cachedProprietorData.clear();
                 cachedProprietorData.addAll(response.getList());
                 break;
        }

        mAdapter.setNewData(response.getList());

        if (response.getList() != null && response.getList().size() >= 15) {
            enableLoadMoreView();
        } else {
            showNoMoreDataView();
        }
    }

    /**
     * Reuses the adapter's ErrorView with empty-list text, image and a retry button. A non-null
     * config is applied after the defaults, so it can override them.
     */
    @Override public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        ErrorView emptyView = (ErrorView) mAdapter.getEmptyView();
        emptyView.setOnRetryListener(onRetryListener);
        emptyView.setTitle(null);
        emptyView.setSubtitle("暂无数据");
        emptyView.setRetryButtonText("刷新页面");
        emptyView.setImage(R.mipmap.empty_image);
        if (config != null) emptyView.setConfig(config);
        mAdapter.setEmptyView(emptyView);
    }

    @Override public void showErrorView(Throwable throwable, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        // Every branch reuses the adapter's current empty view, changes its content, then sets it
        // back. The loading view gives way to the list, where that view shows.
        super.onLoadingComplete();
        ErrorView errorView = (ErrorView) mAdapter.getEmptyView();
        errorView.setTitle(null);

        if (throwable != null && throwable instanceof BizException) {
            showError(((BizException) throwable).message());
            errorView.setSubtitle("加载失败");
            errorView.setImage(R.mipmap.error_image_load_faild);
            if (config != null) errorView.setConfig(config);
            errorView.setOnRetryListener(onRetryListener);
            mAdapter.setEmptyView(errorView);
        } else if (throwable != null && throwable instanceof UnknownHostException) {
            errorView.setTitle("网络请求失败");
            errorView.setSubtitle("请检查您的手机是否联网");
            errorView.setImage(R.mipmap.ic_network_unavailable);
            errorView.setOnRetryListener(onRetryListener);
            mAdapter.setEmptyView(errorView);
        } else {
            if (throwable != null && throwable instanceof HttpException) {
                showError(((HttpException) throwable).message());
                errorView.setSubtitle("服务器开小差");
                errorView.setImage(R.mipmap.error_image_server);
            } else if (throwable != null && throwable instanceof ServerError) {
                showError("服务端异常!!!");
                errorView.setSubtitle("服务器开小差");
                errorView.setImage(R.mipmap.error_image_server);
            } else {
                errorView.setSubtitle("加载失败");
                errorView.setImage(R.mipmap.error_image_load_faild);
            }
            if (config != null) errorView.setConfig(config);
            errorView.setOnRetryListener(onRetryListener);
            mAdapter.setEmptyView(errorView);
        }
    }

    /**
     * Marks the current tab as loaded, so the next switch back to it uses the cache, and clears
     * any pending load-more state.
     */
    @Override public void onLoadingComplete() {
        super.onLoadingComplete();
        switch (currentTab) {
            case R.id.left_radio:
                groupDataLoaded = true;
                break;

            case R.id.right_radio:
                proprietorDataLoaded = true;
                break;
        }
        mAdapter.loadMoreComplete();
    }

    /**
     * The refreshed page goes through render, so it replaces the current tab's cache just as a
     * first page does.
     */
    @Override public void onRefreshComplete(InspectionListResponse response) {
        mRefreshLayout.setRefreshing(false);

        render(response);
    }

    /**
     * Only the spinner stops; the rows already shown stay.
     */
    @Override public void onRefreshError() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * A non-empty page is appended to both the adapter and the current tab's cache. A null or
     * empty page marks the footer as failed. A page under 15 rows then ends paging: 7 rows are
     * appended and then the list ends, and 0 rows fail and then end. A null list fails and then
     * gets loadMoreComplete, because the size check needs a non-null list.
     */
    @Override public void onLoadMoreComplete(InspectionListResponse response) {
        if (response.getList() != null && response.getList().size() > 0) {
            mAdapter.addData(response.getList());

            switch (currentTab) {
                case R.id.left_radio:
                    cachedGroupData.addAll(response.getList());
                    break;

                case R.id.right_radio:
                    cachedProprietorData.addAll(response.getList());
                    break;
            }
        } else {
            disableLoadMoreView();
        }

        if (response.getList() != null && response.getList().size() < 15) {
            showNoMoreDataView();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Marks the footer as failed, so the same page can be asked for again.
     */
    @Override public void onLoadMoreError() {
        mAdapter.loadMoreFail();
    }
}
