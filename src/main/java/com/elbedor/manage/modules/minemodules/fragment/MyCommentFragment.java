/*
 * Lists the user's own comments as CircleResponse.Circle rows in a paged RecyclerView driven by
 * MyCommentPresenter. onCreate injects the presenter, and onViewCreated attaches it and requests
 * the first page. The presenter reports back through render and onDeleteSucceeded. A tap opens
 * circle detail using the item's circleid, and a long press offers deletion by its commentid. A
 * bus subscription reloads the list for some DataUpdateEvent sources, and a successful delete
 * posts commentDel.
 */
package com.elbedor.manage.modules.minemodules.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleResponse;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.modules.minemodules.adapter.MyCommentAdapter;
import com.elbedor.manage.mvp.presenters.MyCommentPresenter;
import com.elbedor.manage.mvp.views.MyCommentView;
import com.elbedor.manage.ui.base.BaseListFragment;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 跟帖
 */

public class MyCommentFragment extends BaseListFragment implements MyCommentView {

    @Inject
    MyCommentPresenter presenter;
    /**
     * Built once in setupRecyclerView with an empty list. Unlike the post list adapter, it gets no
     * praise or comment actions.
     */
    private MyCommentAdapter adapter;

    private MaterialDialog mProgressDialog;

    private Subscription rxSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CircleComponent.class).inject(this);

        // Reloads the first page when the event source is 1, 2, 5 or 9; the post list accepts 4 in
        // place of 5. This runs after inject because the subscriber calls presenter, and onDestroy
        // ends it.
        rxSubscription = RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(event -> {
                    int from = event.getFrom();
                    return (from == 1 || from == 2 || from == 5 || from == 9);
                })
                .subscribe(event -> presenter.loadFirst());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView must come before loadFirst so the first page has a view to render into.
        presenter.attachView(this);
        presenter.loadFirst();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bus listener so a destroyed fragment no longer reloads on events.
        if (!rxSubscription.isUnsubscribed()) rxSubscription.unsubscribe();
    }

    @Override
    public void showProgress() {
        // Built once as a non-cancelable indeterminate dialog and shown again on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new MaterialDialog.Builder(getContext())
                    .content(getString(R.string.gl_wait_msg))
                    .progress(true, 0)
                    .cancelable(false)
                    .build();
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if the dialog was never built or is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDeleteSucceeded(int position) {
        // Removes the deleted row locally, then posts commentDel so subscribed lists can refresh.
        adapter.remove(position);
        RxBus.getDefault().post(DataUpdateEvent.commentDel());
    }

    @Override
    public void onDeleteFailed() {

    }

    @Override
    public void render(int state, List<CircleResponse.Circle> dataList) {
        // State 16 or 17 stops the refresh spinner and replaces the list, showing an empty view
        // with a loadFirst retry when no data arrived. State 18 appends the page, or shows that
        // there is no more data when it is empty. Other states leave the list as it is.
        switch (state) {
            case 16:
            case 17:
                setRefreshing(false);
                if (isEmpty(dataList)) {
                    ErrorView.Config.Builder builder = ErrorView.Config.create();
                    builder.image(R.mipmap.empty_image_my_comment);
                    builder.subtitle("您还未发表跟帖");
                    showEmptyView(builder.build(), () -> {
                        presenter.loadFirst();
                    });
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
        // Load-more is enabled only for a page of 15 or more items; for example, 20 items enable
        // it and 3 do not. Nothing here ever turns it off.
        if (!isEmpty(dataList) && dataList.size() >= 15) {
            setEnableLoadMore(true);
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new MyCommentAdapter(new ArrayList<>(0));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The parameter adapter shadows the field. The item's circleid, not its commentid,
                // picks the detail screen to open.
                CircleResponse.Circle circle = (CircleResponse.Circle) adapter.getItem(position);
                getNavigator().navigateToCircleDetail(getContext(), circle.getCircleid());
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemLongClickListener() {
            @Override
            public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final CircleResponse.Circle circle = (CircleResponse.Circle) adapter.getItem(position);
                // Deletion runs only on the positive button. It passes the commentid and row
                // position so onDeleteSucceeded can drop that row.
                new MaterialDialog.Builder(getContext())
                        .title("删除跟帖")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            presenter.delete(circle.getCommentid(), position);
                        })
                        .show();
            }
        });

        adapter.setOnLoadMoreListener(() -> {
            presenter.onLoadMore();
        });

        setOnRefreshListener(() -> {
            //下拉刷新
            presenter.onRefresh();
        });
    }

}
