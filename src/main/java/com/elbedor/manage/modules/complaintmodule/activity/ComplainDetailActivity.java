/*
 * Shows one complaint. onCreate injects the presenter, wires the handling button, reads rid from
 * the intent and asks the presenter to fetch the data. render, the view callback, receives the
 * response. It stores status, communityid and type, rebuilds the flow list with a new header, then
 * fills that header, so the header views exist before renderHeader uses them. A broadcast
 * receiver, registered in onCreate and unregistered in onDestroy, asks the presenter to refresh.
 */
package com.elbedor.manage.modules.complaintmodule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.Drillable;
import com.elbedor.manage.data.entities.RepairComplainDetailResponse;
import com.elbedor.manage.injections.components.ComplainComponent;
import com.elbedor.manage.injections.components.DaggerComplainComponent;
import com.elbedor.manage.modules.repairmodule.adapter.FollowAdapter;
import com.elbedor.manage.mvp.presenters.ComplainDetailPresenter;
import com.elbedor.manage.mvp.views.ComplainDetailView;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.adapters.SquareImageViewAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.NoScrollGridView;
import com.elbedor.manage.ui.widgets.RecordingPlayView;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.BroadCastConstants;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.next.tagview.TagCloudView;

/**
 * Detail screen for one complaint identified by rid. The header shows the complaint, the list below
 * shows its flow entries, and the bottom button opens the handling screen for the current status.
 */
public class ComplainDetailActivity extends ToolBarActivity implements ComplainDetailView, Drillable {
    /**
     * Extra key shared by getCallingIntent, onCreate and makeDrillIntent.
     */
    public static String BUNDLE_ID = "rid";

    @Inject
    ComplainDetailPresenter mPresenter;

    private RecyclerView mRecyclerView;
    private Button mBtnOk;
    private LinearLayout mBtnLt;

    private HeaderViewHolder headerViewHolder;
    private String rid;
    /**
     * These three fields come from the latest render and stay null until the first response
     * arrives; the button handler reads them at click time.
     */
    private String status;
    private String communityid;
    private String type;
    private CommentBroadCast commentBroadCast;

    /**
     * onCreate reads rid back under the same key.
     */
    public static Intent getCallingIntent(Context context, String rid) {
        Intent calling = new Intent(context, ComplainDetailActivity.class);
        calling.putExtra(BUNDLE_ID, rid);
        return calling;
    }

    /**
     * Must run before mPresenter is used, since this call fills the injected fields.
     */
    private void initializeDependencyInjector() {
        ComplainComponent complainComponent = DaggerComplainComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        complainComponent.inject(this);
    }

