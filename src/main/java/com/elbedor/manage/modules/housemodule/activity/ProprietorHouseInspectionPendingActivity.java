/*
 * Shows a list of owner house-inspection records for one list type, with pull-to-refresh, paged
 * loading and a filter screen. onCreate reads the param and type extras, injects the presenter,
 * gives it both values, builds the toolbar and list, then asks the presenter for data. The
 * presenter answers through render, onRefreshComplete and the load-more callbacks, and all of them
 * feed the one adapter. An event bus subscription patches single rows when a record's status
 * changes, and the filter screen's result sets buildings and types on the presenter before a
 * refetch. The subscription is created in onCreate and released in onDestroy.
 */
package com.elbedor.manage.modules.housemodule.activity;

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
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionPendingPresenter;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionPendingView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Functions：业主验房列表
 */

public class ProprietorHouseInspectionPendingActivity extends ToolBarActivity implements ProprietorHouseInspectionPendingView,Drillable {
    private static final String EXTRA_PARAM = "extra:param";
    private static final String EXTRA_TYPE = "extra:type";
    /**
     * Request code that onActivityResult matches to recognise a result from the filter screen.
     */
    private static final int REQUEST_CODE_FILTER = 0x1001;

    @Inject
    ProprietorHouseInspectionPendingPresenter mPresenter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.ultimate_recycler_view)
    RecyclerView mRecyclerView;
    private HouseInspectionListRecyclerViewAdapter mAdapter;

    /**
     * Both come from the launching intent and are handed to the presenter, and type also picks the
     * toolbar title. Both stay null if the intent carries no extras.
     */
    private String param,type;
    /**
     * Kept so onDestroy can end the bus subscription opened in initEvent.
     */
    private Subscription rxSubscription;

    /**
     * Builds the intent that starts this screen. onCreate reads the two values back under the same
     * keys.
     */
    public static Intent getCallingIntent(Context context,String param,String type) {
        Intent intent = new Intent(context, ProprietorHouseInspectionPendingActivity.class);
        intent.putExtra(EXTRA_PARAM, param);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    private void bindListener(){
        // item事件
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds ListBean rows, so the item is cast to that type. Its rid is
                // the record the detail screen opens.
                InspectionListResponse.ListBean bean = (InspectionListResponse.ListBean) adapter.getItem(position);
                getNavigator().navigateToProprietorHouseInspectionDetailActivity(getContext(),bean.getRid());
            }
        });
    }

    private void setupUI(){
        // Each known type gets its own title. Any other value falls back to the same general title
        // as "all".
        switch (type) {
            case "pending":
                setToolbarTitle("业主验房待办列表");
                break;
            case "overdue":
                setToolbarTitle("业主验房逾期列表");
                break;
            case "all":
                setToolbarTitle("业主验房列表");
                break;
            case "uncomplete":
                setToolbarTitle("业主验房未完成列表");
                break;
            case "completed":
                setToolbarTitle("业主验房已完成列表");
                break;
            default:
                setToolbarTitle("业主验房列表");
                break;
        }

        initRecyclerView();
    }

    private void initEvent(){
        // Every StatusChangedEvent posted on the default bus is passed to
        // notifyRecyclerViewItemChanged. With the empty error handler, a bus error ends the
        // subscription without crashing the screen, and no later events are received.
        rxSubscription = RxBus.getDefault().toObserverable(StatusChangedEvent.class)
                .subscribe(event -> {
                    String id = event.getId();
                    String status = event.getStatus();
                    String name = event.getStatusValue();
                    notifyRecyclerViewItemChanged(id, status, name);
                }, throwable -> {

                });
    }

    /**
     * Must run before attachView in onCreate, because mPresenter stays null until inject fills it.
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
        // The presenter's answer comes back through onRefreshComplete or onRefreshError, and both
        // stop the spinner.
        mRefreshLayout.setOnRefreshListener(() -> mPresenter.onRefresh());

        // Starts empty, and rows arrive through render. The second argument is passed to the
        // adapter as it stands.
        mAdapter = new HouseInspectionListRecyclerViewAdapter(new ArrayList<>(0),1);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL,
                ViewUtils.dip2px(this, 1),
                getResources().getColor(R.color.grey_light)));
        mRecyclerView.setAdapter(mAdapter);

        //load more
        mAdapter.setOnLoadMoreListener(() -> mPresenter.onLoadMore());
    }

    /**
     * Patches one row in place. If the id is not among the loaded rows, for example a record on a
     * page not yet fetched, nothing happens. Only the changed position is redrawn.
     */
    private void notifyRecyclerViewItemChanged(String id,String status,String name) {
        InspectionListResponse.ListBean bean = mAdapter.getItemById(id);
        if (bean == null) {
            return;
        }
        bean.setStatus(status);
        bean.setStatusvalue(name);
        mAdapter.notifyItemChanged(mAdapter.getItemPosition(bean));
    }

    /**
     * Turns the load-more footer on so scrolling to the end calls mPresenter.onLoadMore.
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
        // The extras must be read before the presenter is given param and type below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.param = bundle.getString(EXTRA_PARAM);
            this.type = bundle.getString(EXTRA_TYPE);
        }
        setContentView(R.layout.activity_proprietor_house_inspection_history);
        ButterKnife.bind(this);

        initializeDependencyInjector();

        mPresenter.attachView(this);
        mPresenter.setParam(param);
        mPresenter.setType(type);
        setupUI();

        bindListener();
        initEvent();

        // The first fetch runs last, after the view is attached, the list exists and the listeners
        // are bound.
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

    /**
     * Ending the subscription stops status events from touching this adapter after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    public void render(List<InspectionListResponse.ListBean> dataList) {
        // Replaces the whole list, and 15 rows is taken as a full page. With 15 rows, load more is
        // turned on. With 9 rows, the footer is ended. With none, the footer is marked failed and
        // then ended.
        if (dataList == null || dataList.size() == 0) {
            disableLoadMoreView();
        }
        mAdapter.setNewData(dataList);
        if (dataList != null && dataList.size() >= 15) {
            enableLoadMoreView();
        } else {
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefreshComplete(List<InspectionListResponse.ListBean> dataList) {
        mRefreshLayout.setRefreshing(false);
        render(dataList);
    }

    @Override
    public void onRefreshError() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Appends a non-empty page. With 15 rows the footer stays ready. With 4 rows they are appended
     * and the footer is ended. An empty list marks the footer failed and then ends it, while null
     * only marks it failed.
     */
    @Override
    public void onLoadMoreComplete(List<InspectionListResponse.ListBean> dataList) {
        if (dataList != null && dataList.size() >0) {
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

    /**
     * Puts an empty param and stores the id under the type key, so a screen started from this
     * intent uses the id as its list type.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PARAM,"");
        intent.putExtra(EXTRA_TYPE,id);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_batch_query, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true when the query action opens the filter screen. Other items are left to the
        // superclass.
        boolean consume;
        switch (item.getItemId()) {
            case R.id.action_query:
                getNavigator().navigateToBatchQueryFilter(this,REQUEST_CODE_FILTER);
                consume = true;
                break;
            default:
                consume = super.onOptionsItemSelected(item);
        }
        return consume;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on an OK result for the filter request. The chosen buildings and types are set
        // on the presenter, and the refetch replaces the list through render.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FILTER:
                    mPresenter.setBuildings(data.getStringArrayListExtra("extra:buildings"));
                    mPresenter.setTypes(data.getStringArrayListExtra("extra:types"));
                    mPresenter.fetchData();
                    break;
            }
        }
    }
}
