/*
 * Shows one repair request: a header with requester, status, description, photos, voice recording
 * and evaluation sits above a list of follow-up flow entries, and an action button opens the
 * handling screen for the current status. onCreate binds views, injects and attaches the
 * presenter, and asks it to fetch data for the id passed in the intent. The render callback from
 * RepairDetailView first builds the list adapter, which creates the header holder, and then fills
 * the header. A registered broadcast shows a blocking progress dialog and asks the presenter to
 * reload, and the next render dismisses that dialog.
 */
package com.elbedor.manage.modules.repairmodule.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.Drillable;
import com.elbedor.manage.data.entities.RepairComplainDetailResponse;
import com.elbedor.manage.injections.components.DaggerRepairComponent;
import com.elbedor.manage.injections.components.RepairComponent;
import com.elbedor.manage.modules.repairmodule.adapter.FollowAdapter;
import com.elbedor.manage.mvp.presenters.RepairDetailPresenter;
import com.elbedor.manage.mvp.views.RepairDetailView;
import com.elbedor.manage.ui.activities.ViewPagerActivity;
import com.elbedor.manage.ui.adapters.SquareImageViewAdapter;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.NoScrollGridView;
import com.elbedor.manage.ui.widgets.RecordingPlayView;
import com.elbedor.manage.utils.AlbumDisplayUtils;
import com.elbedor.manage.utils.BroadCastConstants;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.next.tagview.TagCloudView;

public class RepairDetailActivity extends ToolBarActivity implements RepairDetailView, Drillable {
    /**
     * Intent extra key shared by getCallingIntent, makeDrillIntent and onCreate, which reads the
     * repair id back from it.
     */
    public static String BUNDLE_ID = "rid";
    @Inject
    RepairDetailPresenter mPresenter;

    @BindView(R.id.data_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.btn_lt)
    LinearLayout mBtnLt;

    private FollowAdapter mAdapter;

    /**
     * Stays null until the first render builds the adapter; renderHeader dereferences it, so the
     * adapter must be built first.
     */
    HeaderViewHolder headerViewHolder;
    private String rid;
    private CommentBroadCast commentBroadCast;
    /**
     * Set from each response and read when the adapter is built and when the action button is
     * clicked, so both use the latest loaded status.
     */
    private String status;
    private String ispayed;
    private String communityid;
    private MaterialDialog progress;
    private String statusName;
    public static Intent getCallingIntent(Context context, String rid) {
        Intent calling = new Intent(context, RepairDetailActivity.class);
        calling.putExtra(BUNDLE_ID, rid);
        return calling;
    }

    private void initializeDependencyInjector() {
        // The built component fills mPresenter and the base activity's navigator; this must happen
        // before onCreate calls mPresenter.attachView.
        RepairComponent complainComponent = DaggerRepairComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        complainComponent.inject(this);
    }

