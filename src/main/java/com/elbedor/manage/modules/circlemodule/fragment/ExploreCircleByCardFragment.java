/*
 * Shows the posts of one tag as a swipeable card stack. rid and name come from the arguments: rid
 * selects the tag for the presenter's fetches and both go to the publish preview. The presenter
 * returns batches through render, which binds them to slidePanel and records in hasMore whether
 * more may follow. When the last bound card vanishes, onCardVanish asks for the next batch or,
 * once none are left, fetches again. The panel's right button reaches call(Integer) to like a
 * card, and its top button opens the image picker.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.mvp.presenters.ExploreCircleByCardPresenter;
import com.elbedor.manage.mvp.views.ExploreCircleByCardView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.ui.widgets.card.CardSlidePanel;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.xitaiinfo.commons.RxBus;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 朋友圈订阅模式
 */
public class ExploreCircleByCardFragment extends BaseFragment implements ExploreCircleByCardView,
        CardSlidePanel.CardSwitchListener, Action1<Integer> {
    /**
     * Argument keys are shared by newInstance and onCreate.
     */
    private static final String EXTRA_RID = "extra:id";
    private static final String EXTRA_NAME = "extra:name";
    private static final int REQUEST_CODE_CHOOSE = 1;

    private String rid;
    private String name;
    /**
     * Starts true and is updated by each render. onCardVanish reads it to choose between loading
     * more and fetching again.
     */
    private boolean hasMore = true;

    /**
     * Filled by ButterKnife.bind in onViewCreated and set back to null by the binding's unbind.
     */
    @BindView(R.id.slide_panel)
    CardSlidePanel slidePanel;

    @Inject
    ExploreCircleByCardPresenter presenter;
    private Subscription rxSubscription;

    public static ExploreCircleByCardFragment newInstance(String rid, String name) {
        Bundle args = new Bundle();
        args.putString(EXTRA_RID, rid);
        args.putString(EXTRA_NAME, name);
        ExploreCircleByCardFragment fragment = new ExploreCircleByCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(CircleComponent.class).inject(this);
        if (getArguments() != null) {
            rid = getArguments().getString(EXTRA_RID);
            name = getArguments().getString(EXTRA_NAME);
        }
        // Only events whose source is 3 trigger a refetch. Stored so onDestroy can end it.
        rxSubscription = RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(e -> e.getFrom() == 3)
                .subscribe(new Action1<DataUpdateEvent>() {
                    @Override
                    public void call(DataUpdateEvent dataUpdateEvent) {
                        presenter.fetch();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!rxSubscription.isUnsubscribed()) rxSubscription.unsubscribe();
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_explore_circle_card;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the slidePanel calls below, or slidePanel is still null.
        ButterKnife.bind(this, view);
        slidePanel.setCardSwitchListener(this);
        // This fragment, as an Action1<Integer>, receives the index of the card whose right button
        // was pressed, in call.
        slidePanel.setRightBtnAction(this);
        slidePanel.setTopBtnAction(v -> Laevatein.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .count(0, 9).quality(300 * 1000, Integer.MAX_VALUE)
                .capture(true).enableSelectedView(true).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(REQUEST_CODE_CHOOSE));
        presenter.attachView(this);
        // The tag id must be set before fetch so that the first batch belongs to this tag.
        presenter.setTagid(rid);
        presenter.fetch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> selected = Laevatein.obtainResult(data);
            // Unlike CircleFragment, the preview also gets this tag's rid and name.
            getNavigator().navigateToCirclePublishPreviewByTagActivity(getContext(), selected, rid, name);
        }
    }

    @Override
    public void render(int requestType, List<CircleItem> data) {
        // A null or empty batch shows an empty view with a fetch retry when the type is 16. For
        // any other type it sets hasMore to false, so the next last-card vanish fetches again. A
        // non-empty batch sets hasMore to size >= 15 (20 gives true, 10 gives false) and is bound
        // to the panel.
        if (data == null || data.isEmpty()) {
            if (requestType == 16) {
                showEmptyView(null, presenter::fetch);
            } else {
                hasMore = false;
            }
        } else {
            hasMore = data.size() >= 15;
            slidePanel.bindDataList(data);
        }

    }


    @Override
    public void onShow(int index) {

    }

    @Override
    public void onCardVanish(int index, int type) {
        // Fires only when the card that vanished is the last one bound, for example index 14 of 15
        // cards.
        if (index + 1 == slidePanel.getBindDataList().size()) {
            if (hasMore) {
                presenter.onLoadMore();
            } else {
                presenter.fetch();
            }
        }


    }

    @Override
    public void onItemClick(View cardImageView, int index) {
        // index points into the panel's bound list. The element is cast to CircleItem for its rid.
        getNavigator().navigateToCircleDetail(getContext(),  ((CircleItem) slidePanel.getBindDataList().get(index)).getRid());
    }

    @Override
    public void call(Integer integer) {
        CircleItem item = (CircleItem) slidePanel.getBindDataList().get(integer);
        // A praise request is sent only when getIspraise equals the string "0". Because the
        // literal is the receiver, a null value simply skips the request.
        if ("0".equals(item.getIspraise())) {
            presenter.praise(((CircleItem) slidePanel.getBindDataList().get(integer)).getRid());
        }

    }
}
