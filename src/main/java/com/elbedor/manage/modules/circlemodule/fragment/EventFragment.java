/*
 * Lists events in a vertical list with dividers, backed by EventPresenter. onViewCreated attaches
 * the view and asks for the first load. Pull-to-refresh and load-more are forwarded to the
 * presenter, which returns data through render. Tapping a row opens that event's detail by its
 * rid.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.modules.circlemodule.adapter.CircleEventAdapter;
import com.elbedor.manage.mvp.presenters.EventPresenter;
import com.elbedor.manage.mvp.views.EventView;
import com.elbedor.manage.ui.base.BaseListFragment;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 活动列表
 */
public class EventFragment extends BaseListFragment implements EventView {
    @Inject
    EventPresenter presenter;

    private CircleEventAdapter adapter;

    /**
     * No argument bundle is attached, unlike the other fragments here.
     */
    public static EventFragment newInstance() {
        return new EventFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onViewCreated, which uses presenter.
        getComponent(CircleComponent.class).inject(this);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        presenter.loadFirst();
    }

    @Override
    public void render(int requestType, List<CircleAction.ListBean> data) {
        // Same scheme as EventCircleFragment: 16 and 17 replace the rows and 18 appends them. Here
        // the empty view uses the default config (null) and its retry calls loadFirst again.
        switch (requestType) {
            case 16:
            case 17:
                if (isEmpty(data)) {
                    showEmptyView(null, () -> presenter.loadFirst());
                }
                adapter.setNewData(data);
                break;
            case 18:
                if (isEmpty(data)) {
                    showNoMoreData();
                } else {
                    adapter.addData(data);
                    loadMoreComplete();
                }
                break;
        }
        // Only a batch of 15 or more items turns load-more on. Smaller batches leave it unchanged.
        if (!isEmpty(data) && data.size() >= 15) {
            setEnableLoadMore(true);
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter is kept across view recreation, so existing rows are not lost.
        if (adapter == null) {
            adapter = new CircleEventAdapter(new ArrayList<>(0));
        }
        // Pull-to-refresh goes to presenter.onRefresh, and its results arrive through render.
        setOnRefreshListener(() -> presenter.onRefresh());
        recyclerView.addItemDecoration(generateItemDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleAction.ListBean item = (CircleAction.ListBean) adapter.getItem(position);
                getNavigator().navigateToCircleEventDetail(getContext(), item.getRid());
            }
        });
        adapter.setOnLoadMoreListener(() -> presenter.onLoadMore());
    }

    @NonNull
    private RecyclerView.ItemDecoration generateItemDecoration() {
        // Builds the divider from R.drawable.list_divider_h. getContext is used, so this needs the
        // fragment to be attached.
        return new SimpleListDividerDecorator(ContextCompat.getDrawable(getContext(), R.drawable.list_divider_h), true);
    }

}
