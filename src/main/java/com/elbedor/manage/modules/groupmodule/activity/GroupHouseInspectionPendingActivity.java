/*
 * Shows a paged list of group house inspections, with pull-to-refresh, load-more, a filter screen
 * and live status updates; the kind of list comes from the launching intent's type extra. onCreate
 * reads the extras, injects the presenter and gives it the param and type. It then builds the
 * list, wires row taps and the bus, and requests the first load. The presenter answers through
 * render, onRefreshComplete, onLoadMoreComplete or the error callbacks. dataList holds the rows
 * last set on the adapter, so StatusChangedEvent messages from the RxBus can patch a row in place;
 * that bus subscription is released in onDestroy.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.content.Context;
import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.common.Drillable;
import com.elbedor.manage.data.entities.InspectionListResponse;
import com.elbedor.manage.events.StatusChangedEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.modules.housemodule.adapter.HouseInspectionListRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionPendingPresenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectionPendingView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class GroupHouseInspectionPendingActivity extends ToolBarActivity implements GroupHouseInspectionPendingView, Drillable, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra keys shared by getCallingIntent, onCreate and makeDrillIntent, so all three
     * must use the same constants.
     */
    private static final String EXTRA_TYPE = "extra:type";
    private static final String EXTRA_PARAM = "extra:param";

    /**
     * Request code that onActivityResult matches to recognise a result coming back from the batch
     * query filter screen.
     */
    private static final int REQUEST_CODE_FILTER = 0x1001;
    @BindView(R.id.ultimate_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Inject
    GroupHouseInspectionPendingPresenter mPresenter;

    private HouseInspectionListRecyclerViewAdapter mAdapter;

    private String type;

    private String argParam;

    /**
     * Bus subscription for status changes, created in initEvent and released in onDestroy.
     */
    private Subscription rxSubscription;

    /**
     * Reassigned only by render and onRefreshComplete; it stays null until a first load, which
     * makes incoming status events a no-op.
     */
    private List<InspectionListResponse.ListBean> dataList;

    /**
     * Builds the launch intent: buildingNumber goes under the param extra and type selects both
     * the list kind sent to the presenter and the toolbar title.
     */
    public static Intent getCallingIntent(Context context, String buildingNumber, String type) {
        Intent callingIntent = new Intent(context, GroupHouseInspectionPendingActivity.class);
        callingIntent.putExtra(GroupHouseInspectionPendingActivity.EXTRA_PARAM, buildingNumber);
        callingIntent.putExtra(GroupHouseInspectionPendingActivity.EXTRA_TYPE, type);
        return callingIntent;
    }

    private void bindListener() {
        // A row tap reads the row from the adapter at the tapped position and opens the detail
        // screen for that row's rid.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                InspectionListResponse.ListBean item = (InspectionListResponse.ListBean) adapter.getItem(position);
                getNavigator().navigateToGroupHouseInspectionDetailActivity(getContext(), item.getRid());
            }
        });
    }

    private void setupUI() {
        // Each known type gets its own title, while "all" and any unrecognised type share one
        // title. type is read from the intent, so onCreate must set it before this runs.
        switch (type) {
            case "pending":
                this.setToolbarTitle("集团验房待办列表");
                break;
            case "overdue":
                this.setToolbarTitle("集团验房逾期列表");
                break;
            case "all":
                this.setToolbarTitle("集团验房列表");
                break;
            case "uncomplete":
                this.setToolbarTitle("集团验房未完成列表");
                break;
            case "completed":
                this.setToolbarTitle("集团验房已完成列表");
                break;
            default:
                this.setToolbarTitle("集团验房列表");
                break;
        }

        // The adapter is created here, so setupUI must run before any presenter callback touches
        // mAdapter.
        initRecyclerView();
    }

    private void initEvent() {
        // Every StatusChangedEvent on the bus updates the matching row's status on screen; the
        // error handler does nothing.
        rxSubscription = RxBus.getDefault().toObserverable(StatusChangedEvent.class)
                .subscribe(statusChangedEvent -> {
                    String id = statusChangedEvent.getId();
                    String status = statusChangedEvent.getStatus();
                    String statusValue = statusChangedEvent.getStatusValue();
                    notifyRecyclerViewItemChanged(id, status, statusValue);
                }, throwable -> {

                });
    }

    private void initializeDependencyInjector() {
        // Builds the group inspection component from the global component and this activity's
        // module, then fills mPresenter; onCreate calls this before using the presenter.
        DaggerGroupHouseInspectionComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .groupHouseInspectionModule(new GroupHouseInspectionModule())
                .build()
                .inject(this);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive later through setNewData or addData.
        mAdapter = new HouseInspectionListRecyclerViewAdapter(new ArrayList<>(0), 1);
        mRecyclerView.setAdapter(mAdapter);
        // This activity is both the refresh and the load-more listener, and it routes both
        // gestures to the presenter.
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    private void notifyRecyclerViewItemChanged(String id, String status, String statusValue) {
        // Status events can arrive before any data has loaded.
        if (dataList == null) {
            return;
        }
        InspectionListResponse.ListBean listBeanById = getItemById(id);
        // the changed item may not be part of this list
        if (listBeanById == null) {
            return;
        }
        // Changes the row object in place, then redraws only that position instead of reloading
        // the whole list.
        listBeanById.setStatus(status);
        listBeanById.setStatusvalue(statusValue);
        mAdapter.notifyItemChanged(getItemPosition(listBeanById));
    }

    private InspectionListResponse.ListBean getItemById(String id) {
        // Linear search by rid; if rids repeat, the first match wins.
        for (InspectionListResponse.ListBean item : dataList) {
            if (item.getRid().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private int getItemPosition(InspectionListResponse.ListBean item) {
        // Finds the row's index by comparing rids, bounded by the adapter's item count, and falls
        // back to position 0 when nothing matches.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            InspectionListResponse.ListBean listBean = dataList.get(i);
            if (listBean.getRid().equals(item.getRid())) {
                return i;
            }
        }
        return 0;
    }

    private void enableLoadMoreView() {
        // Lets the adapter ask for another page when the user scrolls to the end.
        mAdapter.setEnableLoadMore(true);
    }

    private void showNoMoreDataView() {
        // Shows the adapter's end-of-list footer.
        mAdapter.loadMoreEnd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras may be absent, in which case argParam and type stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            argParam = bundle.getString(EXTRA_PARAM);
            type = bundle.getString(EXTRA_TYPE);
        }

        setContentView(R.layout.activity_proprietor_house_inspection_history);
        ButterKnife.bind(this);

        initializeDependencyInjector();

        // The view is attached and the presenter configured before setupUI and fetchData, so
        // callbacks have a view and the request carries this list's param and type.
        mPresenter.attachView(this);

        mPresenter.setParam(argParam);
        mPresenter.setType(type);

        setupUI();
        bindListener();
        initEvent();

        // Requests the first load from the presenter.
        mPresenter.fetchData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume to the presenter.
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the presenter.
        mPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        // Releases the bus subscription so that status events stop reaching a destroyed activity.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    public void render(List<InspectionListResponse.ListBean> listBeens) {
        // Replaces the rows. A page of 15 or more rows turns load-more on; fewer shows the end
        // footer, so 9 rows means no further page is asked for. With an empty or null result the
        // adapter keeps its old rows, although dataList still takes the new value.
        this.dataList = listBeens;
        if ((listBeens != null) && (listBeens.size() > 0)) {
            mAdapter.setNewData(listBeens);
            if (listBeens.size() >= 15) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }

    @Override
    public void onRefreshComplete(List<InspectionListResponse.ListBean> listBeens) {
        // Stops the spinner first, so it clears even when the result is empty.
        mRefreshLayout.setRefreshing(false);
        if ((listBeens != null) && (listBeens.size() > 0)) {
            // Same page rule as render: 15 rows keep load-more on and 14 rows end it. An empty
            // refresh leaves both the old rows and dataList untouched.
            if (listBeens.size() >= 15) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            this.dataList = listBeens;
            mAdapter.setNewData(listBeens);
        }
    }

    @Override
    public void onRefreshError() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreComplete(List<InspectionListResponse.ListBean> listBeens) {
        // Appends the page. A short page, for example 7 rows, or an empty page shows the end
        // footer. A full page of 15 marks this load as done, so the next scroll can ask again.
        if ((listBeens != null) && (listBeens.size() > 0)) {
            mAdapter.addData(listBeens);
            if (listBeens.size() < 15) {
                showNoMoreDataView();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            showNoMoreDataView();
        }
    }

    @Override
    public void onLoadMoreError() {
        // Puts the adapter's load-more footer into its failed state.
        mAdapter.loadMoreFail();
    }

    @Override
    public Intent makeDrillIntent(String data) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PARAM, "");
        intent.putExtra(EXTRA_TYPE, data);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the batch query action to the toolbar.
        getMenuInflater().inflate(R.menu.menu_batch_query, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            // The query action opens the filter screen, which returns its result under
            // REQUEST_CODE_FILTER.
            case R.id.action_query:
                getNavigator().navigateToBatchQueryFilter(this, REQUEST_CODE_FILTER);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted filter result reloads the list. The chosen buildings and types lists go
        // to the presenter before fetchData, so the new request uses them.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILTER) {
            mPresenter.setBuildings(data.getStringArrayListExtra("extra:buildings"));
            mPresenter.setTypes(data.getStringArrayListExtra("extra:types"));
            mPresenter.fetchData();
        }
    }

    @Override
    public void onRefresh() {
        // Turns load-more back on before asking the presenter to reload.
        mAdapter.setEnableLoadMore(true);
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Starts the next page request in the presenter.
        mRefreshLayout.setEnabled(true);
        mPresenter.onLoadMore();
    }
}
