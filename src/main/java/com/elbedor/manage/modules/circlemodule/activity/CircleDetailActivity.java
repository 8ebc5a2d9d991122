/*
 * Shows one circle post with its comments in a list, with the post itself drawn by a CircleView
 * header above the comment rows. onCreate builds the view first, then injects the presenter, then
 * reads the post id and asks the presenter to fetch. The presenter answers through the two render
 * overloads: first the post with its first page of comments, then further pages on load-more.
 * Tapping a comment opens an action sheet with the commenter's profile, a reply and possibly a
 * private message. RxBus update events trigger a full refetch.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.Drillable;
import com.elbedor.manage.data.entities.CircleComment;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.entities.CircleDetailEntity;
import com.elbedor.manage.events.DataUpdateEvent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.modules.circlemodule.adapter.CircleCommentAdapter;
import com.elbedor.manage.mvp.presenters.CircleDetailPresenter;
import com.elbedor.manage.mvp.views.CircleDetailView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.CircleView;
import com.elbedor.manage.utils.RecycleViewDivider;
import com.elbedor.manage.utils.Rx;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class CircleDetailActivity extends ToolBarActivity implements CircleDetailView, Drillable {

    private final static String TAG = CircleCommentActivity.class.getSimpleName();
    private ArrayAdapter<String> actionAdapter;
    private CircleView circleView;

    @BindView(R.id.list_view)
    RecyclerView recyclerView;
    @BindView(R.id.action_comment)
    FrameLayout commentAction;

    @Inject
    CircleDetailPresenter presenter;
    private String rid;

    private CircleCommentAdapter adapter;
    /**
     * Kept so onDestroy can stop the RxBus listener. It is assigned in setupView, which runs first
     * in onCreate.
     */
    private Subscription rxSubscription;

    public static Intent getCallingIntent(Context context, String rid) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("extra:data", rid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_detail);
        ButterKnife.bind(this);
        Timber.tag(TAG);

        // setupView runs before injection. This works because its listeners touch presenter only
        // when they fire, after setupVariable has run.
        setupView();
        setupInjector();
        setupVariable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes only while the subscription is still active.
        if (!rxSubscription.isUnsubscribed()){
            rxSubscription.unsubscribe();
        }
    }

    @Override
    public void render(CircleDetailEntity response) {
        CircleItem item = response.getItem();
        CircleComment comment = response.getComment();

        circleView.setDetail(true);
        // Binds the post with the total comment count. The first callback forwards to
        // presenter.parse(), and the second opens the comment screen for the given rid.
        circleView.bind(item, comment.getAllnum(), (rid, v) -> presenter.parse(), (rid) -> {
            getNavigator().navigateToCircleComment(getContext(), rid);
        });

        adapter.setNewData(comment.getList());
        // Fewer than 15 comments is treated as the last page. For example, 12 rows end loading,
        // while 15 rows keep load-more enabled. Null and empty lists also end loading.
        if (comment.getList() == null || comment.getList().isEmpty() || comment.getList().size() < 15) {
            adapter.loadMoreEnd();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void render(List<CircleComment.ListBean> dataList) {
        // New rows are appended only when present, and the same 15-row rule decides whether
        // another page may be requested.
        if (dataList != null && !dataList.isEmpty()) {
            adapter.addData(dataList);
        }
        if (dataList == null || dataList.isEmpty() || dataList.size() < 15) {
            adapter.loadMoreEnd();
        } else {
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onPraiseSucceeded() {
        circleView.notifyPraiseSucceeded();
    }

    @Override
    public void onPraiseFailed() {

    }

    private void setupInjector() {
        DaggerCircleComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private void setupVariable() {
        rid = getIntent().getStringExtra("extra:data");
        // A missing id closes the screen and returns before the presenter is attached or fetch is
        // called.
        if (TextUtils.isEmpty(rid)) {
            finish();
            return;
        }
        // The presenter gets the id and this view before fetch is started.
        presenter.setRid(rid);
        presenter.attachView(this);
        presenter.fetch();
    }

    private void setupView() {
        setToolbarTitle("详情");
        // Starts with an empty list; the header added below keeps the post shown above the
        // comments.
        adapter = new CircleCommentAdapter(new ArrayList<>(0));

        View view = View.inflate(getContext(), R.layout.view_my_circle_list_item, null);
        circleView = (CircleView) view.findViewById(R.id.circle_view);

        adapter.addHeaderView(view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, ViewUtils.dip2px(this, 1), getResources().getColor(R.color.grey_light)));
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleComment.ListBean data = (CircleComment.ListBean) adapter.getItem(position);
                // Own comments get no private-message action
                if (LifeApplication.getInstance().getCurrentUser().getUid().equals(data.getSuserid())){
                    // The option order is 0 profile, 1 reply, 2 private message. The dialog
                    // listener dispatches by these indices, so any change to either array must be
                    // matched there.
                    actionAdapter = new ArrayAdapter<String>(getContext(), R.layout.view_common_title_center_list_item, R.id.title, new String[]{"Ta的主页", "回复Ta"});

                } else {
                    actionAdapter = new ArrayAdapter<String>(getContext(), R.layout.view_common_title_center_list_item, R.id.title, new String[]{"Ta的主页", "回复Ta", "私信"});
                }
                DialogPlus dialog = DialogPlus.newDialog(getContext())
                        .setAdapter(actionAdapter)
                        .setContentHolder(new ListHolder())
                        .setFooter(R.layout.dialog_footer)

                        .setOnItemClickListener((delegate, item, v, p) -> {
                            if (p == 0) {
                                getNavigator().navigateToUserCenter(getContext(), data.getSuserid(), data.getSnickname(), data.getSheadphoto());
                            } else if (1 == p) {
                                // Passes the post rid plus the commenter's id and name, which
                                // makes the comment screen a reply to that commenter.
                                getNavigator().navigateToCircleComment(getContext(), rid, data.getSuserid(), data.getSnickname());
                            } else if (2 == p) {
                                getNavigator().navigateToChat(getContext(), data.getSuserid(), data.getSnickname(), data.getSheadphoto());
                            }
                            // Every choice, including an unmatched index, closes the sheet.
                            delegate.dismiss();
                        }).create();
                // The footer's cancel button dismisses the sheet without choosing an action.
                dialog.getHolderView().findViewById(R.id.cancel).setOnClickListener((v) -> dialog.dismiss());
                dialog.show();
            }
        });
        recyclerView.setAdapter(adapter);

        // Paging is handed to presenter.onLoadMore, whose result comes back through render(List).
        adapter.setOnLoadMoreListener(() -> {
            presenter.onLoadMore();
        });
        // Opens the comment screen with only the post id, so it writes a plain comment rather than
        // a reply.
        Rx.click(commentAction, 1000, (v) -> getNavigator().navigateToCircleComment(getContext(), rid));
        // Any DataUpdateEvent whose from value is 1 or 2 reloads the whole post and its first
        // page. All other events are dropped.
        rxSubscription = RxBus.getDefault().toObserverable(DataUpdateEvent.class)
                .filter(event -> event.getFrom() == 1 || event.getFrom() == 2)
                .subscribe(event -> presenter.fetch());
    }

    @Override
    public Intent makeDrillIntent(String entity) {
        Intent data = new Intent();
        data.putExtra("extra:data", entity);
        return data;
    }

}
