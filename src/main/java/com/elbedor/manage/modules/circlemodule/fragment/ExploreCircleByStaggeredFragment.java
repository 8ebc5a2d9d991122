/*
 * Shows the circle posts for one tag, given as rid and name arguments, in a two-column staggered
 * grid with paging, praise animations and a floating button that opens a JPEG/PNG image picker.
 * onCreate injects the presenter, reads the arguments and subscribes to DataUpdateEvent so that
 * matching events reload the first page. onViewCreated attaches the view, sets the tag and starts
 * the first load. The presenter answers through render and onPraiseSucceeded, and the adapter
 * built in setupRecyclerView sends praise and load-more requests back to it. Images picked through
 * the button go, with rid and name, to the publish preview screen.
 */
package com.elbedor.manage.modules.circlemodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleExploreTagList;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.modules.circlemodule.adapter.ExploreCircleByStaggeredAdapter;
import com.elbedor.manage.mvp.presenters.ExploreCircleByStaggeredPresenter;
import com.elbedor.manage.mvp.views.ExploreCircleByStaggeredView;
import com.elbedor.manage.ui.base.BaseListFabFragment;
import com.elbedor.manage.ui.widgets.BubbleView;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.GridLayoutItemDecoration;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class ExploreCircleByStaggeredFragment extends BaseListFabFragment implements ExploreCircleByStaggeredView {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * constants or the fields stay null.
     */
    private static final String EXTRA_RID = "extra:id";
    private static final String EXTRA_NAME = "extra:name";
    @Inject
    ExploreCircleByStaggeredPresenter presenter;

    private ExploreCircleByStaggeredAdapter adapter;
    /**
     * Tag id given to the presenter as its tag id and passed on to the publish preview; it stays
     * null when the fragment was built without arguments.
     */
    private String rid;
    private String name;
    /**
     * Held so onDestroy can end the bus subscription; without that, events arriving after
     * destruction would still call presenter.loadFirst.
     */
    private Subscription rxSubscription;

    /**
     * onActivityResult compares against this, and the picker is started with the literal 1, so
     * both must change together or picked images are ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    public ExploreCircleByStaggeredFragment() {
    }

    /**
     * Stores rid and name in the arguments bundle rather than in fields, so the framework keeps
     * them when it recreates the fragment.
     */
    public static ExploreCircleByStaggeredFragment newInstance(String rid, String name) {
        Bundle args = new Bundle();
        args.putString(EXTRA_RID, rid);
        args.putString(EXTRA_NAME, name);
        ExploreCircleByStaggeredFragment fragment = new ExploreCircleByStaggeredFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: the subscription lambda below and onViewCreated both
        // dereference presenter.
        getComponent(CircleComponent.class).inject(this);
        if (getArguments() != null) {
            rid = getArguments().getString(EXTRA_RID);
            name = getArguments().getString(EXTRA_NAME);
        }
        // Only events whose getFrom() is 9 or 3 pass the filter; each one that passes reloads the
        // first page.
        rxSubscription = RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(dataUpdateEvent -> dataUpdateEvent.getFrom() == 9 || dataUpdateEvent.getFrom() == 3)
                .subscribe(dataUpdateEvent -> presenter.loadFirst());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fab.setImageResource(R.mipmap.ic_circle_publish);
        fab.setVisibility(View.VISIBLE);
        // A tap opens the picker restricted to JPEG and PNG, with capture and the selected view
        // enabled and portrait orientation; its result arrives in onActivityResult under request
        // code 1.
        Rx.click(fab, 1000, v -> Laevatein.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .count(0, 9)
                .quality(300000, Integer.MAX_VALUE)
                .capture(true)
                .enableSelectedView(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(1));
        // attachView comes before setTagid and loadFirst so the first result has a view to render
        // into and is scoped to this tag.
        presenter.attachView(this);
        presenter.setTagid(rid);
        presenter.loadFirst();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; only a successful pick opens the
        // preview.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> mSelected = Laevatein.obtainResult(data);
            getNavigator().navigateToCirclePublishPreviewByTagActivity(getContext(), mSelected, rid, name);
        }
    }

    @Override
    public void render(int state, List<CircleExploreTagList.ListBean> dataList) {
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
        // The bubble animation starts at once, and the adapter is told of the praise 2000 ms later
        // via postDelayed, so the item updates after the animation has had time to play.
        bubbleView.startAnimation(bubbleView.getWidth(), bubbleView.getHeight());
        bubbleView.postDelayed(() -> adapter.notifyPraiseSucceeded(position), 2000);
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The adapter is built only once, so a recreated view reuses it and its data; each item's
        // praise action is routed to presenter.praise with the post id, type and bubble view.
        if (adapter == null) {
            adapter = new ExploreCircleByStaggeredAdapter(new ArrayList<CircleExploreTagList.ListBean>(0));
            adapter.setParseAction((rid, type, bubbleView) -> presenter.praise(rid, type, bubbleView));
        }
        // Two vertical staggered columns, matched by the two-column item decoration.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new GridLayoutItemDecoration(2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap casts the tapped item to ListBean and opens the circle detail for its rid.
                CircleExploreTagList.ListBean listBean = (CircleExploreTagList.ListBean) adapter.getItem(position);
                getNavigator().navigateToCircleDetail(getContext(), listBean.getRid());
            }
        });
        // Scrolling to the end asks the presenter for the next page; the result comes back through
        // render.
        adapter.setOnLoadMoreListener(() -> presenter.onLoadMore());
    }

}
