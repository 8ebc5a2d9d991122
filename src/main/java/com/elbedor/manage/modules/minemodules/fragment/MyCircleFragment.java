/*
 * Lists the user's own posts as CircleItem rows in a paged RecyclerView driven by
 * MyCirclePresenter. onCreate injects the presenter, and onViewCreated attaches it and requests
 * the first page. The presenter then reports back through render, onDeleteSucceeded and the praise
 * callbacks. Taps open post detail, long presses offer deletion, and the adapter's praise and
 * comment actions go to the presenter and navigator. Pull-to-refresh and load-more call the
 * presenter, and a successful delete posts its own DataUpdateEvent to the bus.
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
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.modules.minemodules.adapter.MyCircleAdapter;
import com.elbedor.manage.mvp.presenters.MyCirclePresenter;
import com.elbedor.manage.mvp.views.MyCircleView;
import com.elbedor.manage.ui.base.BaseListFragment;
import com.elbedor.manage.ui.widgets.CircleView;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 我的发帖
 */

public class MyCircleFragment extends BaseListFragment implements MyCircleView {

    /**
     * Set by the component in onCreate. It must be present before the bus subscriber or
     * onViewCreated call into it.
     */
    @Inject
    MyCirclePresenter presenter;
    /**
     * Built once in setupRecyclerView with an empty list. A repeated call keeps the same instance
     * and the actions already set on it.
     */
    private MyCircleAdapter adapter;
    private MaterialDialog mProgressDialog;
    private Subscription rxSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CircleComponent.class).inject(this);

        // Reloads the first page when a DataUpdateEvent comes from source 1, 2, 4 or 9, and
        // ignores all other sources. This follows inject() because the subscriber calls presenter.
        // Stored so onDestroy can end it.
        rxSubscription = RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(event -> {
                    int from = event.getFrom();
                    return (from == 1 || from == 2 || from == 4 || from == 9);
                })
                .subscribe(event -> presenter.loadFirst());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in onCreate, so bus events no longer trigger loads after the
        // fragment is destroyed.
        if (!rxSubscription.isUnsubscribed()) rxSubscription.unsubscribe();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView comes first so the presenter has a view to render the first page into.
        presenter.attachView(this);
        presenter.loadFirst();
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The praise and comment actions are set only when the adapter is first made, alongside
        // its creation.
        if (adapter == null) {
            adapter =new MyCircleAdapter(new ArrayList<>(0));

            // Passes the post id and the tapped view to the presenter's praise call.
            adapter.setPraiseAction((rid, view) -> {
                presenter.praise(rid, view);
            });
            adapter.setCommentAction(rid -> {
                getNavigator().navigateToCircleComment(getContext(), rid);
            });
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here the parameter named adapter shadows the field. The tapped item is cast to
                // CircleItem, and its rid opens the detail screen.
                CircleItem circle = (CircleItem) adapter.getItem(position);
                getNavigator().navigateToCircleDetail(getContext(), circle.getRid());
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemLongClickListener() {
            @Override
            public void onSimpleItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final CircleItem circle = (CircleItem) adapter.getItem(position);
                // Nothing is deleted until the positive button is pressed. The row position is
                // passed along so onDeleteSucceeded can remove that row.
                new MaterialDialog.Builder(getContext())
                        .title("删除发帖")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            presenter.delete(circle.getRid(), position);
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

    @Override
    public void showProgress() {
        // Built once as a non-cancelable dialog with an indeterminate progress bar, then reused on
        // later calls.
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
        // Does nothing if showProgress never ran or the dialog is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDeleteSucceeded(int position) {
        // Removes the row locally, then posts circleDel on the bus so subscribed lists can reload.
        adapter.remove(position);
        RxBus.getDefault().post(DataUpdateEvent.circleDel());
    }

    @Override
    public void onDeleteFailed() {

    }

    @Override
    public void onPraiseSucceeded(CircleView circleView) {
        circleView.notifyPraiseSucceeded();
    }

    @Override
    public void onPraiseFailed() {

    }

    @Override
    public void render(int state, List<CircleItem> dataList) {
        // State 16 or 17 stops the refresh spinner and replaces the whole list. If no data
        // arrived, it also shows an empty view whose retry calls loadFirst. State 18 appends a
        // page, or shows that there is no more data when the page is empty. Any other state leaves
        // the list unchanged.
        switch (state) {
            case 16:
            case 17:
                setRefreshing(false);
                if (isEmpty(dataList)) {
                    ErrorView.Config.Builder builder = ErrorView.Config.create();
                    builder.image(R.mipmap.empty_image_my_circle);
                    builder.subtitle("您还未发表帖子");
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
        // Load-more is turned on only when a page holds at least 15 items. For example, a 15-item
        // page enables it, while a 14-item page leaves it as it was. This runs after the switch
        // for every state.
        if (!isEmpty(dataList) && dataList.size()>=15) {
            setEnableLoadMore(true);
        }
    }
}