    private void setupUI() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        mRecyclerView.setHasFixedSize(true);
        // The handling button opens the screen for the status read at click time; statuses that
        // are not listed (such as a finished complaint) do nothing.
        RxView.clicks(mBtnOk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            // Before the first render status is null, and a switch on a null String throws
            // NullPointerException, so taps are ignored until then.
            if (status == null) {
                return;
            }
            switch (status) {
                case "00":
                    // Only step 00 passes type; steps 00 and 02 also pass communityid, while 01
                    // and 03 need rid alone.
                    getNavigator().navigateToComplainHandle00Activity(getContext(), rid, type, communityid);
                    break;
                case "01":
                    getNavigator().navigateToComplainHandle01Activity(getContext(), rid);
                    break;
                case "02":
                    getNavigator().navigateToComplainHandle02Activity(getContext(), rid, communityid);
                    break;
                case "03":
                    getNavigator().navigateToComplainHandle03Activity(getContext(), rid);
                    break;
            }
        });
    }

    /**
     * Builds a new adapter with a fresh header on every render, so the header always exists even
     * when the complaint has no flow entries yet.
     */
    private void renderFollow(List<RepairComplainDetailResponse.Flow> flowdata) {
        // A null flow list becomes an empty one, so the adapter still shows the header.
        List<RepairComplainDetailResponse.Flow> flows = flowdata == null ? new ArrayList<>() : flowdata;
        // status is read here, so render must set it before calling this method.
        FollowAdapter adapter = new FollowAdapter(flows, status, "complain");
        // The header is inflated fresh and headerViewHolder is replaced each time, so renderHeader
        // always fills the header that is currently in the list.
        View headerViewLayout = LayoutInflater.from(this).inflate(R.layout.view_header_complain_detail, null);
        headerViewHolder = new HeaderViewHolder(headerViewLayout);
        adapter.addHeaderView(headerViewLayout);
        mRecyclerView.setAdapter(adapter);
    }

    private void renderHeader(RepairComplainDetailResponse item) {
        // The click subscription sits on the new header's phone icon, and the lambda captures this
        // response, so it dials the number being shown.
        RxView.clicks(headerViewHolder.mPhone).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> openTelephoneDial(item.getUserphone()));
        headerViewHolder.mName.setText(item.getNickname());
        headerViewHolder.mTvHousename.setText(item.getHousename());
        headerViewHolder.mStatusName.setText(item.getStatusvalue());
        headerViewHolder.mTvContent.setText(item.getContent());
        headerViewHolder.mTvTime.setText(item.getSubmittime());
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), headerViewHolder.mPhoto, item.getUserphoto());
        // Copied into a new list, empty when there are no photos, and kept in a final local so the
        // click lambda below can use it.
        final ArrayList<String> photoUrls = item.getPhotos() == null ? new ArrayList<>() : new ArrayList<>(item.getPhotos());
        headerViewHolder.mGvPhotos.setVisibility(photoUrls.isEmpty() ? View.GONE : View.VISIBLE);
        headerViewHolder.mGvPhotos.setAdapter(new SquareImageViewAdapter(getContext(), photoUrls));
        headerViewHolder.mGvPhotos.setOnTouchInvalidPositionListener((motionEvent) -> false);
        // position indexes photoUrls, the same list the grid adapter shows, so the viewer opens at
        // the tapped picture.
        headerViewHolder.mGvPhotos.setOnItemClickListener((parent, view, position, id) ->
                startActivity(ViewPagerActivity.getCallingIntent(getContext(), photoUrls, position)));
        // The evaluation block shows once the owner has rated or praised the handling.
        if (!"1".equals(item.getIscomment()) && !"1".equals(item.getIscommend())) {
            headerViewHolder.mCommentlt.setVisibility(View.GONE);
        } else {
            headerViewHolder.mTagCloudView.setTags(item.getEvaluatetypelist());
            headerViewHolder.mCommentlt.setVisibility(View.VISIBLE);
            // Evaluation status "1" shows 满意; any other value, null included, shows 不满意.
            headerViewHolder.mCommentStatus.setText("1".equals(item.getEvaluatestatus()) ? "满意" : "不满意");
            headerViewHolder.mCommentTime.setText(item.getEvaluatetime());
            headerViewHolder.mCommentContent.setText(item.getEvaluatecontent());
        }
        String radioname = item.getRadioname();
        // A null or empty radioname hides the recording player.
        if (TextUtils.isEmpty(radioname)) {
            headerViewHolder.mRecordingPlayView.setVisibility(View.GONE);
        } else {
            headerViewHolder.mRecordingPlayView.setVisibility(View.VISIBLE);
            // A missing duration defaults to "0.0" so that Double.valueOf receives a number; for
            // example, an empty radiosecond plays with duration 0.0.
            String radiosecond = TextUtils.isEmpty(item.getRadiosecond()) ? "0.0" : item.getRadiosecond();
            headerViewHolder.mRecordingPlayView.setDataSource(radioname, Double.valueOf(radiosecond));
        }
        // The action bar shows only when the user may handle the current step.
        if ("1".equals(item.getIsauth())) {
            mBtnLt.setVisibility(View.VISIBLE);
            // The caption is the current flow node's name from the response.
            mBtnOk.setText(item.getFlownodename());
        } else {
            mBtnLt.setVisibility(View.GONE);
        }
        // Status "09" gets the primary colour and the blue background; every other status, null
        // included, gets the other colour and the yellow background.
        if ("09".equals(status)) {
            headerViewHolder.mStatusName.setTextColor(LifeApplication.getInstance().getResources().getColor(R.color.colorPrimary));
            headerViewHolder.mStatusLt.setBackgroundResource(R.drawable.bluewhite_twt_radius);
        } else {
            headerViewHolder.mStatusName.setTextColor(LifeApplication.getInstance().getResources().getColor(R.color.color_other_2));
            headerViewHolder.mStatusLt.setBackgroundResource(R.drawable.yellowwhite_twt_radius);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_detail);
        mRecyclerView = (RecyclerView) findViewById(R.id.data_list);
        mBtnOk = (Button) findViewById(R.id.btn_ok);
        mBtnLt = (LinearLayout) findViewById(R.id.btn_lt);
        initializeDependencyInjector();
        setToolbarTitle("投诉详情");
        mPresenter.attachView(this);
        setupUI();
        // rid is set after setupUI, but the button handler only reads it on click, and fetchData
        // needs it right away.
        rid = getIntent().getStringExtra(BUNDLE_ID);
        mPresenter.fetchData(rid);
        // Registered last, after the first fetch has been requested.
        regeBroadCast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where regeBroadCast never ran, so unregisterReceiver only
        // gets a receiver that was registered.
        mPresenter.onDestroy();
        if (commentBroadCast != null) {
            unregisterReceiver(commentBroadCast);
        }
    }

    @Override
    public void render(RepairComplainDetailResponse data) {
        // Set before renderFollow and renderHeader, both of which read status.
        status = data.getStatus();
        communityid = data.getCommunityid();
        type = data.getType();
        renderFollow(data.getFlowslist());
        renderHeader(data);
    }

    /**
     * A number such as "Tel:123" dials only the part after the first colon.
     */
    private void openTelephoneDial(CharSequence telNo) {
        String telNoStr = String.valueOf(telNo);
        // Only the piece between the first and second colon is kept: "a:b:c" dials b.
        CommonUtils.openSysDial(this, telNoStr.contains(":") ? telNoStr.split(":")[1] : telNoStr);
    }

    /**
     * Holds the header's views, looked up in the inflated header layout.
     */
    static class HeaderViewHolder {
        ImageView mPhoto;
        TextView mName;
        TagCloudView mTagCloudView;
        ImageView mPhone;
        TextView mTvHousename;
        TextView mStatusName;
        RelativeLayout mStatusLt;
        TextView mTvContent;
        RecordingPlayView mRecordingPlayView;
        NoScrollGridView mGvPhotos;
        TextView mTvTime;
        TextView mCommentStatus;
        TextView mCommentTime;
        TextView mCommentContent;
        LinearLayout mCommentlt;

        /**
         * Every lookup searches the inflated header, not the activity, because the header is not
         * part of the content view.
         */
        HeaderViewHolder(View view) {
            mPhoto = (ImageView) view.findViewById(R.id.photo);
            mName = (TextView) view.findViewById(R.id.name);
            mTagCloudView = (TagCloudView) view.findViewById(R.id.tag_cloud_view);
            mPhone = (ImageView) view.findViewById(R.id.phone);
            mTvHousename = (TextView) view.findViewById(R.id.tv_housename);
            mStatusName = (TextView) view.findViewById(R.id.status_name);
            mStatusLt = (RelativeLayout) view.findViewById(R.id.status_lt);
            mTvContent = (TextView) view.findViewById(R.id.tv_content);
            mRecordingPlayView = (RecordingPlayView) view.findViewById(R.id.recording_play_view);
            mGvPhotos = (NoScrollGridView) view.findViewById(R.id.gv_photos);
            mTvTime = (TextView) view.findViewById(R.id.tv_time);
            mCommentStatus = (TextView) view.findViewById(R.id.comment_status);
            mCommentTime = (TextView) view.findViewById(R.id.comment_time);
            mCommentContent = (TextView) view.findViewById(R.id.comment_content);
            mCommentlt = (LinearLayout) view.findViewById(R.id.commentlt);
        }
    }

    /**
     * Reloads the detail when a complaint handling screen broadcasts a change.
     */
    public void regeBroadCast() {
        // The instance is kept in a field so that onDestroy can unregister the same object.
        commentBroadCast = new CommentBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST);
        registerReceiver(commentBroadCast, intentFilter);
    }

    class CommentBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Asks the presenter to reload the current complaint.
            mPresenter.refreshData();
        }
    }

    @Override
    public Intent makeDrillIntent(String id) {
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_ID, id);
        return intent;
    }
}
