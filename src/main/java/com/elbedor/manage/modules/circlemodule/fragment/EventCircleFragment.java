/*
 * Shows the posts of one event in a two-column staggered grid driven by EventCirclePresenter. The
 * event id is read from the argument bundle in onCreate and handed to the presenter in
 * onViewCreated, before the first fetch. The presenter calls render with a request type that
 * decides whether rows are replaced or appended. It calls onPraiseSucceeded after a like. An RxBus
 * subscription opened in onCreate refetches on matching DataUpdateEvents and is ended in
 * onDestroy.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleExploreActionList;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.modules.circlemodule.adapter.EventCircleAdapter;
import com.elbedor.manage.mvp.presenters.EventCirclePresenter;
import com.elbedor.manage.mvp.views.EventCircleView;
import com.elbedor.manage.ui.base.BaseListFragment;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.elbedor.manage.utils.GridLayoutItemDecoration;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 朋友圈活动
 */
public class EventCircleFragment extends BaseListFragment implements EventCircleView {
    /**
     * Argument key written by newInstance and read back in onCreate.
     */
    private static final String EXTRA_EVENT_ID = "extra:id";

    private String eventId;

    private EventCircleAdapter adapter;

    /**
     * Held from onCreate to onDestroy so the bus subscription can be ended with the fragment.
     */
    private Subscription rxSubscription;
    @Inject
    EventCirclePresenter presenter;

    /**
     * Stores rid under EXTRA_EVENT_ID. If the bundle lacks it, eventId stays null.
     */
    public static EventCircleFragment newInstance(String rid) {
        Bundle args = new Bundle();
        args.putString(EXTRA_EVENT_ID, rid);
        EventCircleFragment fragment = new EventCircleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because both the bus subscription below and onViewCreated
        // use presenter.
        getComponent(CircleComponent.class).inject(this);
        if (getArguments() != null) {
            eventId = getArguments().getString(EXTRA_EVENT_ID);
        }
        // Only DataUpdateEvents whose getFrom is 3 or 9 pass the filter. Each one that passes
        // triggers a full presenter.fetch; all others are dropped.
        rxSubscription = RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(e -> e.getFrom() == 3 || e.getFrom() == 9)
                .subscribe(e -> presenter.fetch());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // The id must be set before fetch so that the first request is made for this event.
        presenter.setEventId(eventId);
        presenter.fetch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    public void render(int requestType, List<CircleExploreActionList.ListBean> data) {
        // Types 16 and 17 replace the adapter's contents and type 18 appends to them. Any other
        // type leaves the rows untouched. An empty result for 16 or 17 shows an empty view without
        // a retry button, and the adapter is still reset to that empty data.
        switch (requestType) {
            case 16:
            case 17:
                if (isEmpty(data)) {
                    ErrorView.Config.Builder builder = ErrorView.Config.create();
                    builder.image(R.mipmap.empty_image_event_circle);
                    builder.subtitle("此活动没有帖子信息");
                    builder.retryVisible(false);
                    showEmptyView(builder.build(), null);
                }
                adapter.setNewData(data);
                break;
            case 18:
                // For type 18, an empty batch marks the end of the list. A non-empty batch is
                // appended before loadMoreComplete, so the new rows are in place when loading
                // ends.
                if (isEmpty(data)) {
                    showNoMoreData();
                } else {
                    adapter.addData(data);
                    loadMoreComplete();
                }
                break;
        }
        // Load-more is switched on only for a batch of at least 15 items: 15 turns it on, while 14
        // or an empty batch leaves the current setting as it is.
        if (!isEmpty(data) && data.size() >= 15) {
            setEnableLoadMore(true);
        }
    }

    @Override
    public void onPraiseSucceeded(int position, BubbleView bubbleView) {
        // The bubble animation is sized from the view's current width and height. The adapter is
        // told about the like 2000 ms later, using the position captured when the call was made.
        bubbleView.startAnimation(bubbleView.getWidth(), bubbleView.getHeight());
        bubbleView.postDelayed(() -> adapter.notifyPraiseSucceeded(position), 2000);
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter is built once and reused if the view is recreated, so its data survives. Its
        // praise action hands the checkbox, position and bubble to presenter.praise, which reports
        // back through onPraiseSucceeded.
        if (adapter == null) {
            adapter = new EventCircleAdapter(new ArrayList<>(0));
            adapter.setParseAction((checkBox, position, bubbleView) -> presenter.praise(checkBox, position, bubbleView));
        }
        // Layout manager, decoration and adapter are applied to the RecyclerView that
        // setupRecyclerView receives.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is cast to ListBean and its rid opens the circle detail screen.
                CircleExploreActionList.ListBean item = (CircleExploreActionList.ListBean) adapter.getItem(position);
                getNavigator().navigateToCircleDetail(getContext(), item.getRid());
            }
        });
        adapter.setOnLoadMoreListener(() -> presenter.onLoadMore());
    }

}
