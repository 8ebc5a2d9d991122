/*
 * Lists complaints in a pull-to-refresh, paged RecyclerView, and each row can open the detail
 * screen, the phone dialer or a photo viewer. The filter, made of a pending kind and a parameter,
 * comes in through the intent. ComplainListPresenter loads pages and reports back through render,
 * onRefreshComplete, onLoadMoreComplete and the two error callbacks. The swipe layout and the
 * adapter's load-more hook forward to presenter.onRefresh and presenter.onLoadMore. A receiver
 * registered in setupVariable reloads the first page when its broadcast arrives, and onDestroy
 * unregisters it after tearing down the presenter.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.common.Drillable;
import com.elbedor.manage.data.entities.RepairsComplainsResponse;
import com.elbedor.manage.injections.components.ComplainComponent;
import com.elbedor.manage.injections.components.DaggerComplainComponent;
import com.elbedor.manage.modules.complaintmodule.adapter.ComplainAdapter;
import com.elbedor.manage.mvp.presenters.ComplainListPresenter;
import com.elbedor.manage.mvp.views.ComplainListView;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.BroadCastConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ComplainListActivity extends ToolBarActivity implements ComplainListView, Drillable, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String EXTRA_PARAM = "extra:param";
    private static final String EXTRA_PENDING = "extra:pending";

    /**
     * These hold the filter read from the launching intent, and the receiver reuses them when it
     * reloads.
     */
    private String argParam;
    private String argPending;
    private CommentBroadCast commentBroadCast;

    /**
     * isPending comes before param in the argument list, but each value is stored under its own
     * key.
     */
    public static Intent getCallingIntent(Context context, String isPending, String param) {
        Intent callingIntent = new Intent(context, ComplainListActivity.class);
        callingIntent.putExtra(EXTRA_PARAM, param);
        callingIntent.putExtra(EXTRA_PENDING, isPending);
        return callingIntent;
    }

    @Inject
    ComplainListPresenter presenter;
    @BindView(R.id.data_list)
    RecyclerView dataListView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    private ComplainAdapter adapter;

    private void initializeDependencyInjector() {
        ComplainComponent complainComponent = DaggerComplainComponent.builder()
                .activityModule(this.getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        complainComponent.inject(this);
    }

    private void setupVariable() {
        // argPending must not be null here, because a switch on a null String throws
        // NullPointerException. "1" and "pending" share one title, and any unlisted value gets the
        // generic title.
        switch (argPending) {
            case "1":
            case "pending":
                setToolbarTitle("建议待办列表");
                break;
            case "overdue":
                setToolbarTitle("建议逾期列表");
                break;
            case "uncomplete":
                setToolbarTitle("建议未完成列表");
                break;
            case "overdueuncomplete":
                setToolbarTitle("建议逾期未完成列表");
                break;
            case "completedbymonth":
                setToolbarTitle("建议本月完成列表");
                break;
            default:
                setToolbarTitle("建议表扬");
                break;
        }
        // The view is attached before loadFirst so results have a target, which relies on the
        // presenter having been injected earlier in onCreate.
        presenter.attachView(this);
        presenter.loadFirst(argPending, argParam);
        regeBroadCast();
    }

    private void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        //设置适配器
        adapter = new ComplainAdapter(new ArrayList<RepairsComplainsResponse.RepairComplain>(0));
        //开启自动上拉加载监听
        adapter.setOnLoadMoreListener(this);
        dataListView.setLayoutManager(new LinearLayoutManager(this));
        dataListView.setAdapter(adapter);
        // Tapping a row opens the detail screen for that complaint's rid.
        dataListView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                RepairsComplainsResponse.RepairComplain complain = (RepairsComplainsResponse.RepairComplain) adapter.getItem(position);
                getNavigator().navigateToComplainDetailActivity(getContext(), complain.getRid());
            }
        });
        dataListView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RepairsComplainsResponse.RepairComplain complain = (RepairsComplainsResponse.RepairComplain) adapter.getItem(position);
                // The phone view dials the complainant, and every other child view is treated as a
                // photo thumbnail.
                if (view.getId() == R.id.phone) {
                    openTelephoneDial(complain.getUserphone());
                } else {
                    List<String> photoLists;
                    // A null photo list becomes an empty one so the viewer can still be opened.
                    if (complain.getPhotos() == null) {
                        photoLists = new ArrayList<>();
                    } else {
                        photoLists = complain.getPhotos();
                    }
                    // The left, middle and right thumbnails map to positions 0, 1 and 2, and any
                    // other child view keeps position 0.
                    int index = 0;
                    if (view.getId() == R.id.photo_left) {
                        index = 0;
                    } else if (view.getId() == R.id.photo_middle) {
                        index = 1;
                    } else if (view.getId() == R.id.photo_right) {
                        index = 2;
                    }
                    Intent photoIntent = ViewPagerActivity.getCallingIntent(ComplainListActivity.this, (ArrayList<String>) photoLists, index);
                    startActivity(photoIntent);
                }
            }
        });
    }

    /**
     * If the text holds a colon, only the second colon-separated piece is dialed, so "Tel:12345"
     * becomes tel:12345; otherwise the whole text is used. The DIAL action opens the dialer
     * without placing the call.
     */
    private void openTelephoneDial(CharSequence telNo) {
        String itemText = telNo.toString();
        if (itemText.contains(":")) {
            String[] data = itemText.split(":");
            //dialog we need
            Intent intent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + data[1]));
            startActivity(intent);
        } else {
            //dialog we need
            Intent intent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + telNo));
            startActivity(intent);
        }
    }

    /**
     * Turns the adapter's pull-up load-more back on after a full page arrives.
     */
    private void enableLoadMoreView() {
        adapter.setEnableLoadMore(true);
    }

    /**
     * Marks the list as finished so that no further load-more requests are made.
     */
    private void showNoMoreDataView() {
        adapter.loadMoreEnd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, both filter fields stay null.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            argParam = extras.getString(EXTRA_PARAM);
            argPending = extras.getString(EXTRA_PENDING);
        }
        setContentView(R.layout.activity_complain_list);
        // Injection comes before setupVariable, which uses the presenter, and binding comes before
        // initRecyclerView, which uses the bound views.
        this.initializeDependencyInjector();
        ButterKnife.bind(this);
        setupVariable();
        initRecyclerView();
    }

    /**
     * Handles the first-page result. A null or empty list leaves the current rows untouched. A
     * page of 15 or more enables load-more, so 15 rows keep paging while 9 rows end it.
     */
    @Override
    public void render(RepairsComplainsResponse model) {
        if (model.getList() != null && model.getList().size() > 0) {
            adapter.setNewData(model.getList());
            if (model.getList().size() >= 15) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefreshComplete(RepairsComplainsResponse model) {
        // The spinner stops whatever the result, and as in render, an empty page leaves the old
        // rows and the load-more state as they were.
        mRefreshLayout.setRefreshing(false);
        if (model.getList() != null && model.getList().size() > 0) {
            if (model.getList().size() >= 15) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            adapter.setNewData(model.getList());
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreComplete(RepairsComplainsResponse model) {
        // Appends the next page. Fewer than 15 rows, say 7, ends paging, while a full page
        // completes this load so the next one can start. A null or empty page also ends paging.
        if (model.getList() != null && model.getList().size() > 0) {
            adapter.addData(model.getList());
            if (model.getList().size() < 15) {
                showNoMoreDataView();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshError() {
        // Only the spinner is stopped, and the rows stay as they are.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        // Puts the adapter's load-more footer into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Android throws IllegalArgumentException when unregistering a receiver that was never
        // registered, so this relies on setupVariable having run.
        presenter.onDestroy();
        unregisterReceiver(commentBroadCast);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the add action navigates anywhere, and every item still goes on to the superclass
        // handler.
        switch (item.getItemId()) {
            case R.id.action_add:
                getNavigator().navigateToComplaintAddActivity(getContext());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds extras using this screen's own keys, with the drilled id in the pending slot and an
     * empty parameter, so a screen opened with them sees that id as argPending.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PARAM, "");
        intent.putExtra(EXTRA_PENDING, id);
        return intent;
    }

    /**
     * Each call registers a new receiver and overwrites the stored reference, and onDestroy
     * unregisters only the stored one.
     */
    public void regeBroadCast() {
        commentBroadCast = new CommentBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST);
        registerReceiver(commentBroadCast, intentFilter);
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.onLoadMore();
    }

    /**
     * Reloads the first page with the same filter whenever the complaint-comment broadcast
     * arrives.
     */
    class CommentBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadFirst(argPending, argParam);
        }
    }
}
