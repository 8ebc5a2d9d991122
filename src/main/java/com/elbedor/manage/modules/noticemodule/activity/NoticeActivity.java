/*
 * Shows notices in a pull-to-refresh list that loads page by page, and opens a detail screen when
 * one is tapped. onCreate injects and attaches the presenter, binds views, picks a notice type
 * from the current community code and requests the first page. The presenter answers through
 * render, the refresh and load-more callbacks and the two error callbacks. Every request uses the
 * same notice type. A page of 15 or more items means another page may follow; a shorter page is
 * treated as the last.
 */
package com.elbedor.manage.modules.noticemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.Drillable;
import com.elbedor.manage.data.entities.NoticeResponse;
import com.elbedor.manage.injections.components.DaggerNoticeComponent;
import com.elbedor.manage.modules.noticemodule.adapter.NoticeAdapter;
import com.elbedor.manage.mvp.presenters.NoticePresenter;
import com.elbedor.manage.mvp.views.NoticeView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class NoticeActivity extends ToolBarActivity
        implements NoticeView, Drillable {

    private static final String TAG = NoticeActivity.class.getSimpleName();

    public static final String EXTRA_RID = "rid";

    /**
     * Not private, so the injector class in this package can assign it directly; it stays null
     * until initializeDependencyInjector runs.
     */
    @Inject
    NoticePresenter mNoticePresenter;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.evaluation_list_recycler_view)
    RecyclerView evaluationListRecyclerView;

    /**
     * Created only by render when it gets a non-empty list; the refresh and load-more callbacks
     * then reuse it.
     */
    private NoticeAdapter mNoticeAdapter;

    private String noticetype;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, NoticeActivity.class);
        return callingIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_common_recycler_view);
        // Injection has to come before attachView, because mNoticePresenter is null until then.
        initializeDependencyInjector();
        mNoticePresenter.attachView(this);
        setupUI();

        // the notice type depends on the current community code
        if (LifeApplication.getInstance().getCurrentCommunity().getCommunitycode().equals("XTD")){
            noticetype = "frontierNotice";
        }else if (LifeApplication.getInstance().getCurrentCommunity().getCommunitycode().equals("KCZX")){
            noticetype = "bulletinNotice";
        }else if (LifeApplication.getInstance().getCurrentCommunity().getCommunitycode().equals("-1")){
            noticetype = "";
        }else if (LifeApplication.getInstance().getCurrentCommunity().getCommunitycode().equals("KJD")){
            noticetype = "KJD";
        }else noticetype = "notice";

        // Community code "-1" maps to an empty type, and any code not matched above falls back to
        // "notice". The chosen value is sent here and kept for later pages.
        mNoticePresenter.obtainData(noticetype);
        bindListener();
    }

    private void initializeDependencyInjector() {
        DaggerNoticeComponent
                .builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build()
                .inject(this);
    }

    private void bindListener() {
        //noinspection deprecation
        evaluationListRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, final View view, int position) {
                // The item at the tapped position is cast to a notice, and its rid and title go to
                // the navigator, the same two values NoticeDetailActivity.getCallingIntent takes.
                NoticeResponse.Notice item = (NoticeResponse.Notice) adapter.getItem(position);
                getNavigator().navigateToNoticeDetailActivity(getContext(),item.getRid(),item.getTitle());
            }

        });
    }

    private void setupUI() {
        ButterKnife.bind(this);

        setToolbarTitle("通知公告");

        // The lambda reads noticetype when the user pulls, not when it is created, so it picks up
        // the value onCreate sets after this line.
        mRefreshLayout.setOnRefreshListener(() -> mNoticePresenter.onRefresh(noticetype));
    }

    /**
     * Puts a new adapter over this page, lays items out vertically with a one-dip divider, and
     * makes load-more ask the presenter for the next page of the same type.
     */
    private void initRecyclerViewAdapter(List<NoticeResponse.Notice> message){
        mNoticeAdapter = new NoticeAdapter(message);
        evaluationListRecyclerView.setAdapter(mNoticeAdapter);
        evaluationListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationListRecyclerView.refreshDrawableState();
        // 添加分割线
        evaluationListRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, ViewUtils.dip2px(this, 1.0F), getResources().getColor(R.color.grey_light)));

        mNoticeAdapter.setOnLoadMoreListener(() -> mNoticePresenter.onLoadMore(noticetype));
    }

    private void enableLoadMoreView(){
        mNoticeAdapter.setEnableLoadMore(true);
    }

    private void showNoMoreDataView(){
        mNoticeAdapter.loadMoreEnd();
    }

    @Override
    public void render(List<NoticeResponse.Notice> message) {
        if (message != null && message.size() > 0) {
            initRecyclerViewAdapter(message);
            if (message.size() >= 15) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
        }
    }

    @Override
    public void onRefreshComplete(List<NoticeResponse.Notice> message) {
        // The spinner is stopped first, so it also ends on an empty result. An empty result keeps
        // the old items and the old load-more state.
        mRefreshLayout.setRefreshing(false);
        if (message != null && message.size() > 0) {
            if (message.size() >= 15) {
                enableLoadMoreView();
            } else {
                showNoMoreDataView();
            }
            mNoticeAdapter.setNewData(message);
        }

    }

    @Override
    public void onLoadMoreComplete(List<NoticeResponse.Notice> message) {
        // New items are added after the current ones. Fewer than 15, or none, ends paging; a full
        // page of 15 clears the loading footer so the next scroll to the bottom can ask for
        // another page.
        if (message != null && message.size() > 0) {
            mNoticeAdapter.addData(message);
            if (message.size() < 15) {
                showNoMoreDataView();
            } else {
                mNoticeAdapter.loadMoreComplete();
            }
        } else {
            showNoMoreDataView();
        }

    }

    @Override
    public void onRefreshError() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMoreError() {
        mNoticeAdapter.loadMoreFail();
    }

    @Override
    public Intent makeDrillIntent(String id) {
        return new Intent();
    }
}
