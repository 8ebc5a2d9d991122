/*
 * Shows the communities in a list with a letter side bar, and makes the tapped community the
 * current one before closing. In onCreate, injection must run before the presenter is used, and
 * view binding must run before listeners are set and data is loaded. Data comes back through
 * render, which builds the side bar letters and installs a fresh adapter. A click stores the
 * community on the application, posts a CommunityChangedEvent on the RxBus, sets RESULT_OK and
 * finishes. Lifecycle callbacks are passed on to the presenter.
 */
package com.elbedor.manage.modules.homemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.CommunityResponse;
import com.elbedor.manage.events.CommunityChangedEvent;
import com.elbedor.manage.injections.components.DaggerHomeComponent;
import com.elbedor.manage.modules.homemodule.adapter.CommunityListAdapter;
import com.elbedor.manage.mvp.presenters.CommunityListPresenter;
import com.elbedor.manage.mvp.views.CommunityListView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.sidebar.SideBar;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.xitaiinfo.commons.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class CommunityListActivity extends ToolBarActivity implements CommunityListView {
    private static final String TAG = CommunityListActivity.class.getSimpleName();
    @BindView(R.id.community_listView)
    ListView mCommunityListView; // 社区列表
    @BindView(R.id.community_sideBar)
    SideBar mCommunitySideBar;
    @BindView(R.id.dialog_tv)
    TextView mDialogTv;
    private CommunityListAdapter mAdapter;
    @Inject
    CommunityListPresenter mPresenter;


    /**
     * The intent carries no extras. The caller learns of a choice only through RESULT_OK; leaving
     * by back keeps Android's default RESULT_CANCELED.
     */
    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, CommunityListActivity.class);
        return callingIntent;
    }

    private void setupUI() {
        setToolbarTitle("社区列表");
    }

    /**
     * Uses the fields bound by ButterKnife, so it must run after ButterKnife.bind in onCreate.
     */
    private void bindListener() {
        /**
         * 点击CommunityListView切换社区.
         */
        RxAdapterView.itemClickEvents(mCommunityListView)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(adapterViewItemClickEvent -> {
                    // throttleFirst lets through only the first click in each 1000 ms window, so a
                    // double tap does not post two change events or finish twice.
                    int position = adapterViewItemClickEvent.position();
                    // The item is read from the clicked view's own adapter, so it matches
                    // whichever adapter render installed last.
                    CommunityResponse.Community community = (CommunityResponse.Community) adapterViewItemClickEvent.view().getAdapter().getItem(position);

                    UserSharedPreference.getInstance(getContext());
                    LifeApplication.getInstance().setCurrentCommunity(community);
                    // Only the community id travels in the event; the full object is already on
                    // LifeApplication for listeners that need it.
                    RxBus.getDefault().post(new CommunityChangedEvent(community.getCommunityid()));

                    // The result is set before finish so the caller receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                });


        mCommunitySideBar.setOnTouchingLetterChangedListener(s -> {
            // Returns -1 when no community has the touched letter; the list then stays where it
            // is.
            int position = mAdapter.getPositionForSection(s);
            if (position != -1) {
                mCommunityListView.setSelection(position);
            }
        });
    }


    private void initializeDependencyInjector() {
        DaggerHomeComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_community_list);

        // mPresenter is null until injection, so this must come before attachView and
        // loadCommunity.
        initializeDependencyInjector();
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        setupUI();
        bindListener();
        // Loading comes last so that render finds bound views and listeners already in place.
        mPresenter.loadCommunity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void render(CommunityResponse response) {
        // Keeps each prefix once, in order of first appearance: prefixes A, A, B, A give [A, B].
        // The side bar follows list order and is not sorted here.
        List<String> sideIndex = new ArrayList<>();
        for (CommunityResponse.Community e : response.getList()) {
            if (!sideIndex.contains(e.getCommunityprefix())) {
                sideIndex.add(e.getCommunityprefix());
            }
        }
        mCommunitySideBar.setSideIndex(sideIndex.toArray(new String[sideIndex.size()]));
        // Each render replaces the adapter, discarding any earlier list.
        mAdapter = new CommunityListAdapter(response.getList(), getContext());
        mCommunityListView.setAdapter(mAdapter);
    }

}
