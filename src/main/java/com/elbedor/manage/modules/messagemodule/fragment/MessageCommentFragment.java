package com.elbedor.manage.modules.messagemodule.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.MessageCircleResponse;
import com.elbedor.manage.injections.components.HomeComponent;
import com.elbedor.manage.modules.messagemodule.adapter.MessageCommentAdapter;
import com.elbedor.manage.mvp.presenters.MessageCommentPresenter;
import com.elbedor.manage.mvp.views.MessageCircleView;
import com.elbedor.manage.ui.base.BaseListFragment;
import com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageCommentFragment extends BaseListFragment implements MessageCircleView {

    @Inject
    MessageCommentPresenter presenter;

    private MessageCommentAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(HomeComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        presenter.loadFirst();
    }

    @Override
    public void render(int state, List<MessageCircleResponse.ListBean> dataList) {
        switch (state) {
            case 16:
            case 17:
                setRefreshing(false);
                if (isEmpty(dataList)) showEmptyView(null, null);
                adapter.setNewData(dataList);
                break;
            // load more
            case 18:
                if (isEmpty(dataList)) showNoMoreData();
                else {
                    adapter.addData(dataList);
                    loadMoreComplete();
                }
                break;
        }
        // a full page of 15 items means more may follow
        if (!isEmpty(dataList) && dataList.size() >= 15) {
            setEnableLoadMore(true);
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        if (adapter == null)
            adapter = new MessageCommentAdapter(new ArrayList<>(0));
        recyclerView.addItemDecoration(generateItemDecoration());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageCircleResponse.ListBean item = (MessageCircleResponse.ListBean) adapter.getItem(position);
                getNavigator().navigateToCircleDetail(getContext(), item.getCircleid());
            }
        });
        adapter.setOnLoadMoreListener(() -> presenter.onLoadMore());
        setOnRefreshListener(() -> presenter.onRefresh());
    }

    private RecyclerView.ItemDecoration generateItemDecoration() {
        return new SimpleListDividerDecorator(
                ContextCompat.getDrawable(getContext(), R.drawable.list_divider_h), true);
    }
}
