/*
 * Builds the home screen, whose content depends on the current user's identity. "business" and
 * "takeout" users get a fixed title and an entry panel that opens their order list; every other
 * identity gets a pull-to-refresh page with a paged grid of module shortcuts above an embedded web
 * view. onCreate injects HomePresenter and records the current community id. onViewCreated binds
 * views, sets up the UI and click handlers, attaches to the presenter and, on first load, requests
 * modules, message count and a version check. The presenter answers through render, rendermsg and
 * onCheckVersionSuccess. Choosing another community refreshes the data and rebuilds the web URL,
 * and hasRefresh forces one extra reload when that page finishes.
 */
package com.elbedor.manage.modules.homemodule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.DrillUtil;
import com.elbedor.manage.data.entities.CommunityResponse;
import com.elbedor.manage.data.entities.ModulesResponse;
import com.elbedor.manage.data.entities.MsgNum;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.data.entities.VersionResponse;
import com.elbedor.manage.injections.components.MainComponent;
import com.elbedor.manage.modules.MainActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.DisTributorOrderActivity;
import com.elbedor.manage.modules.fastfoodmodule.activity.FastFoodOrderListActivity;
import com.elbedor.manage.modules.homemodule.adapter.HomeModuleViewPagerAdapter;
import com.elbedor.manage.modules.homemodule.adapter.ModuleGridAdapter;
import com.elbedor.manage.mvp.presenters.HomePresenter;
import com.elbedor.manage.mvp.views.HomeView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.ui.base.WVJBWebViewClient;
import com.elbedor.manage.ui.widgets.NoScrollGridView;
import com.elbedor.manage.utils.Rx;
import com.elbedor.manage.utils.WebViewUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.xitaiinfo.commons.UpdateManager;
import com.xitaiinfo.library.component.widgets.ErrorView;
import com.xitaiinfo.library.component.widgets.viewpagerindicator.CirclePageIndicator;
import com.xitaiinfo.library.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the HomeView for HomePresenter and forwards loading, empty and error states to the
 * hosting MainActivity.
 */
public class HomeFragment extends BaseFragment implements HomeView {

    private static final String TAG = HomeFragment.class.getSimpleName();
    
    /**
     * Request codes passed to the navigator and matched again in onActivityResult.
     */
    private static final int REQ_CODE_CHANGE_COMMUNITY = 16;
    private static final int REQ_CODE_CAPTURE_QRCODE = 32;

