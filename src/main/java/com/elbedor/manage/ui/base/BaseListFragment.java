/*
 * Finds the refresh layout and the list in its layout once the view exists, then lets the subclass
 * configure the list. The paging methods forward to the list's adapter, which is read fresh on
 * each call. setupRecyclerView must therefore set a BaseQuickAdapter before any paging call, and
 * the refresh methods work only after onViewCreated.
 */
package com.elbedor.manage.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbedor.manage.R;

/**
 * A pull-to-refresh list page: the subclass sets up the RecyclerView (its adapter is a
 * BaseQuickAdapter) and this class drives refreshing and paging on it.
 */
public abstract class BaseListFragment extends BaseFragment {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    protected abstract void setupRecyclerView(RecyclerView recyclerView);

    @Override
    protected int setupContentView() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSwipeRefreshLayout = $(view, R.id.swipe_refresh_layout);
        mRecyclerView = $(view, R.id.recycler_view);
        // The subclass gets the list only after both views are found, so it may already reach the
        // refresh layout through getSwipeRefreshLayout.
        setupRecyclerView(mRecyclerView);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipeRefreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setEnableLoadMore(boolean enable) {
        adapter().setEnableLoadMore(enable);
    }

    public void loadMoreComplete() {
        adapter().loadMoreComplete();
    }

    /**
     * The last page has been loaded: paging stops.
     */
    public void showNoMoreData() {
        adapter().loadMoreEnd();
    }

    private BaseQuickAdapter adapter() {
        // An adapter of another type throws ClassCastException here. A missing adapter returns
        // null and fails at the caller's next method call.
        return (BaseQuickAdapter) mRecyclerView.getAdapter();
    }
}
