/*
 * Lists the users the current user follows in an indexed list and filters it by a search box.
 * onCreate injects MyFollowPresenter, attaches it and asks it for data; the presenter answers
 * through render or empty. render turns each followed user into a ContactEntity, keeps that full
 * list in originalValues and shows it, and doSearch filters originalValues by name as the search
 * text changes. Tapping an entry opens that user's profile through the navigator.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.AttentionResponse;
import com.elbedor.manage.entities.ContactEntity;
import com.elbedor.manage.injections.components.DaggerMineComponent;
import com.elbedor.manage.modules.minemodules.adapter.ContactAdapter;
import com.elbedor.manage.mvp.presenters.MyFollowPresenter;
import com.elbedor.manage.mvp.views.MyFollowView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.indexable.IndexableLayout;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.utils.Keyboards;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class MyFollowActivity extends ToolBarActivity implements MyFollowView {
    private static final String TAG = MyFollowActivity.class.getSimpleName();

    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.indexable_layout)
    IndexableLayout indexableLayout;

    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    private ContactAdapter adapter;

    /**
     * The full unfiltered list from the last render; searches always filter this, never the
     * adapter's current data.
     */
    private List<ContactEntity> originalValues;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MyFollowActivity.class);
    }

    @Inject
    MyFollowPresenter mMyFollowPresenter;

    private void setupInjector() {
        DaggerMineComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    private void setupView() {
        setToolbarTitle("我的关注");
        adapter = new ContactAdapter();
        adapter
                .setOnItemContentClickListener((v, original, current, entity) -> {
                    getNavigator().navigateToUserCenter(getContext(), entity.getUid(), entity.getName(), entity.getPhoto());
                });
        indexableLayout.setAdapter(adapter);
        indexableLayout.setOverlayStyle_Center();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_my_follow);
        ButterKnife.bind(this);
        // Binding runs before injection here, and setupView runs before the presenter attaches so
        // the adapter exists when render is called.
        setupInjector();
        setupView();
        mMyFollowPresenter.attachView(this);
        mMyFollowPresenter.obtainData();
        Rx.afterTextChange(searchEdit, 500, event -> doSearch());
    }

    @OnClick(R.id.search_edit_frame)
    void onClickSearchEditFrame() {
        searchEdit.requestFocus();
        Keyboards.showKeyboard(searchEdit);
    }

    /**
     * Filtering runs synchronously on the calling thread because the source is an in-memory list.
     * Matching is a case-sensitive substring test on the name, so an empty keyword matches
     * everyone; for names "Li Ming" and "Wang" the keyword "Li" keeps one entry.
     */
    private void doSearch() {
        String keyword = searchEdit.getText().toString();
        // Before render has delivered data, or with no followed users, typing does nothing.
        if (originalValues != null && originalValues.size() > 0) {
            Observable.from(originalValues)
                    .filter(entity -> entity.getName().contains(keyword))
                    .toList()
                    .subscribe(datas -> {
                        if (datas.size() > 0) {
                            adapter.setDatas(datas);
                            emptyView.setVisibility(View.GONE);
                            indexableLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            indexableLayout.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public void render(List<AttentionResponse.Attents> message) {
        // toBlocking is used only to collect the mapped list at once; it completes immediately
        // because the source is a finished list.
        originalValues = Observable.from(message)
                .map(attents -> new ContactEntity(attents.getUserid(), attents.getNickname(), attents.getPhoto()))
                .toList()
                .toBlocking()
                .first();
        adapter.setDatas(originalValues);
    }

    @Override
    public void empty() {
        // Only the empty view is made visible; the indexed list's visibility is not changed here.
        emptyView.setVisibility(View.VISIBLE);
    }
}
