/*
 * Shows a list of orders under two tabs, which the field comment names waiting for delivery and
 * delivered, with pull-to-refresh and paged loading. The injected presenter fetches the data, and
 * results come back through the StoreOrderView callbacks renderList, onRefreshComplete and
 * onLoadMoreComplete. The isAlready field is shared state: the tab clicks set it, and refresh,
 * load more, resume and rendering all read it to pick the status code and whether the totals
 * header is shown. Tapping a row opens a detail screen chosen by the order's status text. Scroll
 * position is saved when a scroll changes state and restored in onResume.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.DistributionResponse;
import com.elbedor.manage.data.entities.OrderListResponse;
import com.elbedor.manage.injections.components.DaggerFastFoodComponent;
import com.elbedor.manage.modules.fastfoodmodule.adapter.DistributionRecycleViewAdapter;
import com.elbedor.manage.mvp.presenters.StoreOrderListPrestener;
import com.elbedor.manage.mvp.views.StoreOrderView;
import com.elbedor.manage.ui.base.BaseActivity;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view, as the adapter's load-more listener and as the swipe layout's
 * refresh listener, so all three paths end in the adapter held here.
 */
public class FastFoodOrderListActivity extends BaseActivity implements StoreOrderView,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = FastFoodOrderListActivity.class.getSimpleName();
    @BindView(R.id.id_order_status)
    RecyclerView recy_order_status;
    @BindView(R.id.wait_distribution)
    TextView wait_distribution;
    @BindView(R.id.already_distribution)
    TextView already_distribution;
    @BindView(R.id.id_allorder)
    TextView tv_allorder;
    @BindView(R.id.id_distribution_back)
    ImageView img_back;

    /**
     * Created empty in setUI; renderList replaces its rows and onLoadMoreComplete appends to them.
     */
    private DistributionRecycleViewAdapter adapter;
    /**
     * Stays null until the first scroll state change, so onResume restores a position only after
     * the user has scrolled at least once.
     */
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    StoreOrderListPrestener prestener;
    @BindView(R.id.search_view)
    RelativeLayout rela_search;
    @BindView(R.id.id_search_order)
    EditText et_search;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * 当前列表：0：待配送 1：已配送
     */
    private String isAlready = "0";

    /**
     * Written in onScrollStateChanged and read by onResume to scroll back to the same row and
     * pixel offset.
     */
    private int lastPosition = 0, lastOffset = 0;//滑动时选项的位置和偏移量
    LinearLayout dateStatistics;
    TextView tv_allmoney;
    TextView tv_allnum;
    /**
     * Inflated once in setUI and attached to the adapter only while the delivered tab ("1") is
     * rendered.
     */
    View headview;
    private DistributionResponse response;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_food_order_list);
        // Views must be bound, and the presenter injected and attached, before setUI and
        // bindListener, because both dereference the bound views and the presenter.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        prestener.attachView(this);
        Timber.tag(TAG);
        setUI();
        bindListener();
    }

    /**
     * Builds the intent that starts this screen; it carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, FastFoodOrderListActivity.class);
        return intent;
    }

    private void setUI() {
        // First page request with "01", the code the rest of the class pairs with the default
        // isAlready of "0"; "15" matches the page size that renderList uses to decide whether more
        // pages exist.
        prestener.getOrderList("15", "", "01", "");
        wait_distribution.setSelected(true);
        already_distribution.setSelected(false);
        // Starts with no rows; the list fills when the presenter calls renderList.
        adapter = new DistributionRecycleViewAdapter(this, new ArrayList<>());
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.clear();
        recy_order_status.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        recy_order_status.setLayoutManager((new LinearLayoutManager(getContext())));
        recy_order_status.setHasFixedSize(true);
        recy_order_status.setAdapter(adapter);
        // The RecyclerView is passed as parent only for layout params; attachToRoot is false, so
        // the header appears only through setHeaderView.
        headview = LayoutInflater.from(this).inflate(R.layout.order_list_header, recy_order_status, false);
        tv_allmoney = (TextView) headview.findViewById(R.id.id_order_total_num);
        tv_allnum = (TextView) headview.findViewById(R.id.id_order_total_money);
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void bindListener() {
        recy_order_status.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Records the first visible child's adapter position and top offset. The manager
                // is cached here because onResume needs it to restore them.
                mLayoutManager = recy_order_status.getLayoutManager();
                if (mLayoutManager.getChildCount() > 0) {
                    View topView = mLayoutManager.getChildAt(0);//获取可视列表中第一个视图
                    lastOffset = topView.getTop();//获取与该视图顶部的相对偏移量
                    lastPosition = mLayoutManager.getPosition(topView);//获取该视图在adapter中的位置
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        Rx.click(tv_allorder, 1000L, aVoid -> {
            startActivity(new Intent(this, AllorderActivity.class));
        });
        Rx.click(img_back, 1000L, aVoid -> {
            finish();
        });
        Rx.click(wait_distribution, 1000L, aVoid -> {
            // Switching to the waiting tab asks for "01" and hides the search bar. renderList
            // reads isAlready to decide whether to show the header, so it must hold the new tab by
            // the time the response is rendered.
            prestener.getOrderList("15", "1", "01", "");
            wait_distribution.setSelected(true);
            already_distribution.setSelected(false);
            rela_search.setVisibility(View.GONE);
            isAlready = "0";
        });
        Rx.click(already_distribution, 1000L, aVoid -> {
            // Switching to the delivered tab asks for "05" and sets isAlready to "1", so the next
            // render adds the totals header.
            prestener.getOrderList("15", "1", "05", "");
            wait_distribution.setSelected(false);
            already_distribution.setSelected(true);
            rela_search.setVisibility(View.GONE);
            isAlready = "1";
        });
    }

    private void initializeDependencyInjector() {
        DaggerFastFoodComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }


    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void onLoadingComplete() {

    }

    @Override
    public void renderList(OrderListResponse response) {
        // A null or empty list goes to showEmptyView, whose body is empty here; the tab branches
        // below still run.
        if (response.getList() == null || response.getList().isEmpty()) {
            showEmptyView(null, null);
        } else {
            mRefreshLayout.setRefreshing(false);
            adapter.setNewData(response.getList());
            // A full page keeps paging open. For example, 15 rows enable load more, while 9 rows
            // call loadMoreEnd so no further page is requested.
            if (response.getList().size() >= 15) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
        response.getAllnum();
        if (isAlready.equals("2")) {
            adapter.setNewData(response.getList());
        }
        // On the delivered tab the header is added and filled with the response's order count and
        // amount totals.
        if (isAlready.equals("1")) {
            adapter.setHeaderView(headview);
            adapter.setNewData(response.getList());
            tv_allmoney.setText(response.getTotalordernum());
            tv_allnum.setText(response.getTotalamount());
        }
        // On the waiting tab the header is removed, so totals from an earlier delivered render are
        // not shown.
        if (isAlready.equals("0")) {
            adapter.removeHeaderView(headview);
            adapter.setNewData(response.getList());
        }
        // The click handler is replaced on every render and captures this response, so detail
        // screens get the latest page's totalamount. The statuses "已接单" and "配送员已拒单" open
        // DistributorActivity; "用户待自提", "待接单" and "已完成" open ArrivedOrderInfoActivity; any other
        // status does nothing. Both screens get the order under "orderInfo" and the total under
        // "totalamount".
        adapter.setDetailInfo(orderList -> {
            String status = orderList.getStatusvalue();
            if (status.equals("用户待自提")) {
                Intent intent = new Intent(FastFoodOrderListActivity.this, ArrivedOrderInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", orderList);
                bundle.putString("totalamount", response.getTotalamount());
                intent.putExtras(bundle);
                startActivity(intent);
            }
            if (status.equals("已接单")) {
                Intent intent = new Intent(FastFoodOrderListActivity.this, DistributorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", orderList);
                bundle.putString("totalamount", response.getTotalamount());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            if (status.equals("待接单")) {
                Intent intent = new Intent(FastFoodOrderListActivity.this, ArrivedOrderInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", orderList);
                bundle.putString("totalamount", response.getTotalamount());
                intent.putExtras(bundle);
                startActivity(intent);
            }
            if (status.equals("已完成")) {
                Intent intent = new Intent(FastFoodOrderListActivity.this, ArrivedOrderInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", orderList);
                bundle.putString("totalamount", response.getTotalamount());
                intent.putExtras(bundle);
                startActivity(intent);
            }
            if (status.equals("配送员已拒单")) {
                Intent intent = new Intent(FastFoodOrderListActivity.this, DistributorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", orderList);
                bundle.putString("totalamount", response.getTotalamount());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 视图重新刷新
     *
     * @param response
     */
    @Override
    public void onRefreshComplete(OrderListResponse response) {
        // Stops the spinner, then reuses renderList, so a refresh replaces the rows rather than
        // appending to them.
        mRefreshLayout.setRefreshing(false);
        renderList(response);
    }

    /**
     * 加载更多视图
     *
     * @param response
     */
    @Override
    public void onLoadMoreComplete(OrderListResponse response) {
        // Appends the new page. For example, 15 rows call loadMoreComplete so the adapter can ask
        // again, 7 rows call loadMoreEnd, and an empty or null page ends paging without adding
        // rows.
        if (response.getList() == null || response.getList().isEmpty()) {
            showNoMoreDataView();
        } else {
            adapter.addData(response.getList());
            if (response.getList().size() < 15) {
                showNoMoreDataView();
            } else {
                loadMoreComplete();
            }
        }
    }

    private void enableLoadMoreView() {
        adapter.setEnableLoadMore(true);
    }

    private void showNoMoreDataView() {
        adapter.loadMoreEnd();
    }

    private void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    //刷新订单
    @Override
    public void onRefresh() {
        // Maps the tab to its status code, "1" to "05" and "0" to "01"; any other isAlready value
        // sends no request.
        if (isAlready.equals("1")) {
            prestener.reFreshOrderList("15", "", "05", "");
        }
        if (isAlready.equals("0")) {
            prestener.reFreshOrderList("15", "", "01", "");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Same tab-to-code mapping as onRefresh; the result comes back through onLoadMoreComplete.
        if (isAlready.equals("1")) {
            prestener.loadMoreOrderList("15", "", "05", "");
        }
        if (isAlready.equals("0")) {
            prestener.loadMoreOrderList("15", "", "01", "");
        }
    }

    //onResume方法中滑动位置保留和数据刷新
    @Override
    protected void onResume() {
        super.onResume();
        // Restores the saved scroll position first, then reloads the current tab; that result
        // arrives through onRefreshComplete and replaces the rows.
        if (mLayoutManager != null) {
            ((LinearLayoutManager) mLayoutManager).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
        if (isAlready.equals("1")) {
            prestener.reFreshOrderList("15", "", "05", "");
        }
        if (isAlready.equals("0")) {
            prestener.reFreshOrderList("15", "", "01", "");
        }
    }
}
