/*
 * Shows the explore feed of circle posts in a two-column staggered grid with paging and praise
 * animations. It is hosted by ExploreFragment, which posts ExploreRefreshEvent on pull-to-refresh
 * and community change; this fragment subscribes to that event and to DataUpdateEvent and
 * refetches on either. onViewCreated attaches the view and starts the first fetch; the presenter
 * answers through render and onPraiseSucceeded, and the adapter set up in setupRecyclerView
 * forwards praise and load-more requests back to it.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.events.ExploreRefreshEvent;
import com.elbedor.manage.injections.components.MainComponent;
import com.elbedor.manage.modules.circlemodule.adapter.ExploreCircleAdapter;
import com.elbedor.manage.mvp.presenters.ExploreCirclePresenter;
import com.elbedor.manage.mvp.views.ExploreCircleView;
import com.elbedor.manage.ui.base.BaseListFragment;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.elbedor.manage.utils.GridLayoutItemDecoration;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ExploreCircleFragment extends BaseListFragment implements ExploreCircleView {

    @Inject
    ExploreCirclePresenter presenter;

    private ExploreCircleAdapter adapter;
    /**
     * Two bus subscriptions are held separately so onDestroy can end both; a live one would keep
     * calling presenter.fetch after destruction.
     */
    private Subscription refreshSubscription;
    private Subscription updateSubscription;

    public ExploreCircleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
        // Every ExploreRefreshEvent triggers a fetch, with no filter.
        refreshSubscription = RxBus.getDefault().toObserverable(ExploreRefreshEvent.class)
                .subscribe(exploreRefreshEvent -> presenter.fetch());
        // Only DataUpdateEvent instances whose getFrom() is 9 trigger a fetch.
        updateSubscription = RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(dataUpdateEvent -> dataUpdateEvent.getFrom() == 9)
                .subscribe(exploreRefreshEvent -> presenter.fetch());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView comes before fetch so the first result has a view to render into.
        presenter.attachView(this);
        presenter.fetch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!refreshSubscription.isUnsubscribed()) {
            refreshSubscription.unsubscribe();
        }
        if (!updateSubscription.isUnsubscribed()) {
            updateSubscription.unsubscribe();
        }
    }

    @Override
    public void render(int state, List<CircleExploreResponse.ListBean> dataList) {
        switch (state) {
            case 16:
            case 17:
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
            default:
                break;
        }
        if (!isEmpty(dataList) && dataList.size() >= 15) {
            setEnableLoadMore(true);
        }
    }

    @Override
    public void onPraiseSucceeded(int position, BubbleView bubbleView) {
        // The adapter is told of the praise 2000 ms after the bubble animation starts, so the item
        // changes once the animation has had time to play.
        bubbleView.startAnimation(bubbleView.getWidth(), bubbleView.getHeight());
        bubbleView.postDelayed(() -> adapter.notifyPraiseSucceeded(position), 2000);
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // Built once so a recreated view keeps the same adapter and data; praise taps go to
        // presenter.praise.
        if (adapter == null) {
            adapter = new ExploreCircleAdapter(new ArrayList<CircleExploreResponse.ListBean>(0));
            adapter.setParseAction((rid, type, bubbleView) -> presenter.praise(rid, type, bubbleView));
        }
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the tapped item to ListBean and opens its circle detail by rid.
                CircleExploreResponse.ListBean listBean = (CircleExploreResponse.ListBean) adapter.getItem(position);
                getNavigator().navigateToCircleDetail(getContext(), listBean.getRid());
            }
        });
        adapter.setOnLoadMoreListener(() -> presenter.onLoadMore());
    }

}
