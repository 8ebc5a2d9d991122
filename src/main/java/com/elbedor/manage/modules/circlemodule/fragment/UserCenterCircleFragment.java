/*
 * Shows one user's circle posts in a two-column staggered grid, with UserCenterCirclePresenter
 * fetching pages and handling praise. The user id travels in the fragment arguments set by
 * newInstance, is read in onCreate and is handed to the presenter in onViewCreated before the
 * first fetch. An RxBus subscription made in onCreate refetches when a DataUpdateEvent with
 * getFrom() equal to 9 arrives, and onDestroy cancels it. A successful praise plays a bubble
 * animation and updates the adapter after a delay.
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
import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.modules.circlemodule.adapter.ExploreCircleAdapter;
import com.elbedor.manage.mvp.presenters.UserCenterCirclePresenter;
import com.elbedor.manage.mvp.views.ExploreCircleView;
import com.elbedor.manage.ui.base.BaseListFragment;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.elbedor.manage.utils.GridLayoutItemDecoration;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class UserCenterCircleFragment extends BaseListFragment implements ExploreCircleView {

    /**
     * Argument key used by both newInstance and onCreate; the two must use the same key for the id
     * to arrive.
     */
    private static final String EXTRA_RID = "extra:id";

    @Inject
    UserCenterCirclePresenter presenter;

    private ExploreCircleAdapter adapter;
    private Subscription rxSubscription;
    private String rid;

    public static UserCenterCircleFragment newInstance(String rid) {
        Bundle args = new Bundle();
        args.putString(EXTRA_RID, rid);

        UserCenterCircleFragment instance = new UserCenterCircleFragment();
        instance.setArguments(args);

        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CircleComponent.class).inject(this);

        // Without arguments, rid stays null, and null is what setUserid then receives.
        if (getArguments() != null) {
            this.rid = getArguments().getString(EXTRA_RID);
        }

        rxSubscription = RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(event -> (event.getFrom() == 9))
                .subscribe(v -> presenter.fetch());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.attachView(this);
        // The user id is set before fetch, so it is already in place when the first fetch runs.
        presenter.setUserid(rid);
        presenter.fetch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The subscription is made in onCreate, so it is cancelled with the fragment rather than
        // with its view.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    /**
     * An empty first page shows a custom empty view with an image, a fixed subtitle and a hidden
     * retry button, so no retry action is passed. States 16 and 17 replace every item, and state
     * 18 appends a page or ends loading. Unlike the other lists, this render does not stop the
     * refresh spinner.
     */
    @Override
    public void render(int state, List<CircleExploreResponse.ListBean> dataList) {
        switch (state) {
            case 16:
            case 17:
                if (isEmpty(dataList)) {
                    ErrorView.Config.Builder builder = ErrorView.Config.create();
                    builder.image(R.mipmap.empty_image);
                    builder.subtitle("这家伙很懒，还未发表帖子");
                    builder.retryVisible(false);
                    showEmptyView(builder.build(), null);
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

        // A page of 15 or more items enables load-more; shorter pages leave it unchanged.
        if (!isEmpty(dataList) && dataList.size() >= 15) {
            setEnableLoadMore(true);
        }
    }

    @Override
    public void onPraiseSucceeded(int position, BubbleView bubbleView) {
        // The animation is sized to the bubble's current width and height. The adapter is told
        // about the praise at the given position only 2000 ms later, posted through the bubble
        // view, after the animation has started.
        bubbleView.startAnimation(bubbleView.getWidth(), bubbleView.getHeight());
        bubbleView.postDelayed(() -> adapter.notifyPraiseSucceeded(position), 2000L);
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // A pull here only clears the spinner and requests no data.
        getSwipeRefreshLayout().setOnRefreshListener(() -> setRefreshing(false));

        if (adapter == null) {
            adapter = new ExploreCircleAdapter(new ArrayList<>(0));
            // The praise action passes the string, the integer and the BubbleView to
            // presenter.praise. It is set only when the adapter is first built.
            adapter.setParseAction((s, integer, bubbleView) -> presenter.praise(s, integer, bubbleView));
        }

        // Two spans in a vertical staggered grid; the item decoration is also given 2, the same
        // column count.
        recyclerView.setLayoutManager(
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleExploreResponse.ListBean item = (CircleExploreResponse.ListBean) adapter.getItem(position);
                getNavigator().navigateToCircleDetail(getContext(), item.getRid());
            }
        });
        adapter.setOnLoadMoreListener(() -> presenter.onLoadMore());
    }
}
