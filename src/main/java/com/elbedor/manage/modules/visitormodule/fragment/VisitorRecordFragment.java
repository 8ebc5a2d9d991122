/*
 * Paged list of visitor records. onCreate injects the presenter from a VisitorComponent, and
 * setupRecyclerView attaches the adapter and the refresh and load-more listeners. onViewCreated
 * then attaches this view and starts the first load. The presenter reports back through render
 * with a state code and a page of items, which either replace or extend the adapter's data.
 */
package com.elbedor.manage.modules.visitormodule.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.VisitorRecordListResponse;
import com.elbedor.manage.injections.components.VisitorComponent;
import com.elbedor.manage.modules.visitormodule.adapter.VisitorRecordAdapter;
import com.elbedor.manage.mvp.presenters.VisitorRecordListPresenter;
import com.elbedor.manage.mvp.views.VisitorRecordListView;
import com.elbedor.manage.ui.base.BaseListFragment;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VisitorRecordFragment extends BaseListFragment implements VisitorRecordListView {
    private VisitorRecordAdapter adapter;

    @Inject
    VisitorRecordListPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated uses the presenter.
        getComponent(VisitorComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        presenter.loadFirst();
    }

    @Override
    public void render(int state, List<VisitorRecordListResponse.ListBean> dataList) {
        switch (state) {
            // first load / refresh finished
            case 16:
            // Both codes stop the refresh spinner. An empty page shows the empty view, whose retry
            // reloads from the first page, and the data is still replaced so that old rows are
            // cleared.
            case 17:
                setRefreshing(false);
                if (isEmpty(dataList)) {
                    ErrorView.Config.Builder builder = ErrorView.Config.create();
                    builder.image(R.mipmap.empty_image_my_comment);
                    builder.subtitle("暂无访问记录");
                    showEmptyView(builder.build(), () -> presenter.loadFirst());
                }
                adapter.setNewData(dataList);
                break;

            // next page loaded
            case 18:
                // An empty next page marks the end of the data; a non-empty one is appended and
                // the load-more spinner is stopped.
                if (isEmpty(dataList)) {
                    showNoMoreData();
                } else {
                    adapter.addData(dataList);
                    loadMoreComplete();
                }
                break;
        }

        // Load more is switched on only when a page holds at least 15 items. A page of 15 enables
        // it, while a page of 14 leaves the flag as it was, since this method never turns it off.
        if (!isEmpty(dataList) && dataList.size() >= 15) {
            setEnableLoadMore(true);
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter is kept when the view is recreated, so its rows persist; only the first call
        // creates it, and it starts empty.
        if (adapter == null) {
            adapter = new VisitorRecordAdapter(new ArrayList<>(0));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(() -> presenter.onLoadMore());
        setOnRefreshListener(() -> presenter.onRefresh());
    }


}
