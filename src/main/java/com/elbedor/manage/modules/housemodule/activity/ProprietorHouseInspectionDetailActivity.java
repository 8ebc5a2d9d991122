/*
 * Shows one house-inspection record, chosen by a rid passed in the launching intent. onCreate
 * injects the presenter, attaches this activity as its view, reads the rid and asks the presenter
 * to fetch the record; the presenter answers through render with an InspectDetailResponse. render
 * fills the header, the photo grid, a vertical timeline of follow-up flows with the owner's
 * additions nested in each, the status colors and, for authorized users, an action button that
 * opens a handling screen for result. A RESULT_OK from that screen refetches the record and sets
 * reload, so the following render posts status-change events on RxBus for other screens.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.app.Activity;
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
import com.elbedor.manage.mvp.presenters.ProprietorHouseInspectionDetailPresenter;
import com.elbedor.manage.mvp.views.ProprietorHouseInspectionDetailView;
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

/**
 * 验房详情
 */
public class ProprietorHouseInspectionDetailActivity extends ToolBarActivity implements ProprietorHouseInspectionDetailView, Drillable {

    /**
     * Simple class name, passed to Timber.tag in onCreate.
     */
    private static final String TAG = ProprietorHouseInspectionDetailActivity.class.getSimpleName();

    //实体ID数据传递Key
    public static final String EXTRA_KEY_RID = "extra:rid";