    private void setupUI() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Each call creates a fresh adapter and a freshly inflated header with a new holder, so a
     * reload replaces the old header rather than updating it.
     */
    private void initRecyclerViewAdapter(List<RepairComplainDetailResponse.Flow> flowdata) {
        mAdapter = new FollowAdapter(flowdata,status,"repair");
        // Inflated with no parent because the adapter, not the RecyclerView, places the header as
        // its first row.
        View headerViewLayout = LayoutInflater.from(this).inflate(R.layout.view_header_repair_detail, null);
        headerViewHolder = new HeaderViewHolder(headerViewLayout);
        mAdapter.addHeaderView(headerViewLayout);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * A null or empty list leaves the existing adapter and headerViewHolder as they were, or on the
     * first render builds them with no entries. The loading dialog is dismissed either way.
     */
    private void renderfollow(List<RepairComplainDetailResponse.Flow> flowdata){
        onLoadingCompleteLoading();
        if(flowdata != null && flowdata.size()>0){
            initRecyclerViewAdapter(flowdata);
        }else if(headerViewHolder == null){
            initRecyclerViewAdapter(new ArrayList<>());
        }

    }

    /**
     * Requires headerViewHolder to exist, which renderfollow guarantees. Stores status, ispayed
     * and communityid for the action-button handler below.
     */
    private void renderHeader(RepairComplainDetailResponse item){
        status = item.getStatus();
        ispayed = item.getIsPayed();
        communityid = item.getCommunityid();
        // throttleFirst passes the first tap and ignores further taps for one second, so a double
        // tap opens the dialer once.
        RxView.clicks(headerViewHolder.mPhone).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> openTelephoneDial(item.getUserphone()));
        headerViewHolder.mName.setText(item.getNickname());
        headerViewHolder.mTvHousename.setText(item.getHousename());
        statusName = item.getStatusvalue();
        headerViewHolder.mStatusName.setText(statusName);
        headerViewHolder.mTvContent.setText(item.getContent());
        headerViewHolder.mTvTime.setText(item.getSubmittime());
        headerViewHolder.mWantTime.setText(item.getHopetime());
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), headerViewHolder.mPhoto, item.getUserphoto());
        List<String> photoUrls;
        // A missing photo list becomes an empty one, so the grid is hidden and its adapter still
        // gets a non-null list.
        if (item.getPhotos() == null) {
            photoUrls = new ArrayList<>();
        } else {
            photoUrls = item.getPhotos();
        }
        headerViewHolder.mGvPhotos.setVisibility(photoUrls.isEmpty() ? View.GONE : View.VISIBLE);
        headerViewHolder.mGvPhotos.setAdapter(new SquareImageViewAdapter(getContext(), photoUrls));
        headerViewHolder.mGvPhotos.setOnTouchInvalidPositionListener((motionEvent) -> false);
        // A tapped photo opens the full-screen pager at the same position in the same URL list.
        headerViewHolder.mGvPhotos.setOnItemClickListener(((parent, view, position, id) -> {
            Intent intent = ViewPagerActivity.getCallingIntent(getContext(), (ArrayList<String>) photoUrls, position);
            getContext().startActivity(intent);
        }));
        // The evaluation block is hidden only when neither iscomment nor iscommend is "1". An
        // evaluatestatus of "1" shows "satisfied" and any other value shows "not satisfied".
        if(!"1".equals(item.getIscomment()) && !"1".equals(item.getIscommend())){
            headerViewHolder.mCommentlt.setVisibility(View.GONE);
        }else{
            headerViewHolder.mTagCloudView.setTags(item.getEvaluatetypelist());
            headerViewHolder.mCommentlt.setVisibility(View.VISIBLE);
            headerViewHolder.mCommentStatus.setText("1".equals(item.getEvaluatestatus()) ? "满意":"不满意");
            headerViewHolder.mCommentTime.setText(item.getEvaluatetime());
            headerViewHolder.mCommentContent.setText(item.getEvaluatecontent());
        }
        // A null or empty type hides the tag. "person" shows the personal-repair label, and every
        // other non-empty value shows the public-repair label.
        if(item.getType() != null && item.getType().length() > 0){
            headerViewHolder.mTag.setVisibility(View.VISIBLE);
            if("person".equals(item.getType())){
                headerViewHolder.mTag.setText("个人维修");
            }else{
                headerViewHolder.mTag.setText("公共维修");
            }
        }else{
            headerViewHolder.mTag.setVisibility(View.GONE);
        }
        String radioname = item.getRadioname();
        // With a recording name, the duration string is parsed to a Double, so "12" plays as 12.0
        // seconds.
        if(TextUtils.isEmpty(radioname)){
            headerViewHolder.mRecordingPlayView.setVisibility(View.GONE);
        }else{
            headerViewHolder.mRecordingPlayView.setVisibility(View.VISIBLE);
            headerViewHolder.mRecordingPlayView.setDataSource(radioname, Double.valueOf(item.getRadiosecond()));
        }
        // The action bar appears only when isauth is "1", and the button then shows the name of
        // the current flow node.
        if("1".equals(item.getIsauth())){
            mBtnLt.setVisibility(View.VISIBLE);
            mBtnOk.setText(item.getFlownodename());
        }else{
            mBtnLt.setVisibility(View.GONE);
        }
        // Status "09" gets the primary-colour text on a blue background; every other status gets
        // the alternate colour on a yellow background.
        switch (status){
            case "09":
                headerViewHolder.mStatusName.setTextColor(LifeApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                headerViewHolder.mStatusLt.setBackgroundResource(R.drawable.bluewhite_twt_radius);
                break;
            default:
                headerViewHolder.mStatusName.setTextColor(LifeApplication.getInstance().getResources().getColor(R.color.color_other_2));
                headerViewHolder.mStatusLt.setBackgroundResource(R.drawable.yellowwhite_twt_radius);
                break;
        }
        // Opens the handling screen that matches the current status
        RxView.clicks(mBtnOk).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            // status is read when the click happens, so a later render's status is used. Statuses
            // not listed here, such as "02", do nothing.
            switch (status){
                case "00":
                    getNavigator().navigateToRepairHandle00Activity(getContext(),rid,communityid,statusName);
                    break;
                case "01":
                    // For example, status "01" with ispayed "1" opens the Handle02 screen, while
                    // "01" with any other ispayed opens Handle01.
                    if("1".equals(ispayed)){
                        getNavigator().navigateToRepairHandle02Activity(getContext(),rid,statusName);
                    }else {
                        getNavigator().navigateToRepairHandle01Activity(getContext(),rid,communityid,statusName);
                    }

                    break;
                case "03":
                    getNavigator().navigateToRepairHandle03Activity(getContext(),rid,communityid,statusName);
                    break;
                case "04":
                    getNavigator().navigateToRepairHandle04Activity(getContext(),rid,item.getIsshowrepulse(),statusName);
                    break;
                case "05":
                    String projectfrom = item.getProjectfrom();
                    // Statuses "05" and "11" take the community id from this response directly,
                    // together with its project or entry source.
                    getNavigator().navigateToRepairHandle05Activity(getContext(),rid,projectfrom,item.getCommunityid(),statusName);
                    break;
                case "11":
                    String entryfrom = item.getEntryfrom();
                    getNavigator().navigateToRepairHandle11Activity(getContext(),rid,entryfrom,item.getCommunityid(),statusName);
                    break;
                case "10":
                    getNavigator().navigateToRepairHandle10Activity(getContext(),rid,statusName);
                    break;
                case "12":
                    getNavigator().navigateToRepairHandle12Activity(getContext(),rid,communityid,statusName);
                    break;
                case "13":
                    getNavigator().navigateToRepairHandle13Activity(getContext(),rid,statusName);
                    break;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, which looks up mRecyclerView and
        // the buttons inside it.
        setContentView(R.layout.activity_repair_detail);
        ButterKnife.bind(this);
        initializeDependencyInjector();
        setToolbarTitle("报修详情");
        mPresenter.attachView(this);
        // The layout manager is set before fetchData so the list is ready when render attaches the
        // adapter.
        setupUI();
        // rid must be read before fetchData and before any click, because the handling screens
        // receive it.
        rid = getIntent().getStringExtra(BUNDLE_ID);
        mPresenter.fetchData(rid);
        // The receiver is registered here and unregistered in onDestroy, so the two calls stay
        // paired for each activity instance.
        regeBroadCast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work so later results are not rendered into a destroyed
        // activity.
        mPresenter.onDestroy();
        unregisterReceiver(commentBroadCast);
    }

    @Override
    public void render(RepairComplainDetailResponse data) {
        // The adapter built in renderfollow takes the status of this response.
        status = data.getStatus();
        // Runs before renderHeader because building the adapter is what creates headerViewHolder.
        renderfollow(data.getFlowslist());
        renderHeader(data);
    }

    /**
     * Text after a colon is dialled: "tel:12345" splits into ["tel", "12345"] and dials 12345, and
     * "a:b:c" dials "b". Text without a colon is dialled as is. ACTION_DIAL only opens the dialer
     * with the number filled in.
     */
    private void openTelephoneDial(CharSequence telNo){
        String telNoStr = telNo.toString();
        if (telNoStr.contains(":")){
            String[] data = telNoStr.split(":");
            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+data[1]));
            startActivity(intent);
        }else {
            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+telNo));
            startActivity(intent);
        }

    }

    /**
     * Holds the header views for one inflated header layout; its constructor binds every field
     * below through ButterKnife.
     */
    static class HeaderViewHolder {
        @BindView(R.id.photo)
        ImageView mPhoto;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.tag_cloud_view)
        TagCloudView mTagCloudView;
        @BindView(R.id.phone)
        ImageView mPhone;
        @BindView(R.id.tv_housename)
        TextView mTvHousename;
        @BindView(R.id.status_name)
        TextView mStatusName;
        @BindView(R.id.status_lt)
        RelativeLayout mStatusLt;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.recording_play_view)
        RecordingPlayView mRecordingPlayView;
        @BindView(R.id.gv_photos)
        NoScrollGridView mGvPhotos;
        @BindView(R.id.tag)
        TextView mTag;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.comment_status)
        TextView mCommentStatus;
        @BindView(R.id.comment_time)
        TextView mCommentTime;
        @BindView(R.id.comment_content)
        TextView mCommentContent;
        @BindView(R.id.commentlt)
        LinearLayout mCommentlt;
        @BindView(R.id.want_time)
        TextView mWantTime;


        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void regeBroadCast(){
        commentBroadCast = new CommentBroadCast();
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(BroadCastConstants.COMMENT_REPAIR_BROADCAST);
        registerReceiver(commentBroadCast, intentFilter);
    }

    /**
     * Reacts to the repair-comment broadcast by reloading the detail. The progress dialog is built
     * once, cannot be cancelled, and is reused for each broadcast.
     */
    class CommentBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any dialog still showing is dismissed before show() is called again on it.
            onLoadingCompleteLoading();
            if (progress == null) {
                progress = new MaterialDialog.Builder(RepairDetailActivity.this)
                        .progress(true, 0).cancelable(false)
                        .content(getString(R.string.gl_wait_msg)).build();
            }
            progress.show();

            // The reload's render calls renderfollow, which dismisses this dialog.
            mPresenter.loadFirst();

        }
    }
    /**
     * Safe to call at any time: it does nothing when no dialog was built or none is showing.
     */
    private void onLoadingCompleteLoading(){
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public Intent makeDrillIntent(String position) {
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_ID,position);
        return intent;
    }
}
