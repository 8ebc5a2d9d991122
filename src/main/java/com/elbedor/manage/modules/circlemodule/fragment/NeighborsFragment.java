/*
 * Shows the neighbourhood feed: a short list of circle events above a paged RecyclerView of circle
 * posts, both filled by NeighborsPresenter through the NeighborsView callbacks. onCreate injects
 * the presenter and subscribes to two RxBus streams that reload data when the community changes or
 * when certain update events arrive, and onDestroy cancels both. onViewCreated binds the views,
 * wires both adapters and pull-to-refresh, then attaches the view and starts the first event fetch
 * and page load. The app bar offset listener is registered only between onResume and onPause, and
 * it lets pull-to-refresh work only while the bar is at offset 0.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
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
import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.events.CommunityChangedEvent;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.MainComponent;
import com.elbedor.manage.modules.circlemodule.adapter.CircleAdapter;
import com.elbedor.manage.modules.circlemodule.renderers.CircleEventRenderer;
import com.elbedor.manage.mvp.presenters.NeighborsPresenter;
import com.elbedor.manage.mvp.views.NeighborsView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.ui.widgets.CircleView;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.elbedor.manage.ui.widgets.laevatein.internal.thirdparty.linearlistview.LinearListView;
import com.elbedor.manage.utils.Rx;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class NeighborsFragment extends BaseFragment
        implements NeighborsView, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.event_indicator)
    TitleIndicator eventIndicator;
    @BindView(R.id.event_list_view)
    LinearListView eventListView;
    @BindView(R.id.circle_list_view)
    RecyclerView circleListView;

    @Inject
    NeighborsPresenter presenter;

    /**
     * Adapter for the event strip. It is created once and kept when the view is rebuilt, so
     * setupEventListView reattaches it with its items.
     */
    private RendererAdapter<CircleAction.ListBean> eventAdapter;
    /**
     * Adapter for the posts. Like eventAdapter, it outlives the view and is reused when the view
     * is created again.
     */
    private CircleAdapter circleAdapter;

    private Subscription rxSubscription;
    private Subscription communityChangeSubscription;
    /**
     * Community id that the loaded data belongs to. Each CommunityChangedEvent is compared with
     * it, so an event for the same community does not trigger a reload.
     */
    private String currentCommunityId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);

        // This is read before subscribing, so an event naming the community that is already active
        // is filtered out from the start.
        currentCommunityId = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
        // On a real change the stored id is updated first, then both the event strip and the first
        // page of posts are reloaded. For example, if the current id is "A", an event for "B"
        // reloads and makes "B" current, and a later event for "B" is ignored.
        communityChangeSubscription = RxBus.getDefault().toObserverable(CommunityChangedEvent.class)
                .filter(communityChangedEvent -> {
                    return !communityChangedEvent.getCommunityId().equals(currentCommunityId);
                })
                .subscribe(communityChangedEvent -> {
                    currentCommunityId = communityChangedEvent.getCommunityId();
                    presenter.fetchEvent();
                    presenter.loadFirst();
                });

        // reload the list only for updates coming from these sources
        rxSubscription = RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(event -> {
                    // Matching events reload only the first page of posts; the event strip is not
                    // fetched again.
                    int from = event.getFrom();
                    return (from == 1
                            || from == 2
                            || from == 4
                            || from == 9);
                })
                .subscribe(event -> presenter.loadFirst());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both subscriptions are made in onCreate, so they are cancelled with the fragment, not
        // with its view. The check skips a subscription that has already ended.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }

        if (!communityChangeSubscription.isUnsubscribed()) {
            communityChangeSubscription.unsubscribe();
        }
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_neighbors;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come first, because the setup calls and listeners below use the bound
        // fields.
        ButterKnife.bind(this, view);
        setupEventListView(eventListView);
        setupCircleListView(circleListView);

        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        // A pull refreshes both the event strip and the post list. The spinner is cleared at once,
        // and render clears it again for states 16 and 17.
        refreshLayout.setOnRefreshListener(() -> {
            presenter.fetchEvent();
            presenter.onRefresh();
            refreshLayout.setRefreshing(false);
        });

        Rx.click(eventIndicator, 1000, v -> getNavigator().navigateToCircleEvent(getContext()));

        // The view is attached before any request, so the presenter has a target for its
        // callbacks.
        presenter.attachView(this);
        presenter.fetchEvent();
        presenter.loadFirst();
    }

    @Override
    public void onFetchEventSucceeded(List<CircleAction.ListBean> dataList) {
        // The strip is cleared and notified before the new list is added, so it holds exactly
        // dataList. An empty list leaves the strip empty and hides the indicator.
        eventAdapter.clear();
        eventAdapter.notifyDataSetChanged();
        eventAdapter.addAll(dataList);
        eventAdapter.notifyDataSetChanged();
        // The list is made visible here because onFetchEventFailed hides it.
        eventListView.setVisibility(View.VISIBLE);

        if (eventAdapter.getCount() > 0) {
            eventIndicator.setVisibility(View.VISIBLE);
        } else {
            eventIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchEventFailed() {
        eventListView.setVisibility(View.GONE);
    }

    @Override
    public void onPraiseSucceeded(CircleView view) {
        view.notifyPraiseSucceeded();
    }

    @Override
    public void onPraiseFailed() {

    }

    /**
     * States 16 and 17 stop the spinner and replace every post; an empty page also shows an empty
     * view whose retry reloads the first page. State 18 appends a page, or ends loading if the
     * page is empty. Any other state only reaches the load-more check below.
     */
    @Override
    public void render(int state, List<CircleItem> dataList) {
        switch (state) {
            case 16:
            case 17:
                refreshLayout.setRefreshing(false);

                if (isEmpty(dataList)) {
                    showEmptyView(null, () -> presenter.loadFirst());
                }

                circleAdapter.setNewData(dataList);
                break;

            case 18:
                if (isEmpty(dataList)) {
                    showNoMoreData();
                } else {
                    circleAdapter.addData(dataList);
                    loadMoreComplete();
                }
                break;
        }

        // A page of 15 or more items turns load-more on, and a smaller or empty page leaves the
        // setting unchanged. For example, 20 items enable it, but a later page of 7 does not
        // disable it.
        if (!isEmpty(dataList) && dataList.size() >= 15) {
            setEnableLoadMore(true);
        }
    }

    @SuppressWarnings("unchecked")
    private void setupEventListView(LinearListView listView) {
        // Only the first view creation builds the adapter; later calls reattach the existing one.
        if (eventAdapter == null) {
            Renderer<CircleAction.ListBean> renderer = new CircleEventRenderer();
            RendererBuilder<CircleAction.ListBean> rendererBuilder = new RendererBuilder<>(renderer);
            eventAdapter = new RendererAdapter<>(rendererBuilder, new ListAdapteeCollection());
        }

        listView.setAdapter(eventAdapter);
        // The click position indexes the adapter's current items and opens the detail screen for
        // that event's rid.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            CircleAction.ListBean item = eventAdapter.getItem(position);
            getNavigator().navigateToCircleEventDetail(getContext(), item.getRid());
        });
    }

    private void setupCircleListView(RecyclerView recyclerView) {
        if (circleAdapter == null) {
            // The praise callback passes the rid and the tapped CircleView to presenter.praise.
            // The comment callback opens the comment screen for the rid.
            circleAdapter = new CircleAdapter(new ArrayList<>(0),
                    (rid, view) -> presenter.praise(rid, view),
                    rid -> {
                        getNavigator().navigateToCircleComment(getContext(), rid);
                    });
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(circleAdapter);
        // Tapping a row opens the post detail for the clicked item's rid. The cast relies on the
        // adapter holding only CircleItem values.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleItem item = (CircleItem) adapter.getItem(position);
                getNavigator().navigateToCircleDetail(getContext(), item.getRid());
            }
        });

        // Reaching the end of the list asks the presenter for the next page.
        circleAdapter.setOnLoadMoreListener(() -> presenter.onLoadMore());
    }

    protected void setEnableLoadMore(boolean b) {
        circleAdapter.setEnableLoadMore(b);
    }

    /**
     * Marks loading as finished with no further pages. render uses it when an appended page is
     * empty.
     */
    protected void showNoMoreData() {
        circleAdapter.loadMoreEnd();
    }

    protected void loadMoreComplete() {
        circleAdapter.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added on resume and removed on pause, so offset changes are handled only
        // while the fragment is resumed.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Pull-to-refresh is enabled only at offset 0. Any other offset disables it.
        refreshLayout.setEnabled(offset == 0);
    }
}
