/*
 * Lists circle topics in a paged RecyclerView on top of BaseListFragment, with TopicPresenter
 * loading the data and passing it back through render. onCreate injects the presenter from
 * CircleComponent, and onViewCreated attaches the view and requests the first page.
 * setupRecyclerView connects the adapter, item clicks, load-more and pull-to-refresh to the
 * presenter.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.data.entities.CircleTagResponse;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.modules.circlemodule.adapter.CircleTopicAdapter;
import com.elbedor.manage.mvp.presenters.TopicPresenter;
import com.elbedor.manage.mvp.views.TopicView;
import com.elbedor.manage.ui.base.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopicFragment extends BaseListFragment implements TopicView {

    @Inject
    TopicPresenter presenter;

    private CircleTopicAdapter adapter;

    public static TopicFragment newInstance() {
        return new TopicFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CircleComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        presenter.loadFirst();
    }

    /**
     * States 16 and 17 stop the spinner and replace every item; when the list is empty they show
     * an empty view with no config and no retry action. State 18 appends a page, or ends loading
     * on an empty page. After the switch, a page of 15 or more items enables load-more, and
     * smaller pages leave it as it was.
     */
    @Override
    public void render(int state, List<CircleTagResponse.ListBean> dataList) {
        switch (state) {
            case 16:
            case 17:
                setRefreshing(false);

                if (isEmpty(dataList)) {
                    showEmptyView(null, null);
                }

                adapter.setNewData(dataList);
                break;

            case 18:
                if (isEmpty(dataList)) {
                    showNoMoreData();
                } else {
                    adapter.addData(dataList);
                    loadMoreComplete();
                }
                break;
        }

        if (!isEmpty(dataList) && dataList.size() >= 15) {
            setEnableLoadMore(true);
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter is built once and reused if the view is created again.
        if (adapter == null) {
            adapter = new CircleTopicAdapter(new ArrayList<>(0));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the rid and the title of the tapped topic are passed to the detail screen.
                CircleTagResponse.ListBean item = (CircleTagResponse.ListBean) adapter.getItem(position);
                getNavigator().navigateToCircleTopicDetail(getContext(), item.getRid(), item.getTitle());
            }
        });
        adapter.setOnLoadMoreListener(() -> presenter.onLoadMore());
        // A pull is passed to presenter.onRefresh, and render stops the spinner for states 16 and
        // 17.
        setOnRefreshListener(() -> presenter.onRefresh());
    }
}