    //请求码
    private static final int REQ_CODE_DEAL = 1001;

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null until
     * setContentView and bind have run.
     */
    @BindView(R.id.tv_housename)
    TextView mTvHousename;
    @BindView(R.id.status_name)
    TextView mStatusName;
    @BindView(R.id.status_lt)
    RelativeLayout mStatusLt;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.gv_photos)
    NoScrollGridView mGvPhotos; //照片
    @BindView(R.id.tag)
    TextView mTag;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * Holds the inflated timeline rows; render clears it only when the new flow list is non-empty.
     */
    @BindView(R.id.follow_lt)
    LinearLayout mFollowLt; //跟进列表
    /**
     * Hidden at the start of every render and shown again only when isauth is "1".
     */
    @BindView(R.id.bottom_layout)
    RelativeLayout mBottomLayout;
    @BindView(R.id.avatar_iv)
    ImageView mAvatarIv;
    @BindView(R.id.person_name_tv)
    TextView mPersonNameTv; //用户名
    @BindView(R.id.phone_iv)
    ImageView mPhoneIv; //电话
    /**
     * Its text comes from flownodename, and a click opens the handling screen under REQ_CODE_DEAL.
     */
    @BindView(R.id.action_btn)
    Button mActionBtn; //动作按钮

    /**
     * 状态是否改变了
     */
    private boolean reload = false;

    /**
     * 用户电话
     */
    private String phoneNumber;

    /**
     * 实体Id
     */
    private String rid;

    /**
     * Null until initializeDependencyInjector runs, which is why onCreate injects before calling
     * attachView.
     */
    @Inject
    ProprietorHouseInspectionDetailPresenter mPresenter;

    /**
     * Intent
     */
    public static Intent getCallingIntent(Context context, String rid) {
        // The rid goes under EXTRA_KEY_RID, the same key setupUI reads back; a null or empty rid
        // makes the activity finish.
        Intent intent = new Intent(context, ProprietorHouseInspectionDetailActivity.class);
        intent.putExtra(EXTRA_KEY_RID, rid);
        return intent;
    }

    private void bindListener() {
    }

    /**
     * 初始化数据
     */
    private void setupUI() {
        // Besides the title, this reads the rid that fetchData and the action button need.
        setToolbarTitle("验房详情");

        Intent intent = getIntent();
        rid = intent.getStringExtra(EXTRA_KEY_RID);
        if (TextUtils.isEmpty(rid)) {
            // finish() only schedules the close, so onCreate still goes on to bindListener and
            // fetchData after this returns.
            finish();
        }

    }

    /**
     * 依赖注入
     */
    private void initializeDependencyInjector() {
        // The component is built from the global component and the activity module, and inject
        // sets the navigator and mPresenter through
        // ProprietorHouseInspectionDetailActivity_MembersInjector.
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
        // Timber.tag sets a one-time tag that applies to the next logging call only.
        Timber.tag(TAG);
        setContentView(R.layout.activity_proprietor_house_inspection_detail);
        // Must follow setContentView so that every bound id can be found in the inflated layout.
        ButterKnife.bind(this);

        // Injection has to come before attachView, because mPresenter is null until inject runs.
        initializeDependencyInjector();
        mPresenter.attachView(this);
        // setupUI must run before fetchData, since it is what fills rid.
        setupUI();
        bindListener();

        // The result comes back asynchronously through render.
        mPresenter.fetchData(rid);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded so that the presenter can follow the activity's state.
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
        // The presenter is destroyed after the activity's own onDestroy has run.
        mPresenter.onDestroy();
    }

    /**
     * 接收处理结果反馈
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQ_CODE_DEAL is handled, and any other request code is ignored.
        switch (requestCode) {
            case REQ_CODE_DEAL:
                if (resultCode == Activity.RESULT_OK) {
                    // The record is refetched and reload is set; reload is never cleared, so every
                    // render after this one also posts the events.
                    mPresenter.fetchData(rid);
                    reload = true;
                }
                break;
        }

    }

    @Override
    public void render(InspectDetailResponse response) {
        // StatusChangedEvent carries the rid, the status and the status text, while
        // InspectStatusChangedEvent is posted with all three arguments null.
        if (reload) {
            //处理完成后，更新该项
            RxBus.getDefault().post(new StatusChangedEvent(response.getRid(),response.getStatus(),response.getStatusvalue()));
            //跟进后，更新状态
            RxBus.getDefault().post(new InspectStatusChangedEvent(null, null, null));
        }
        AlbumDisplayUtils.displayAvatarAlbumFromCDN(getContext(), mAvatarIv, response.getUserphoto()); //用户头像
        mTvHousename.setText(response.getHousename()); //房屋名称
        mPersonNameTv.setText(response.getNickname()); //用户名
        // Kept in a field because the dial click at the end of render reads it when the icon is
        // tapped.
        phoneNumber = response.getUserphone(); //用户电话
        mTag.setText(response.getTypepname());
        mTvContent.setText(response.getContent()); //具体描述
        mTvTime.setText(response.getSubmittime()); //提交时间
        mStatusName.setText(response.getStatusvalue()); //验房状态

        //底部默认隐藏
        mBottomLayout.setVisibility(View.GONE);

        //照片
        List<String> photos = response.getPhotos() == null ? new ArrayList<>() : response.getPhotos();
        // A null photo list is treated as empty, and the grid is hidden when it holds no photos.
        mGvPhotos.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE); //照片显示与隐藏
        mGvPhotos.setAdapter(new SquareImageViewAdapter(getContext(), photos));
        mGvPhotos.setOnTouchInvalidPositionListener(motionEvent -> false);
        mGvPhotos.setOnItemClickListener((adapterView, view, i, l) -> {
            // Opens the full-screen pager with the whole list, starting at the tapped index i.
            Intent intent = ViewPagerActivity.getCallingIntent(getContext(), (ArrayList<String>) photos, i);
            getContext().startActivity(intent);
        });

        //绘制跟进
        if (response.getFlowslist() != null && response.getFlowslist().size() > 0) {
            // Rows are cleared first so that a refetch does not duplicate them; with a null or
            // empty list the earlier rows stay.
            int num = response.getFlowslist().size();
            mFollowLt.removeAllViews();

            for (int i = 0; i < num; i++) {
                InspectDetailResponse.Flow flow = response.getFlowslist().get(i);
                // Inflated without a parent; the row is attached to mFollowLt only at the end of
                // the loop.
                View follow = getLayoutInflater().inflate(R.layout.widget_rp_follow, null);

                View line_up = follow.findViewById(R.id.line_up);
                View line_down = follow.findViewById(R.id.line_down);
                ImageView flag = (ImageView) follow.findViewById(R.id.img_flag);
                TextView name = (TextView) follow.findViewById(R.id.name);
                TextView content = (TextView) follow.findViewById(R.id.content);
                TextView time = (TextView) follow.findViewById(R.id.time);
                NoScrollGridView photo = (NoScrollGridView) follow.findViewById(R.id.noScrollPhoto);
                LinearLayout statusLayout = (LinearLayout) follow.findViewById(R.id.status_llt);
                ImageView statusIcon = (ImageView) follow.findViewById(R.id.status_img);
                TextView statusText = (TextView) follow.findViewById(R.id.status);

                TextView follow_say = (TextView) follow.findViewById(R.id.follow_say_title);
                LinearLayout follow_list = (LinearLayout) follow.findViewById(R.id.follow_say);

                //最新跟进
                if (i == 0) {
                    // Index 0 is the newest flow: it hides the connector above it and uses the
                    // highlight icon and the primary color. With three flows, row 0 hides line_up
                    // and row 2 hides line_down, and a single flow hides both.
                    line_up.setVisibility(View.INVISIBLE);
                    flag.setImageResource(R.mipmap.ic_follow_status);
                    name.setTextColor(getResources().getColor(R.color.colorPrimary));
                    content.setTextColor(getResources().getColor(R.color.colorPrimary));
                }

                //第一条项目跟进
                if (i == num - 1) {
                    // The last row hides its lower connector line, which closes the timeline.
                    line_down.setVisibility(View.INVISIBLE);
                }

                //字段
                name.setText(flow.getFlowstitle()); //标题
                content.setText(flow.getFlowscontent()); //详情
                // The detail text is hidden when it is null or empty, so only the title and time
                // show.
                content.setVisibility(TextUtils.isEmpty(flow.getFlowscontent()) ? View.GONE : View.VISIBLE);
                time.setText(flow.getFlowstime()); //跟进时间
                // Follow-up photos use the same null-as-empty and hide-when-empty rule as the
                // header grid.
                List<String> followPhotos = flow.getFlowsphotos() == null ? new ArrayList<>() : flow.getFlowsphotos();
                photo.setVisibility(followPhotos.isEmpty() ? View.GONE : View.VISIBLE);
                photo.setAdapter(new SquareImageViewAdapter(getContext(), followPhotos));
                photo.setOnTouchInvalidPositionListener(motionEvent -> false);
                photo.setOnItemClickListener((adapterView, view, i1, l) -> {
                    Intent intent = ViewPagerActivity.getCallingIntent(getContext(), (ArrayList<String>) followPhotos, i1);
                    getContext().startActivity(intent);
                });

                // A warning takes precedence over overdue content; when both are empty, the status
                // layout keeps the visibility set in its layout file.
                if (!TextUtils.isEmpty(flow.getFlowswarn())) {
                    statusLayout.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.mipmap.ic_follow_noing);
                    statusText.setText(flow.getFlowswarn());
                    statusText.setTextColor(getResources().getColor(R.color.color_other_2));
                }  //警告
                else if (!TextUtils.isEmpty(flow.getFlowsoverduecontent())) {
                    statusLayout.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.mipmap.ic_follow_warning);
                    statusText.setText(flow.getFlowsoverduecontent());
                    statusText.setTextColor(getResources().getColor(R.color.color_7));
                }

                //业主的追加
                follow_list.removeAllViews();//重绘

                // A null list of owner additions counts as empty, and sayNum 0 hides both the
                // title and the list.
                List<InspectDetailResponse.FlowSay> sayList = flow.getFlowtosay() == null ? new ArrayList<>() : flow.getFlowtosay();
                int sayNum = sayList.size();

                //是否显示
                follow_say.setVisibility(sayNum < 1 ? View.GONE : View.VISIBLE);
                follow_list.setVisibility(sayNum < 1 ? View.GONE : View.VISIBLE);

                //显示
                if (sayNum > 0) {
                    for (int j = 0; j < sayNum; j++) {
                        InspectDetailResponse.FlowSay flowSay = sayList.get(j);
                        // mFollowLt is passed only to get layout params, with attachToRoot false;
                        // the view is added to follow_list below.
                        View sayView = getLayoutInflater().inflate(R.layout.widget_rp_follow_say, mFollowLt, false);
                        TextView follow_content = (TextView) sayView.findViewById(R.id.follow_say);
                        NoScrollGridView follow_photo = (NoScrollGridView) sayView.findViewById(R.id.say_photo);

                        follow_content.setText(flowSay.getContent());

                        List<String> sayPhotos = flowSay.getPhotos() == null ? new ArrayList<>() : flowSay.getPhotos();
                        follow_photo.setVisibility(sayPhotos.isEmpty() ? View.GONE : View.VISIBLE);
                        follow_photo.setAdapter(new SquareImageViewAdapter(getContext(), sayPhotos));
                        follow_photo.setOnTouchInvalidPositionListener(motionEvent -> false);
                        // i1 is the tapped position inside this addition's own photo list.
                        follow_photo.setOnItemClickListener((adapterView, view, i1, l) -> {
                            Intent intent = ViewPagerActivity.getCallingIntent(getContext(), (ArrayList<String>) sayPhotos, i1);
                            getContext().startActivity(intent);
                        });

                        follow_list.addView(sayView);
                    }
                }

                // Rows are appended in list order, so index 0 ends up at the top.
                mFollowLt.addView(follow);
            }
        }

        //是否显示跟进
        if (response.getIsauth().equals("1")) {
            mBottomLayout.setVisibility(View.VISIBLE);

            mActionBtn.setText(response.getFlownodename());
            // The handling screen gets the status, rid and community id, and REQ_CODE_DEAL routes
            // its result back to onActivityResult.
            Rx.click(mActionBtn, o -> getNavigator().navigateToProprietorHouseInspectionDealwithActivity(
                    this,
                    REQ_CODE_DEAL,
                    response.getStatus(),
                    response.getRid(),
                    response.getCommunityid()));//回调

        }

        //根据状态设置状态颜色
        switch (response.getStatus()) {
            // Status codes "00" to "03", "05" and "07" get the yellow styling and "04" gets the
            // blue; any other code keeps the color set earlier.
            case "00":
            case "01":
            case "02":
            case "03":
            case "05":
            case "07":
                mStatusName.setTextColor(getResources().getColor(R.color.color_other_2));
                mStatusLt.setBackgroundResource(R.drawable.yellowwhite_twt_radius);
                break;
            case "04":
                mStatusName.setTextColor(getResources().getColor(R.color.colorAccent));
                mStatusLt.setBackgroundResource(R.drawable.bluewhite_twt_radius);
                break;
        }

        // phoneNumber is read at click time, so the dialer gets the value from the most recent
        // render.
        Rx.click(mPhoneIv, o -> {  //拨打电话
            CommonUtils.openSysDial(this, phoneNumber);
        });

    }

    @Override
    public Intent makeDrillIntent(String id) {
        // Returns an intent with no target component that carries only the id under EXTRA_KEY_RID.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_RID, id);
        return intent;
    }


}
