/*
 * Shows one category of messages as a paged list, chosen by the type string in the launching
 * intent, with pull-to-refresh and load-more at the bottom. onCreate reads the type, binds views,
 * injects the presenter, attaches this activity as its view and builds an empty adapter. It then
 * asks the presenter for the first page and clears the unread count. The presenter answers through
 * render, onRefreshComplete and onLoadMoreComplete, or their error callbacks. A reply of 15 or
 * more items keeps load-more open and a shorter non-empty one ends it. Tapping a row marks it and
 * hands its module fields to DrillUtil.
 */
package com.elbedor.manage.modules.messagemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.common.DrillUtil;
import com.elbedor.manage.data.entities.MessageResponse;
import com.elbedor.manage.injections.components.DaggerHomeComponent;
import com.elbedor.manage.modules.messagemodule.adapter.MessageListRecyclerViewAdapter;
import com.elbedor.manage.mvp.presenters.MessageListPresenter;
import com.elbedor.manage.mvp.views.MessageListView;
import com.elbedor.manage.ui.base.ToolBarActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 消息列表页面Activity
 * 根据type的不同显示相应不同的数据
 */
public class MessageListActivity extends ToolBarActivity implements MessageListView, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Key for the type string; getCallingIntent writes it, and onCreate and setupUI read it back.
     */
    public static final String EXTRA_TYPE = "messagelist.extra.type";
    private static final String TAG = MessageListActivity.class.getSimpleName();

    /**
     * Starting the activity through this puts the type extra in place; without it the type field
     * stays null and getNoticeTitleByType fails.
     */
    public static Intent getCallingIntent(Context context, String type) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @BindView(R.id.ultimate_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private MessageListRecyclerViewAdapter mAdapter;
    /**
     * Type code for this list, copied from the intent in onCreate and passed to the presenter for
     * the first request and for clearing unread messages.
     */
    private String type;
    /**
     * Set once the item click listener has been added, so later calls to bindListener return at
     * once.
     */
    private boolean listenerBound;
    LinearLayoutManager linearLayoutManager;

    @Inject
    MessageListPresenter mPresenter;

    /**
     * 参入Presenter View
     */
    private void setupUI() {
        // Must run after injection, since mPresenter is null until initializeDependencyInjector
        // fills it; attaching first lets presenter callbacks reach this view.
        mPresenter.attachView(this);
        setToolbarTitle(getNoticeTitleByType(getIntent().getStringExtra(EXTRA_TYPE)));
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        initRecyclerViewAdapter();
    }


    /**
     * Maps a type code to a toolbar title: "1013" gives the system message title, "1018" the likes
     * title, "1019" the comments title, and any other code the unknown title. A null type throws
     * NullPointerException, as any switch on a null String does.
     */
    public String getNoticeTitleByType(String type) {
        String title;
        switch (type) {
            case "1013":
                title = "系统消息";
                break;
            case "1018":
                title = "点赞消息";
                break;
            case "1019":
                title = "评论消息";
                break;
            default:
                title = "未知消息";

        }
        return title;
    }

    private void initRecyclerViewAdapter() {
        // Starts with an empty list; rows only appear once render or a refresh hands the adapter
        // data.
        mAdapter = new MessageListRecyclerViewAdapter(new ArrayList(0));
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
    }

    private void enableLoadMoreView() {
        mAdapter.setEnableLoadMore(true);
    }

    private void showNoMoreDataView() {
        // Tells the adapter there are no further pages, so its footer shows the end state and it
        // stops asking for more.
        mAdapter.loadMoreEnd();
    }

    private void obtainData() {
        mPresenter.obtainData(type);
    }

    /**
     * 依赖注入
     */
    private void initializeDependencyInjector() {
        // Fills the @Inject fields, mPresenter included; onCreate calls this before setupUI
        // because setupUI uses the presenter.
        DaggerHomeComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private void bindListener() {
        // 点击监听只需添加一次
        if (listenerBound) {
            return;
        }
        // Without this guard every reply would add another touch listener, and one tap would then
        // open the target once per listener.
        listenerBound = true;
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageResponse.Messages item = (MessageResponse.Messages) adapter.getItem(position);
                // Marks the tapped message and redraws the list so the row shows its new state
                // before navigation starts.
                item.setIsdrill("1");
                mAdapter.notifyDataSetChanged();
                if ("1".equals(item.getIsdrill())) {
                    try {
                        DrillUtil.handleDrill(MessageListActivity.this, item.getModuletype(), item.getModulekind(), item.getModuleid());
                    } catch (Exception e) {
                        // A failure while opening the target is only logged, so the list stays
                        // open.
                        Log.e(TAG, e.getMessage(), e);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString(EXTRA_TYPE);
        }
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_message_box);
        ButterKnife.bind(this);

        this.initializeDependencyInjector();

        setupUI();
        //请求数据
        obtainData();
        // Runs after obtainData has been issued, with the same type.
        mPresenter.clearUnreadMessage(type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void render(MessageResponse message) {
        // An empty or null list leaves the adapter unchanged. Example: 15 items replace the data
        // and keep load-more on; 7 items replace it and mark the end.
        if (message.getList() != null && message.getList().size() > 0) {
            mAdapter.setNewData(message.getList());
            if (message.getList().size() >= 15) {//请求到了15条记录，则显示加载更多的布局
                enableLoadMoreView();
            } else {//请求到的记录不足15条，并且请求到的记录大于0条，无需显示加载更多的布局
                showNoMoreDataView();
            }
        }
        this.bindListener();
    }

    @Override
    public void onRefreshComplete(MessageResponse message) {
        // Stops the spinner first, so it also stops when the refreshed list is empty and the old
        // rows stay.
        mRefreshLayout.setRefreshing(false);
        if (message.getList() != null && message.getList().size() > 0) {
            if (message.getList().size() >= 15) {//请求到了15条记录，则显示加载更多的布局
                enableLoadMoreView();
            } else {//请求到的记录不足15条，并且请求到的记录大于0条，无需显示加载更多的布局
                showNoMoreDataView();
            }
            mAdapter.setNewData(message.getList());
        }
        this.bindListener();
    }

    @Override
    public void onRefreshError() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreComplete(MessageResponse message) {
        // Appends rather than replaces. Example: 15 new items call loadMoreComplete so the next
        // page can be asked for; 4 items or none mark the end.
        if (message.getList() != null && message.getList().size() > 0) {
            mAdapter.addData(message.getList());
            if (message.getList().size() < 15) {//请求到的记录不足15条，无需显示加载更多的布局
                showNoMoreDataView();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            showNoMoreDataView();
        }
        this.bindListener();
    }

    @Override
    public void onLoadMoreError() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void finish() {
        // Every exit, including back, hands RESULT_OK to a caller that started this activity for a
        // result.
        setResult(RESULT_OK);
        super.finish();
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Turns load-more back on, since an earlier short page may have ended it and the refreshed
        // list starts again from the first page.
        mAdapter.setEnableLoadMore(true);
        mPresenter.onRefresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        mRefreshLayout.setEnabled(true);
        mPresenter.onLoadMore();
    }
}
