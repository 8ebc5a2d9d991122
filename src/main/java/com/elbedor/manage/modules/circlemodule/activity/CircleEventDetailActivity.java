/*
 * Shows one circle event, identified by the rid extra, and lets the user sign up for it or pick
 * photos to publish against it. onCreate binds the views and injects the presenter. It then gives
 * the rid to the presenter and fetches, and the presenter answers through render and
 * renderContent. Sign-up and photo picking are started for a result. onActivityResult then either
 * refetches the detail or passes the chosen images, with the rid, to the publish preview screen.
 * Lifecycle callbacks are forwarded to the presenter.
 */
package com.elbedor.manage.modules.circlemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.CircleActionDetail;
import com.elbedor.manage.injections.components.CircleComponent;
import com.elbedor.manage.injections.components.DaggerCircleComponent;
import com.elbedor.manage.modules.circlemodule.fragment.EventCircleFragment;
import com.elbedor.manage.mvp.presenters.CircleEventDetailPresenter;
import com.elbedor.manage.mvp.views.CircleEventDetailView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.elbedor.manage.ui.widgets.laevatein.Laevatein;
import com.elbedor.manage.ui.widgets.laevatein.MimeType;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.injections.HasComponent;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CircleEventDetailActivity extends ToolBarActivity implements CircleEventDetailView, HasComponent<CircleComponent> {

    public static final String EXTRA_RID = "EXTRA_RID";
    /**
     * Request codes that onActivityResult uses to tell the photo picker result (1001) from the
     * sign-up result (1002), so the two values must stay distinct.
     */
    public static final int REQUEST_CODE_CHOOSE = 1001;
    public static final int REQUEST_CODE_SIGN_UP = 1002;
    private static final String TAG = CircleEventDetailActivity.class.getSimpleName();
    @Inject
    CircleEventDetailPresenter presenter;
    @BindView(R.id.photo)
    ImageView photoView;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.desc_text)
    TextView descText;
    @BindView(R.id.enrollnum_text)
    TextView enrollnumText;
    @BindView(R.id.time_indicator)
    TitleIndicator timeView;
    @BindView(R.id.address_indicator)
    TitleIndicator addressView;
    @BindView(R.id.detail_indicator)
    TitleIndicator detailView;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Event id read from the launching intent and passed on to the embedded fragment, the sign-up
     * screen and the publish preview.
     */
    private String rid;

    /**
     * Puts rid under EXTRA_RID. A null or empty rid makes the activity finish as soon as
     * setupVariable runs.
     */
    public static Intent getCallingIntent(Context context, String rid) {
        Intent result = new Intent(context, CircleEventDetailActivity.class);
        result.putExtra(EXTRA_RID, rid);
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_event_detail);
        // Views are bound before setupVariable because setupVariable already calls
        // presenter.fetch, and render writes into these bound fields.
        ButterKnife.bind(this);
        Timber.tag(TAG);
        setupInjector();
        setupVariable();
        // When rid is empty, setupVariable has already called finish, and this return skips the
        // fragment and the click handlers.
        if (TextUtils.isEmpty(rid)) {
            return;
        }
        setupView();
        hookListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        // The publish action opens the Laevatein picker for JPEG or PNG images, with count bounds
        // 0 and 9 and locked to portrait. The selection comes back through onActivityResult under
        // REQUEST_CODE_CHOOSE.
        if (R.id.action_publish == id) {
            Laevatein.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .count(0, 9)
                    .quality(300000, Integer.MAX_VALUE)
                    .capture(true)
                    .enableSelectedView(true)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .forResult(REQUEST_CODE_CHOOSE);
        } else {
            // Any other item is left to ToolBarActivity, and its answer is returned as is.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_circle_event, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result with RESULT_OK sends the chosen image URIs and the rid to the publish
        // preview. A sign-up result with RESULT_OK, which CircleEventSignUpActivity sets after a
        // successful submit, refetches so that render can update the count and the button.
        // Cancelled results do nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> uriList = Laevatein.obtainResult(data);
            getNavigator().navigateToCirclePublishPreviewByEventActivity(getContext(), uriList, rid);
        } else if (requestCode == REQUEST_CODE_SIGN_UP && resultCode == RESULT_OK) {
            presenter.fetch();
        }
    }

    @Override
    public void render(CircleActionDetail circleActionDetail) {
        // The sign-up button shows only when issend is exactly "0" and isenroll is exactly "1".
        // Any other value, null included, hides it, because equals on a literal returns false for
        // null.
        if ("0".equals(circleActionDetail.getIssend()) && "1".equals(circleActionDetail.getIsenroll())) {
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }
        AlbumDisplayUtils.displayRectangleAlbumFromCDN(getContext(), photoView, circleActionDetail.getPhoto());
        statusText.setText(circleActionDetail.getStatusvalue());
        descText.setText(circleActionDetail.getDesc());
        // The enrolment count is put into the template with %s, so a null count prints as "null".
        enrollnumText.setText(String.format("已有%s人参加", circleActionDetail.getEnrollnum()));
        // Joins start and end with a hyphen: for example "09:00" and "11:00" give "09:00-11:00".
        timeView.setTitle(String.format("%s-%s", circleActionDetail.getActivitystarttime(), circleActionDetail.getActivityendtime()));
        addressView.setTitle(circleActionDetail.getAddress());
    }

    @Override
    public void renderContent(String content) {
        // Receives the content asked for by fetchContent from the detail indicator click and opens
        // it on a separate screen through the navigator.
        getNavigator().navigateToLoadData(getContext(), "活动详情", content);
    }

    @Override
    public CircleComponent getComponent() {
        // Builds a new component on each call from the global component and the activity module.
        // setupInjector uses it to fill the presenter.
        return DaggerCircleComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build();
    }

    private void setupInjector() {
        getComponent().inject(this);
    }

    /**
     * setRid and attachView come before fetch, so the presenter holds both the rid and this view
     * when the first fetch starts. An empty rid finishes the activity instead.
     */
    private void setupVariable() {
        rid = getIntent().getStringExtra(EXTRA_RID);
        if (TextUtils.isEmpty(rid)) {
            finish();
            return;
        }
        presenter.setRid(rid);
        presenter.attachView(this);
        presenter.fetch();
    }

    private void setupView() {
        setToolbarTitle("活动明细");
        // The embedded fragment gets the same rid and fills content_container.
        EventCircleFragment fragment = EventCircleFragment.newInstance(rid);
        replaceFragment(fragment, R.id.content_container);
    }

    private void hookListeners() {
        // Tapping the detail indicator requests the event content, which comes back through
        // renderContent. Tapping the button opens sign-up for a result under REQUEST_CODE_SIGN_UP.
        Rx.click(detailView, 1000L, (v) -> {
            presenter.fetchContent();
        });
        Rx.click(fab, 1000L, (v) -> {
            getNavigator().navigateToCircleEventSignUp(this, rid, REQUEST_CODE_SIGN_UP);
        });
    }
}
