/*
 * Lists store orders with search, pull-to-refresh and paging, all served by
 * StoreOrderListPrestener through the StoreOrderView callbacks. The first page is requested on
 * create, on resume, on every search-text change and on a keyboard search action. renderList
 * replaces the rows, onRefreshComplete stops the spinner and then renders, and onLoadMoreComplete
 * appends rows. The first argument "15" is the same count the row totals are compared against to
 * decide whether more pages can follow. Tapping a row opens a detail screen chosen by the order's
 * status text.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbedor.manage.R;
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

public class AllorderActivity extends BaseActivity implements StoreOrderView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    StoreOrderListPrestener prestener;
    @BindView(R.id.id_allorder_back)
    ImageView img_back;
    @BindView(R.id.id_search_order_all)
    EditText et_search;
    @BindView(R.id.id_order_status)
    RecyclerView recy_order_status;
    @BindView(R.id.id_swap_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private DistributionRecycleViewAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allorder);
        // Injection must run before attachView touches prestener, and binding before bindListener
        // touches the views.
        initializeDependencyInjector();
        ButterKnife.bind(this);
        prestener.attachView(this);
        // The fourth argument carries the search text, empty on this first request.
        prestener.getOrderList("15", "1", "", "");
        bindListener();
    }

    private void bindListener() {
        adapter = new DistributionRecycleViewAdapter(this, new ArrayList<>(0));
        recy_order_status.setLayoutManager(new LinearLayoutManager(getContext()));
        recy_order_status.setHasFixedSize(true);
        recy_order_status.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        Rx.click(img_back, 1000L, aVoid -> {
            finish();
        });

        //软键盘上面的搜索的监听
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Fires for the SEND or DONE IME actions, or for a hardware Enter on key-down
                // only, so the key-up of the same press does not send a second request. Returning
                // false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (null != keyEvent && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
                    prestener.getOrderList("15", "1", "", et_search.getText().toString());
                }
                return false;
            }
        });

        //搜索框变化时的监听
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit reloads the first page. Typing "abc" sends three requests, and a
                // search action afterwards sends a fourth.
                prestener.getOrderList("15", "1", "", editable.toString());
            }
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
    public void showErrorView(Throwable e, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void onLoadingComplete() {

    }

    @Override
    public void renderList(OrderListResponse response) {
        response.getList();
        if (response.getList() != null && response.getList().isEmpty() == false) {
            swipeRefreshLayout.setRefreshing(false);
            adapter.setNewData(response.getList());
            // With 15 rows, load-more is enabled. With 9, the footer is marked as ended straight
            // away.
            if (response.getList().size() >= 15) {
                /** 启用 加载更多*/
                enableLoadMoreView();
            } else {
                /** 数据加载完毕，没有更多*/
                showNoMoreDataView();
            }
        } else {
            // showEmptyView has an empty body here, so the adapter is cleared to drop the previous
            // rows.
            adapter.setNewData(new ArrayList<>(0));
            showEmptyView(null, null);
        }
        // The listener is set again on every render and captures this response. Rows appended
        // later by load-more therefore open with the totalamount of the last rendered response.
        adapter.setDetailInfo(new DistributionRecycleViewAdapter.showDetail() {
            @Override
            public void showDetailInfo(OrderListResponse.OrderListBean orderListBean) {
                String status = orderListBean.getStatusvalue();
                // "已派送", "配送员已接单" and "已接单" open DistributorActivity. "用户待自提", "已拒单", "待接单" and
                // "已完成" open ArrivedOrderInfoActivity. A status matches at most one branch, and
                // any other status opens nothing.
                if (status.equals("已派送") || status.equals("配送员已接单")) {
                    Intent intent = new Intent(AllorderActivity.this, DistributorActivity.class);
                    Bundle bundle = new Bundle();
                    // The row object travels as the "orderInfo" extra, with the response's
                    // totalamount under "totalamount". The other branches use the same keys.
                    bundle.putSerializable("orderInfo", orderListBean);
                    bundle.putString("totalamount", response.getTotalamount());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                if (status.equals("用户待自提")) {
                    Intent intent = new Intent(AllorderActivity.this, ArrivedOrderInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderInfo", orderListBean);
                    bundle.putString("totalamount", response.getTotalamount());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                if (status.equals("已接单")) {
                    Intent intent = new Intent(AllorderActivity.this, DistributorActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderInfo", orderListBean);
                    bundle.putString("totalamount", response.getTotalamount());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                if (status.equals("已拒单") || status.equals("待接单")) {
                    Intent intent = new Intent(AllorderActivity.this, ArrivedOrderInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderInfo", orderListBean);
                    bundle.putString("totalamount", response.getTotalamount());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                if (status.equals("已完成")) {
                    Intent intent = new Intent(AllorderActivity.this, ArrivedOrderInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderInfo", orderListBean);
                    bundle.putString("totalamount", response.getTotalamount());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRefreshComplete(OrderListResponse response) {
        // The spinner is stopped before rendering, so it also stops when the refreshed list is
        // empty.
        swipeRefreshLayout.setRefreshing(false);
        renderList(response);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs right after onCreate, so the list is requested twice on first launch.
        // Returning from a detail screen reloads the first page with the current search text.
        prestener.getOrderList("15", "1", "", et_search.getText().toString());
    }

    @Override
    public void onLoadMoreComplete(OrderListResponse response) {
        // Appends each non-empty page. A page of 15 keeps paging open, so 15 rows followed by 7
        // ends after the second page, and an empty page also ends it.
        if (response.getList() != null && response.getList().isEmpty() == false) {
            adapter.addData(response.getList());
            if (response.getList().size() < 15) {
                /** 数据加载完毕，没有更多*/
                showNoMoreDataView();
            } else {
                loadMoreComplete();
            }
        } else {
            showNoMoreDataView();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh, like load-more, passes the text typed in et_search.
        prestener.reFreshOrderList("15", "", "", et_search.getText().toString());
    }

    @Override
    public void onLoadMoreRequested() {
        // Like refresh, this passes an empty second argument, so which page comes next is not
        // chosen in this class.
        prestener.loadMoreOrderList("15", "", "", et_search.getText().toString());
    }

    /**
     * 启用 加载更多
     */
    private void enableLoadMoreView() {
        // Switches on the footer's load-more trigger, which calls onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setEnableLoadMore(true);
    }

    /**
     * 显示没有更多数据
     */
    private void showNoMoreDataView() {
        adapter.loadMoreEnd();
    }

    /**
     * 加载更多处理结束
     */
    private void loadMoreComplete() {
        adapter.loadMoreComplete();
    }
}