    @BindView(R.id.id_busi_take)
    RelativeLayout rela_busi_take;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.ic_msg)
    ImageView mIcMsg;
    @BindView(R.id.tool_bar_title)
    TextView mToolBarTitle;
    @BindView(R.id.id_into)
    TextView tv_into;
    @BindView(R.id.ic_scan)
    ImageView mIcScan;
    @BindView(R.id.id_tool_bar)
    Toolbar mIdToolBar;
    @BindView(R.id.module_view)
    ViewPager mModuleView;
    @BindView(R.id.indicator)
    CirclePageIndicator pageIndicator;
    @BindView(R.id.home_webview)
    WebView mHomeWebView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Filled by initializeDependencyInjector in onCreate, so it exists before onViewCreated
     * attaches the view and starts requests.
     */
    @Inject
    HomePresenter mPresenter;

    /**
     * 模块 view 容器.
     * 每一个子元素都是一个返回的module列表数据(分好页).
     */
    private List<View> moduleViewList;
    /**
     * Holds the grid pages built in render; a new adapter replaces the old one whenever a
     * non-empty module list arrives.
     */
    private HomeModuleViewPagerAdapter homeModuleViewPagerAdapter;
    /**
     * 是否已经加载过, 已经加载过不会再重新加载.
     */
    private boolean hasLoaded = false;
    //更换社区后, 页面加载完成时再重新加载一次
    private boolean hasRefresh = false;
    /**
     * 版本更新对话框
     */
    private MaterialDialog mUpdateDialog;
    /**
     * Community id from creation or the last real change; onCommunityChanged compares against it
     * to skip a refresh when the same community is picked again.
     */
    private String mCommunityId;
    private CommunityResponse.Community community;

    /**
     * The arguments bundle is empty; the fragment reads everything it needs from LifeApplication.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requires the host to provide a MainComponent; it must run before mPresenter is used.
     */
    private void initializeDependencyInjector() {
        getComponent(MainComponent.class).inject(this);
    }

    /**
     * Views must already be bound. The current user and its identity must be non-null, because
     * equals is called on the identity.
     */
    private void setupUI() {

        String identity = LifeApplication.getInstance().getCurrentUser().getIdentity();

        // Business and takeout users get a fixed, non-clickable title and the entry panel; the
        // refresh layout keeps its layout visibility.
        if (identity.equals("business") || identity.equals("takeout")) {

            if (identity.equals("business")) {
                setToolbarTitle("外卖商家");
                mToolBarTitle.setClickable(false);
                rela_busi_take.setVisibility(View.VISIBLE);

            }

            if (identity.equals("takeout")) {
                setToolbarTitle("外卖配送员");
                mToolBarTitle.setClickable(false);
                rela_busi_take.setVisibility(View.VISIBLE);
            }
        } else {

            // Other identities get the web view page, titled with the current community name or
            // empty when there is no community.
            refreshLayout.setVisibility(View.VISIBLE);
            community = LifeApplication.getInstance().getCurrentCommunity();
            setToolbarTitle(community != null ? community.getCommunityname() : "");
            HomeWebViewClient mWebViewClient = new HomeWebViewClient(mHomeWebView);

            WebViewUtil.setupWebView(mHomeWebView, mWebViewClient);
            // Pull-to-refresh asks the presenter for new modules and message count and hides the
            // spinner at once, without waiting for the results.
            refreshLayout.setOnRefreshListener(() -> {
                mPresenter.getRefresh();
                mPresenter.getNum();
                refreshLayout.setRefreshing(false);
            });
        }
        // The scan icon is hidden for every identity.
        mIcScan.setVisibility(View.GONE);
    }


    private void setToolbarTitle(String title) {
        mToolBarTitle.setText(title);
    }

    private void bindListener() {
        // The identity is read once here, so the entry-panel click uses the identity at bind time.
        String identity = LifeApplication.getInstance().getCurrentUser().getIdentity();
        Rx.click(tv_into, 1000, aVoid -> {
            if (identity.equals("business")) {
                startActivity(new Intent(getActivity(), FastFoodOrderListActivity.class));
            }
            if (identity.equals("takeout")) {
                startActivity(new Intent(getActivity(), DisTributorOrderActivity.class));
            }
        });
        // throttleFirst lets through only the first tap in each 1000 ms window, so a double tap
        // opens one screen.
        RxView.clicks(mIcMsg).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> getNavigator().navigateToMessageBoxActivity(getContext()));
        RxView.clicks(mIcScan).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> getNavigator().navigateToBarcodeScannerActivity(this, REQ_CODE_CAPTURE_QRCODE));
        RxView.clicks(mToolBarTitle).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(v -> {


            // Re-reads the identity at click time; business and takeout users get no action,
            // others open the community list, whose result comes back as
            // REQ_CODE_CHANGE_COMMUNITY.
            String identity1 = LifeApplication.getInstance().getCurrentUser().getIdentity();
            if (identity1.equals("business") || identity1.equals("takeout")) {

            } else {
                getNavigator().navigateToCommunityListActivity(this, getContext(), REQ_CODE_CHANGE_COMMUNITY);
            }
        });


    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        // Injection runs before any view exists; setupVir then requires a non-null current
        // community.
        initializeDependencyInjector();
        setupVir();
    }

    private void setupVir() {
        mCommunityId = LifeApplication.getInstance().getCurrentCommunity().getCommunityid();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setupUI and bindListener touch them, and attachView must
        // precede the requests so the presenter has a view to call back.
        ButterKnife.bind(this, view);
        setupUI();
        bindListener();
        mPresenter.attachView(this);
        // render sets hasLoaded, so a view recreated after a successful load skips these requests.
        if (!hasLoaded) {
            mPresenter.getData();
            mPresenter.getNum();
            mPresenter.acceptCheckVersion(String.valueOf(CommonUtils.getAppVersionCode(getContext())));
        }
    }

    @Override
    public void rendermsg(MsgNum msgNum) {
        // Non-empty counts are parsed as integers, so "3" shows the unread icon, while "0" or an
        // empty count shows the plain icon; a non-numeric count throws NumberFormatException.
        if (!TextUtils.isEmpty(msgNum.getMessagenum()) && Integer.parseInt(msgNum.getMessagenum()) > 0) {

            mIcMsg.setImageResource(R.mipmap.ic_ha_msg);
        } else {
            mIcMsg.setImageResource(R.mipmap.ic_no_msg);
        }
    }


    @Override
    public void render(int status, ModulesResponse modulesResponse) {
        // Marked loaded even when the list is empty.
        hasLoaded = true;
        final List<ModulesResponse.Module> moduleList = modulesResponse.getList();
        //模块列表
        //需要几页来显示
        if (moduleList != null && moduleList.size() > 0) {
            // With 10 modules, 10/4 = 2.5, which rounds up to 3 pages holding items [0,4), [4,8)
            // and [8,10); Math.min keeps the last subList within bounds.
            int pageSize = 4;//每页4个item

            int pageCount = moduleList.size();
            float pageCountF = ((float) pageCount) / pageSize;

            int pagerNumber = (int) Math.ceil(pageCountF);

            moduleViewList = new ArrayList<>(pagerNumber);
            for (int p = 0; p < pagerNumber; p++) {
                NoScrollGridView view = new NoScrollGridView(getContext());
                view.setNumColumns(4);
                view.setBackgroundColor(Color.WHITE);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(layoutParams);
                ModuleGridAdapter moduleGridAdapter = new ModuleGridAdapter(moduleList.subList(p * pageSize, Math.min((p + 1) * pageSize, moduleList.size())), getActivity());

                view.setAdapter(moduleGridAdapter);
                // Every page shares one click-listener type, which reads the clicked module from
                // its own grid.
                view.setOnItemClickListener(new OnModuleGridViewItemClickListener());
                moduleViewList.add(view);
            }

            homeModuleViewPagerAdapter = new HomeModuleViewPagerAdapter(moduleViewList);
            mModuleView.setAdapter(homeModuleViewPagerAdapter);
            pageIndicator.setViewPager(mModuleView);
        }
        // Status 16 rebuilds and loads the home URL; any other status only reloads the page
        // already in the web view. A null or empty list leaves the previous pager unchanged but
        // still reaches this step.
        if (status == 16) {
            //重新加载
            loadUrl();
        } else {
            mHomeWebView.reload();
        }
    }

    @Override
    public void onCheckVersionSuccess(VersionResponse versionResponse) {
        // sversion must parse as an int. A force value of "Y" shows a non-cancelable update dialog
        // whatever the version numbers are. Otherwise a cancelable dialog appears only when client
        // < server: client 5 and server 7 shows it, while 7 and 7 shows nothing.
        if (versionResponse.getSversion() != null) {
            int clientVersionCode = CommonUtils.getAppVersionCode(getContext());
            int serverVersionCode = Integer.parseInt(versionResponse.getSversion());
            //版本更新的回调
            if (versionResponse.getForce().equals("Y")) {
                // The dialog is built once and cached, so whichever branch builds it first fixes
                // its text and buttons for later calls.
                if (mUpdateDialog == null) {
                    mUpdateDialog = new MaterialDialog.Builder(getContext())
                            .title("更新提示")
                            .content(versionResponse.getLog())
                            .negativeText("更新")
                            .cancelable(false)
                            .onNegative((dialog, which) -> {
                                try {
                                    // Download errors are only printed, and the dialog is
                                    // dismissed either way.
                                    UpdateManager.getInstance(getContext()).startDownload(versionResponse.getUrl());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            }).build();
                }
                mUpdateDialog.show();
            } else if (clientVersionCode < serverVersionCode) {
                if (mUpdateDialog == null) {
                    mUpdateDialog = new MaterialDialog.Builder(getContext())
                            .title("更新提示")
                            .content(versionResponse.getLog())
                            .negativeText("更新")
                            .positiveText("取消")
                            .onNegative((dialog, which) -> {
                                try {
                                    UpdateManager.getInstance(getContext()).startDownload(versionResponse.getUrl());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            }).onPositive((dialog, which) -> dialog.dismiss()).build();
                }
                mUpdateDialog.show();
            }
        }
    }

    /**
     * The host activity must be MainActivity, or this cast throws ClassCastException; the same
     * holds for the state methods below.
     */
    @Override
    public void showLoadingView() {
        ((MainActivity) getActivity()).showLoadingView();
    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        ((MainActivity) getActivity()).showEmptyView(errorConfig, onRetryListener);

    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {
        ((MainActivity) getActivity()).showErrorView(throwable, errorConfig, onRetryListener);
    }

    @Override
    public void onLoadingComplete() {
        ((MainActivity) getActivity()).onLoadingComplete();
    }

    @Override
    public void showError(String message) {
        ((MainActivity) getActivity()).showError(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is torn down each time the view goes away; the next onViewCreated attaches
        // this fragment again.
        mPresenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQ_CODE_CHANGE_COMMUNITY:
                // 更换了小区
                if (resultCode == Activity.RESULT_OK) {
                    // 更换了社区, 重新加载,
                    onCommunityChanged();
                    // The URL is rebuilt even when onCommunityChanged returned early. The web view
                    // reloads again 1000 ms later through the refresh layout's message queue.
                    loadUrl();
                    // 延迟一段时间后再重新加载webView
                    refreshLayout.postDelayed(() -> mHomeWebView.reload(), 1000);
                }
                break;
            case REQ_CODE_CAPTURE_QRCODE:
                // 二维码识别完成
                if (resultCode == Activity.RESULT_OK) {
                    // The scanner result arrives in the "extra:data" intent extra.
                    handle(data.getStringExtra("extra:data"));
                }
                break;
            default:
                break;
        }
    }

    private void handle(String result
    ) {
        // An empty result does nothing, with no toast. The visitor format is "visitor|<id>|":
        // "visitor|42|" splits to ["visitor","42"] because split drops trailing empty strings,
        // which opens record 42. "visitor||" splits to ["visitor"] and falls through to the
        // invalid-code toast, as does any other text.
        if (!TextUtils.isEmpty(result)) {
            // 访客
            if (result.startsWith("visitor|") && result.endsWith("|")) {
                String[] parts = result.split("\\|");
                if (parts.length > 1) {
                    String visitorId = parts[1];
                    getNavigator().navigateToVisitorRecord(getContext(), visitorId);
                    return;
                }
            }

            // 无效的二维码
            Toast.makeText(getContext(), "无效的二维码", Toast.LENGTH_SHORT).show();

        }
    }

    //切换小区 更换 标题
    private void onCommunityChanged() {
        // Picking the same community returns here without touching the title or data. A real
        // change sets hasRefresh, so the web view client reloads once after the next page
        // finishes.
        community = LifeApplication.getInstance().getCurrentCommunity();
        if (community.getCommunityid().equals(mCommunityId))
            return;
        hasRefresh = true;
        //更新社区id
        mCommunityId = community.getCommunityid();
        setToolbarTitle(community != null ? community.getCommunityname() : "");
        mPresenter.getRefresh();
        mPresenter.getNum();


    }

    //更新界面
    private void loadUrl() {

        UserResponse user = LifeApplication.getInstance().getCurrentUser();
        CommunityResponse.Community community = LifeApplication.getInstance().getCurrentCommunity();
        // The query template uses positional placeholders filled in the order name, user id,
        // community id, identity. Only the community name is URI-encoded, so a name of "A B"
        // becomes "A%20B"; the other values are inserted as they are.
        String url = user.getHtmlhome().concat("?communityname=%1$s&userid=%2$s&communityid=%3$s&identity=%4$s");
        url = String.format(url, Uri.encode(community.getCommunityname()), user.getUid(), community.getCommunityid(), user.getIdentity());


        mHomeWebView.loadUrl(url);
    }

    /**
     * The default bridge handler ignores messages. Pages call "jsToMobileCallBack" to pass click
     * data to DrillUtil.handleDrill, and any exception it throws is swallowed so a bad payload
     * cannot crash the fragment.
     */
    class HomeWebViewClient extends WVJBWebViewClient {

        HomeWebViewClient(WebView webView) {
            super(webView, (data, callback) -> {
            });
            enableLogging();
            registerHandler("jsToMobileCallBack", (data, callback) -> {
                //处理点击事件
                try {
                    DrillUtil.handleDrill(getActivity(), data);
                } catch (Exception ignored) {

                }
            });
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // 更换了社区, 重刷webView
            if (hasRefresh) {
                // The flag is cleared before reloading, so the reload's own page-finished event
                // does not reload again.
                hasRefresh = false;
                view.reload();
            }
        }
    }

    /**
     * Maps each module's code to a navigator screen; unknown codes do nothing.
     */
    class OnModuleGridViewItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Relies on the grid adapter returning ModulesResponse.Module items for each position.
            ModulesResponse.Module module = (ModulesResponse.Module) parent.getItemAtPosition(position);
            switch (module.getModulecode()) {
                //通知模块
                case "noticemodule":
                    getNavigator().navigateToNoticeActivity(getContext());
                    break;
                //投诉模块
                case "complaintmodule":
                    getNavigator().navigateToComplainListActivity(getContext(), "0", "");
                    break;
                //报修模块
                case "repairmodule":
                    getNavigator().navigateToRepairListActivity(getContext(), "0", "");
                    break;
                case "groupmodule":
                    getNavigator().navigateToGroupHouseInspectionBuildingsSelectorActivity(getActivity());
                    break;
                case "housemodule":
                    getNavigator().navigateToHouseInspectionMainActivity(getActivity());
                    break;
                case "cgroupmodule":
                    getNavigator().navigateToGroupHouseInspectionPendingActivity(getContext(), "", "all");
                    break;
                case "chousemodule":
                    getNavigator().navigateToProprietorHouseInspectionPendingActivity(getContext(), "", "all");
                    break;
                case "visitormodule":
                    getNavigator().navigateToVisitorRecordList(getContext());
                    break;
                case "analysismodule":

                    // The analysis screen opens only for a non-empty URL that starts with "http";
                    // otherwise the tap is ignored.
                    String analysisUrl = LifeApplication.getInstance().getAnalysisUrl();
                    if (!TextUtils.isEmpty(analysisUrl) && analysisUrl.startsWith("http")) {
                        getNavigator().navigateToLoadUrl(getContext(), analysisUrl);
                    }
                    break;
                case "expressmodule":
                    getNavigator().navigateToCourierAddActivity(getContext());
                    break;
                case "salehousemodule":
                    getNavigator().navigateToSaleHouseWebActivity(getContext());
                    break;
                case "followupmodule":
                    getNavigator().navigateToFollowUpActivity(getContext());
                    break;
                case "reservehoumodule":
                    getNavigator().navigateToReserveHouActivity(getContext());
                    break;
                case "sellermodule":
                    getNavigator().navigateToFastFoodListActivity(getContext());
                    break;
                case "deliverymodule":
                    getNavigator().navigateToDistributorListActivity(getContext());
                    break;
                default:
                    break;

            }
        }

    }

}
