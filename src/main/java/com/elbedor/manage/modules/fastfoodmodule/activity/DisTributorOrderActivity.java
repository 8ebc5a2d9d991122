/*
 * Shows a pageable list of delivery orders under a header that carries totals. An injected
 * presenter fetches pages and answers through renderList, onRefreshComplete and
 * onLoadMoreComplete. onCreate binds views, injects, and attaches the activity to the presenter
 * before setUi builds the list, so both the presenter and the bound views exist when setUi uses
 * them. A refresh replaces the adapter's rows through renderList, while load-more appends to them;
 * both end load-more when a page is empty or holds fewer than 15 rows. Opening the screen sends
 * one list request from setUi and another from onResume.
 */
package com.elbedor.manage.modules.fastfoodmodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.DistrbutorResponse;
import com.elbedor.manage.injections.components.DaggerFastFoodComponent;
import com.elbedor.manage.modules.fastfoodmodule.adapter.DistrbutorListAdapter;
import com.elbedor.manage.mvp.presenters.GetDistrbutorListPrestener;
import com.elbedor.manage.mvp.views.GetDistrbutorListView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.ScrollLinearLayoutManager;
import com.elbedor.manage.utils.Rx;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;

import java.util.ArrayList;

import javax.inject.Inject;

public class DisTributorOrderActivity extends ToolBarActivity implements GetDistrbutorListView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in setUi; renderList and onLoadMoreComplete write rows into it and switch its
     * load-more state.
     */
    private DistrbutorListAdapter adapter;
    @Inject
    GetDistrbutorListPrestener prestener;
    @BindView(R.id.id_disorder_status)
    RecyclerView recy_order_status;
    @BindView(R.id.id_refresh_layout)
    SwipeRefreshLayout swipe_layout;

    /**
     * Id of the last order whose detail screen was opened; written only by the click callback
     * installed in renderList.
     */
    private String mOrderid;
    /**
     * Header labels: renderList writes the total order count into tv_allmoney and the total amount
     * into tv_allnum.
     */
    TextView tv_allmoney, tv_allnum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dis_tributor_order);
        // Binding must come before setUi, which uses the two bound views.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // attachView is called on prestener, which stays null until the injector call above has
        // run.
        prestener.attachView(this);
        setUi();
        bindListener();
    }

    private void bindListener() {
    }

    private void setUi() {
        setToolbarTitle("待配送列表");
        // The first load passes "1" as its second argument, while onResume and the activity's own
        // refresh and load-more overrides pass an empty string.
        prestener.getListData("15", "1", "01");
        // The swipe layout gets this anonymous listener, not the activity, so a swipe requests
        // data with "1" as the second argument.
        swipe_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                prestener.onRefresh("15", "1", "01");
            }
        });
        recy_order_status.setLayoutManager(new ScrollLinearLayoutManager(this));
        recy_order_status.addItemDecoration(generateItemDecoration());
        recy_order_status.setHasFixedSize(true);
        adapter = new DistrbutorListAdapter(this, new ArrayList<>(0));
        // Inflated with no parent, so layout attributes on the header's root are not applied until
        // the adapter adds it as a header.
        View view = LayoutInflater.from(this).inflate(R.layout.disteibution_headview, null);
        tv_allmoney = view.findViewById(R.id.id_disorder_total_num); //总单数
        tv_allnum = view.findViewById(R.id.id_disorder_total_money);//总金额
        adapter.addHeaderView(view);
        RelativeLayout rela_today = view.findViewById(R.id.id_search_money);
        Rx.click(rela_today, 1000, aVoid -> {
            startActivity(new Intent(this, SearchMoneyActivity.class));//查询营业额
        });
        // The adapter, too, gets an anonymous listener passing "1", rather than the activity's
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                prestener.onLoadMore("15", "1", "01");
            }
        });

        recy_order_status.setAdapter(adapter);

    }

    private RecyclerView.ItemDecoration generateItemDecoration() {
        return new SimpleListDividerDecorator(
                ContextCompat.getDrawable(getContext(), R.drawable.list_divider_h), true);
    }

    public static Intent getCallingIntent(Context context) {

        return new Intent(context, DisTributorOrderActivity.class);
    }

    private void initializeDependencyInjector() {
        DaggerFastFoodComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    @Override
    public void renderList(DistrbutorResponse response) {
        // An empty or null list clears the rows already shown and ends load-more. A
        // batch of 15 or more keeps load-more on; every request here passes "15" as its first
        // argument.
        if (response.getList() == null || response.getList().isEmpty()) {
            adapter.setNewData(new ArrayList<>(0));
            showNoMoreDataView();
        } else {
            adapter.setNewData(response.getList());
            if (response.getList().size() >= 15) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
        // An empty or null count shows "0", and an empty or null amount shows "0.00".
        if (TextUtils.isEmpty(response.getTotalordernum())) {
            tv_allmoney.setText("0");
        } else {
            tv_allmoney.setText(response.getTotalordernum());
        }
        if (TextUtils.isEmpty(response.getTotalamount())) {
            tv_allnum.setText("0.00");
        } else {
            tv_allnum.setText(response.getTotalamount());
        }
        // Reinstalled on every render; a row click opens OrderDetailsActivity with the order id
        // under the extra key "orderid".
        adapter.setShowInfo(new DistrbutorListAdapter.showDetail() {
            @Override
            public void showDetailInfo(String orderid) {
                mOrderid = orderid;
                Intent intent = new Intent(DisTributorOrderActivity.this, OrderDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderid", mOrderid);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefreshComplete(DistrbutorResponse convenienceResponse) {
        // The spinner stops before rendering, so it stops even when the refreshed list is empty.
        swipe_layout.setRefreshing(false);
        renderList(convenienceResponse);
    }

    @Override
    public void onLoadMoreComplete(DistrbutorResponse convenienceResponse) {
        // Appends rather than replaces. For example, a page of 15 rows calls loadMoreComplete so
        // another page can be requested, a page of 7 rows calls loadMoreEnd, and an empty or null
        // page adds nothing and also ends load-more.
        if (convenienceResponse.getList() == null || convenienceResponse.getList().isEmpty()) {
            showNoMoreDataView();
        } else {
            adapter.addData(convenienceResponse.getList());
            if (convenienceResponse.getList().size() < 15) {
                showNoMoreDataView();
            } else {
                loadMoreComplete();
            }

        }
    }

    @Override
    public void onRefresh() {
        // Passes an empty second argument, unlike the anonymous refresh listener installed in
        // setUi.
        prestener.onRefresh("15", "", "01");
    }

    @Override
    public void onLoadMoreRequested() {
        prestener.onLoadMore("15", "", "01");
    }

    private void enableLoadMoreView() {
        // Turns load-more back on, so a refresh that returns a full page can resume paging after
        // an earlier loadMoreEnd.
        adapter.setEnableLoadMore(true);
    }


    private void showNoMoreDataView() {
        // Marks the list as having no further pages, so the adapter stops requesting more.
        adapter.loadMoreEnd();
    }

    private void loadMoreComplete() {
        // Ends the current load-more round while keeping paging enabled.
        adapter.loadMoreComplete();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requests the list again each time the activity resumes, so returning from the detail
        // screen reloads the rows and totals.
        prestener.getListData("15", "", "01");
    }


}
