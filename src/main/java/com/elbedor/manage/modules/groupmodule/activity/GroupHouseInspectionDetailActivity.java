/*
 * Shows one inspection record, identified by an id taken from the launch intent. onCreate binds
 * views, injects the presenter, attaches this view and asks the presenter for the record. The
 * presenter hands back the record through render, which fills the header, the photo grid and a
 * timeline of handling steps. When the record allows it, render also shows an action button that
 * opens the handling screen for a result. A successful result triggers a refetch with reload set,
 * so the next render also posts status events on the RxBus. Resume, pause and destroy are
 * forwarded to the presenter.
 */
package com.elbedor.manage.modules.groupmodule.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.R;
import com.elbedor.manage.common.Drillable;
import com.elbedor.manage.data.entities.InspectDetailResponse;
import com.elbedor.manage.events.InspectStatusChangedEvent;
import com.elbedor.manage.events.StatusChangedEvent;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.mvp.presenters.GroupHouseInspectionDetailPresenter;
import com.elbedor.manage.mvp.views.GroupHouseInspectionDetailView;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.adapters.SquareImageViewAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.NoScrollGridView;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class GroupHouseInspectionDetailActivity extends ToolBarActivity implements GroupHouseInspectionDetailView, Drillable {
    /**
     * Request code for the handling screen; onActivityResult reacts only to this code.
     */
    private static final int REQ_CODE_DEAL = 1001;
    /**
     * Public key shared by getCallingIntent and makeDrillIntent, so both intents carry the id the
     * same way.
     */
    public static final String EXTRA_KEY_RID = "extra:rid";
    private static final String TAG = GroupHouseInspectionDetailActivity.class.getSimpleName();

    @Inject
    GroupHouseInspectionDetailPresenter mPresenter;
    @BindView(R.id.avatar_iv)
    ImageView mAvatarIv;
    @BindView(R.id.person_name_tv)
    TextView mPersonNameTv;
    @BindView(R.id.phone_iv)
    ImageView mPhoneIv;
    @BindView(R.id.status_name)
    TextView mStatusName;
    @BindView(R.id.status_lt)
    RelativeLayout mStatusLt;
    @BindView(R.id.tv_housename)
    TextView mTvHousename;
    @BindView(R.id.tag)
    TextView mTag;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.gv_photos)
    NoScrollGridView mGvPhotos;
    @BindView(R.id.bottom_layout)
    RelativeLayout mBottomLayout;
    @BindView(R.id.action_btn)
    Button mActionBtn;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.follow_lt)
    LinearLayout mFollowLt;

    private ProgressDialog mProgressDialog;
    private String rid;
    private String phoneNumber;
    /**
     * False on the first load. It becomes true after a successful handling result and is never
     * reset, so every later render posts the status events.
     */
    private boolean reload = false;

    public static Intent getCallingIntent(Context context, String rid) {
        Intent intent = new Intent(context, GroupHouseInspectionDetailActivity.class);
        intent.putExtra(EXTRA_KEY_RID, rid);
        return intent;
    }

    private void bindListener() {
    }

    /**
     * Attaches the view before anything can call render. It also reads rid, which onCreate passes
     * to fetchData right after.
     */
    private void setupUI() {
        mPresenter.attachView(this);
        setToolbarTitle("验房详情");

        rid = getIntent().getStringExtra(EXTRA_KEY_RID);
        if (TextUtils.isEmpty(rid)) {
            finish();
        }
    }

    /**
     * The built component is used only to inject this activity and is not kept.
     */
    private void initializeDependencyInjector() {
        DaggerGroupHouseInspectionComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .groupHouseInspectionModule(new GroupHouseInspectionModule())
                .build()
                .inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Timber tag applies to the next log call only.
        Timber.tag(TAG);
        setContentView(R.layout.activity_group_house_inspection_detail);
        ButterKnife.bind(this);
        // Injection must come before setupUI, which calls mPresenter. setupUI must come before
        // fetchData, because it sets rid.
        initializeDependencyInjector();
        setupUI();
        bindListener();
        mPresenter.fetchData(rid);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed handling result leaves the screen unchanged; only RESULT_OK
        // refetches the record.
        switch (requestCode) {
            case REQ_CODE_DEAL:
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter.fetchData(rid);
                    reload = true;
                }
                break;
        }
    }

    @Override
    public void render(InspectDetailResponse mGroupHouseInspection) {

        // On reloads, this posts the record's rid, status and status text as a StatusChangedEvent,
        // then an InspectStatusChangedEvent with all fields null.
        if (reload) {
            RxBus.getDefault().post(new StatusChangedEvent(mGroupHouseInspection.getRid(), mGroupHouseInspection.getStatus(), mGroupHouseInspection.getStatusvalue()));
            RxBus.getDefault().post(new InspectStatusChangedEvent(null, null, null));
        }
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), mAvatarIv, mGroupHouseInspection.getUserphoto());
        mTvHousename.setText(mGroupHouseInspection.getHousename());
        mPersonNameTv.setText(mGroupHouseInspection.getNickname());
        // Kept in a field so the phone icon's click handler, registered at the end, dials the
        // number from the latest render.
        phoneNumber = mGroupHouseInspection.getUserphone();
        mTag.setText(String.format("%s - %s", mGroupHouseInspection.getTypename(), mGroupHouseInspection.getTypepname()));
        mTvContent.setText(mGroupHouseInspection.getContent());
        mTvTime.setText(mGroupHouseInspection.getSubmittime());
        mStatusName.setText(mGroupHouseInspection.getStatusvalue());
        // The bottom bar is hidden by default and shown again only when isauth is "1". A re-render
        // after handling therefore hides it once the record no longer grants the action.
        mBottomLayout.setVisibility(View.GONE);

        // A null photo list becomes an empty one. The grid is then hidden but still gets an
        // adapter.
        List<String> photoUrls = mGroupHouseInspection.getPhotos() == null
                ? new ArrayList<String>()
                : mGroupHouseInspection.getPhotos();

        mGvPhotos.setVisibility(photoUrls.isEmpty() ? View.GONE : View.VISIBLE);
        mGvPhotos.setAdapter(new SquareImageViewAdapter(getContext(), photoUrls));
        mGvPhotos.setOnTouchInvalidPositionListener(motionEvent -> false);
        mGvPhotos.setOnItemClickListener((parent, itemView, position, id) -> {
            // The photo list is copied into a new ArrayList for the viewer, which opens at the
            // tapped position.
            Intent intent = ViewPagerActivity.getCallingIntent(getContext(), new ArrayList<>(photoUrls), position);
            getContext().startActivity(intent);
        });

        if (mGroupHouseInspection.getFlowslist() != null && mGroupHouseInspection.getFlowslist().size() > 0) {
            final int num = mGroupHouseInspection.getFlowslist().size();
            // Rows from an earlier render are removed first, so a reload does not duplicate the
            // timeline.
            mFollowLt.removeAllViews();
            for (int i = 0; i < mGroupHouseInspection.getFlowslist().size(); i++) {

                final InspectDetailResponse.Flow flow = mGroupHouseInspection.getFlowslist().get(i);

                // Each handling step inflates its own row with no parent. The row is added to
                // mFollowLt at the end of the loop.
                View rpFollow = getLayoutInflater().inflate(R.layout.widget_rp_follow, null);
                View lineUp = rpFollow.findViewById(R.id.line_up);
                View lineDown = rpFollow.findViewById(R.id.line_down);
                ImageView img = (ImageView) rpFollow.findViewById(R.id.img_flag);
                TextView name = (TextView) rpFollow.findViewById(R.id.name);
                TextView content = (TextView) rpFollow.findViewById(R.id.content);
                TextView time = (TextView) rpFollow.findViewById(R.id.time);
                NoScrollGridView photo = (NoScrollGridView) rpFollow.findViewById(R.id.noScrollPhoto);
                LinearLayout status_lt = (LinearLayout) rpFollow.findViewById(R.id.status_llt);
                ImageView status_img = (ImageView) rpFollow.findViewById(R.id.status_img);
                TextView status = (TextView) rpFollow.findViewById(R.id.status);

                // The first row hides its upper connector and gets the highlighted icon and
                // primary colours. The last row hides its lower connector only if it is not also
                // the first. With three steps, row 0 loses the upper line and row 2 the lower
                // line. With one step, only the upper line is hidden.
                if (i == 0) {
                    lineUp.setVisibility(View.INVISIBLE);
                    img.setImageResource(R.mipmap.ic_follow_status);
                    name.setTextColor(getResources().getColor(R.color.colorPrimary));
                    content.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                if (i != 0 && i == num - 1) {
                    lineDown.setVisibility(View.INVISIBLE);
                }

                name.setText(flow.getFlowstitle());
                time.setText(flow.getFlowstime());
                content.setText(flow.getFlowscontent());
                // Empty step text collapses its view entirely, not just blanks it.
                content.setVisibility(TextUtils.isEmpty(flow.getFlowscontent()) ? View.GONE : View.VISIBLE);

                List<String> photoUrls1 = flow.getFlowsphotos() == null
                        ? new ArrayList<String>()
                        : flow.getFlowsphotos();

                photo.setVisibility(photoUrls1.isEmpty() ? View.GONE : View.VISIBLE);
                photo.setAdapter(new SquareImageViewAdapter(getContext(), photoUrls1));
                photo.setOnTouchInvalidPositionListener(motionEvent -> false);
                photo.setOnItemClickListener((parent, itemView, position, id) -> {
                    Intent intent = ViewPagerActivity.getCallingIntent(getContext(), new ArrayList<>(photoUrls1), position);
                    getContext().startActivity(intent);
                });

                // A warning takes precedence over overdue text. If both are empty, the status row
                // keeps its inflated default visibility.
                if (!TextUtils.isEmpty(flow.getFlowswarn())) {
                    status_lt.setVisibility(View.VISIBLE);
                    status_img.setImageResource(R.mipmap.ic_follow_noing);
                    status.setText(flow.getFlowswarn());
                    status.setTextColor(getResources().getColor(R.color.color_other_2));
                } else if (!TextUtils.isEmpty(flow.getFlowsoverduecontent())) {
                    status_lt.setVisibility(View.VISIBLE);
                    status_img.setImageResource(R.mipmap.ic_follow_warning);
                    status.setText(flow.getFlowsoverduecontent());
                    status.setTextColor(getResources().getColor(R.color.color_7));
                }
                mFollowLt.addView(rpFollow);
            }
        }

        // Only the value "1" shows the action button, labelled with the current flow node name.
        // Its click passes the record's status as the handling screen's type code, together with
        // rid and communityid. The status therefore selects which handling fragment that screen
        // shows.
        if (mGroupHouseInspection.getIsauth().equals("1")) {
            mBottomLayout.setVisibility(View.VISIBLE);
            mActionBtn.setText(mGroupHouseInspection.getFlownodename());
            Rx.click(mActionBtn, aVoid -> {
                getNavigator().navigateToGroupHouseInspectionDealwithActivity(this, REQ_CODE_DEAL, mGroupHouseInspection.getStatus(), mGroupHouseInspection.getRid(), mGroupHouseInspection.getCommunityid());
            });
        }

        // "04" gets the accent colour and the blue background. "00" to "03" and "05" get the
        // yellow styling. Any other status keeps whatever styling the view already had.
        switch (mGroupHouseInspection.getStatus()) {
            case "00":
            case "01":
            case "02":
            case "03":
            case "05":
                mStatusName.setTextColor(getResources().getColor(R.color.color_other_2));
                mStatusLt.setBackgroundResource(R.drawable.yellowwhite_twt_radius);
                break;
            case "04":
                mStatusName.setTextColor(getResources().getColor(R.color.colorAccent));
                mStatusLt.setBackgroundResource(R.drawable.bluewhite_twt_radius);
                break;
        }

        // The handler reads the phoneNumber field at click time, not a value captured during this
        // render.
        Rx.click(mPhoneIv, aVoid -> {
            CommonUtils.openSysDial(this, phoneNumber);
        });
    }


    /**
     * Returns an intent that carries only the id under EXTRA_KEY_RID and names no target class.
     */
    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_RID, id);
        return intent;
    }

}
