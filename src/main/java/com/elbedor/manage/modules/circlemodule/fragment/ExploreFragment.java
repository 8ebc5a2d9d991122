/*
 * Builds the explore screen: horizontal topic and talent lists at the top, with an
 * ExploreCircleFragment placed as a child in the content container below. Pull-to-refresh and a
 * change of community both refetch topics and talents and post ExploreRefreshEvent, which makes
 * the child feed fetch again. Swipe refresh is enabled only while the app bar is fully expanded;
 * the offset listener is registered from onResume to onPause. The loading, empty and error
 * callbacks do nothing, so only fetch failures reach the user, as toasts.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleStarResponse;
import com.elbedor.manage.data.entities.CircleTagResponse;
import com.elbedor.manage.events.CommunityChangedEvent;
import com.elbedor.manage.events.ExploreRefreshEvent;
import com.elbedor.manage.injections.components.MainComponent;
import com.elbedor.manage.modules.circlemodule.renderers.CircleTalentRenderer;
import com.elbedor.manage.modules.circlemodule.renderers.CircleTopicRenderer;
import com.elbedor.manage.mvp.presenters.ExplorePresenter;
import com.elbedor.manage.mvp.views.ExploreView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.elbedor.manage.utils.Rx;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ExploreFragment extends BaseFragment implements ExploreView, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.topic_indicator)
    TitleIndicator topicIndicator;
    @BindView(R.id.topic_list)
    RecyclerView topicList;
    @BindView(R.id.talent_list)
    RecyclerView talentList;

    @Inject
    ExplorePresenter presenter;

    private RVRendererAdapter<CircleTagResponse.ListBean> topicAdapter;
    private RVRendererAdapter<CircleStarResponse.ListBean> talentAdapter;
    /**
     * Remembers the active community so change events for the same community are dropped; set from
     * the application in onCreate and updated on each accepted change.
     */
    private String currentCommunityId;
    private Subscription rxSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MainComponent.class).inject(this);
        currentCommunityId = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
        // Example: with "A" current, an event for "A" is filtered out, while one for "B" stores
        // "B", refetches both lists and tells the child feed to refresh.
        rxSubscription = RxBus.getDefault().toObserverable(CommunityChangedEvent.class)
                .filter(communityChangedEvent -> !communityChangedEvent.getCommunityId().equals(currentCommunityId))
                .subscribe(communityChanged -> {
                    currentCommunityId = communityChanged.getCommunityId();
                    presenter.fetchTopic();
                    presenter.fetchTalent();
                    RxBus.getDefault().post(new ExploreRefreshEvent());
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_explore;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, as the view fields below stay null until bound.
        ButterKnife.bind(this, view);
        setupTopicList(topicList);
        setupTalentList(talentList);
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(() -> {
            presenter.fetchTopic();
            presenter.fetchTalent();
            RxBus.getDefault().post(new ExploreRefreshEvent());
            // The spinner is cleared at once, not when the fetches finish.
            refreshLayout.setRefreshing(false);
        });
        Rx.click(topicIndicator, 1000, v -> getNavigator().navigateToCircleTopic(getContext()));
        // replace rather than add, so running onViewCreated again swaps in a fresh child feed
        // instead of stacking a second one.
        getChildFragmentManager().beginTransaction().replace(R.id.content_container, new ExploreCircleFragment()).commit();
        // Attaching before the fetch calls gives the results a view to land in.
        presenter.attachView(this);
        presenter.fetchTopic();
        presenter.fetchTalent();
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void onLoadingComplete() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onFetchTopicSucceeded(List<CircleTagResponse.ListBean> dataList) {
        // Clears before adding so each fetch replaces the topics instead of appending;
        // notifyDataSetChanged then redraws the whole list.
        topicAdapter.clear();
        topicAdapter.addAll(dataList);
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFetchTopicFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFetchTalentSucceeded(List<CircleStarResponse.ListBean> dataList) {
        // Same replace-then-redraw pattern as the topic list, for talents.
        talentAdapter.clear();
        talentAdapter.addAll(dataList);
        talentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFetchTalentFailed(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void setupTopicList(RecyclerView listView) {
        // The adapter and renderer are built once and reused on later view creations; tapping a
        // topic opens its detail with rid and title.
        if (topicAdapter == null) {
            Renderer<CircleTagResponse.ListBean> renderer = new CircleTopicRenderer((rid, title) ->
                    getNavigator().navigateToCircleTopicDetail(getContext(), rid, title));
            RendererBuilder<CircleTagResponse.ListBean> rendererBuilder = new RendererBuilder<>(renderer);
            topicAdapter = new RVRendererAdapter<>(rendererBuilder, new ListAdapteeCollection<>());
        }
        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        listView.setHasFixedSize(true);
        listView.setAdapter(topicAdapter);
    }

    private void setupTalentList(RecyclerView listView) {
        // Built once; tapping a talent opens that user's center with name, head image and user id.
        if (talentAdapter == null) {
            Renderer<CircleStarResponse.ListBean> renderer = new CircleTalentRenderer((name, headimg, userId) ->
                    getNavigator().navigateToUserCenter(getContext(), name, headimg, userId));
            RendererBuilder<CircleStarResponse.ListBean> rendererBuilder = new RendererBuilder<>(renderer);
            talentAdapter = new RVRendererAdapter<>(rendererBuilder, new ListAdapteeCollection<>());
        }
        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        listView.setHasFixedSize(true);
        listView.setAdapter(talentAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Added in onResume and removed in onPause so each registration has a matching removal and
        // no callbacks arrive while paused.
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports an offset of 0 only when fully expanded, so pull-to-refresh works
        // only then and does not compete with collapsing the bar.
        refreshLayout.setEnabled(verticalOffset == 0);
    }
}
