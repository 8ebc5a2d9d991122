/*
 * Hosts the three bottom tabs (home, circle, mine) and lays loading, empty, error and
 * network-error overlays over the same container, R.id.real_tab_content. Tabs are kept in
 * mFragments by index; each is added on its first selection and is only shown or hidden after
 * that. Each show method adds, attaches or shows one overlay and then hides every other fragment,
 * tabs included; onLoadingComplete shows the current tab again and detaches the overlays. At start
 * the activity also stores part categories in CategoryDB, and each time it resumes it turns the
 * queued credit points into broadcasts.
 */
package com.elbedor.manage.modules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.elbedor.manage.R;
import com.elbedor.manage.data.exception.BizException;
import com.elbedor.manage.data.exception.ServerError;
import com.elbedor.manage.data.utils.GainPointsQueue;
import com.elbedor.manage.db.CategoryDB;
import com.elbedor.manage.domain.GetPartUseCase;
import com.elbedor.manage.events.MainActivityInit;
import com.elbedor.manage.injections.components.DaggerMainComponent;
import com.elbedor.manage.injections.components.MainComponent;
import com.elbedor.manage.modules.circlemodule.fragment.CircleFragment;
import com.elbedor.manage.modules.homemodule.fragment.HomeFragment;
import com.elbedor.manage.modules.minemodules.fragment.MineFragment;
import com.elbedor.manage.ui.base.AppManager;
import com.elbedor.manage.ui.base.BaseActivity;
import com.elbedor.manage.ui.base.ErrorViewFragment;
import com.elbedor.manage.ui.base.LoadingViewFragment;
import com.xitaiinfo.commons.RxBus;
import com.xitaiinfo.library.component.widgets.ErrorView;
import com.xitaiinfo.library.injections.HasComponent;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.observers.Subscribers;

/**
 * Main Activity, mainly includes three Fragments: Home Circle Mine
 * 首页包含 首页 友邻 我的
 */
public class MainActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener, HasComponent<MainComponent> {

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it, because the current time is far above 2000 ms.
     */
    private long exitTime = 0;

    /**
     * Tab fragments in bottom-bar order; filled in onCreate before setupUI, which selects tab 0
     * through this list.
     */
    private ArrayList<Fragment> mFragments;

    private MainComponent mComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    private ErrorViewFragment mErrorViewFragment;

    private ErrorViewFragment mNetErrorFragment;

    /**
     * hideOtherFragment and detachOtherFragment find the overlays by these tags; tab fragments are
     * added without any of them.
     */
    private String errorViewTag = "error_view_tag";
    private String netErrorTag = "net_error_tag";
    private String emptyViewTag = "empty_view_tag";
    private String loadingViewTag = "loading_view_tag";

    private ErrorViewFragment mEmptyViewFragment;
    private LoadingViewFragment mLoadingViewFragment;

    @Inject
    GetPartUseCase getPartUseCase;

    /**
     * Bus subscription to MainActivityInit events, opened in onCreate and closed in onDestroy.
     */
    private Subscription rxSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before setupUI touches the bottom bar, and the injector must run
        // before getPartUseCase is used below.
        ButterKnife.bind(this);
        initializeDependencyInjector();
        // mFragments must exist before setupUI, because setupUI calls onTabSelected(0), which does
        // nothing while the list is null.
        mFragments = getFragments();
        setupUI();
        // keeps the server's part categories on the device, for recording problems offline
        getPartUseCase.execute(Subscribers.create(response -> CategoryDB.saveAll(response.getList()), e -> { }));

        // Each MainActivityInit event takes the points from GainPointsQueue with getAndClean and
        // sends one SHOW_CREDIT broadcast per point, with the point in the credit_point extra. The
        // loop runs from the last element back: with three points, index 2 goes out first, then 1,
        // then 0.
        rxSubscription = RxBus.getDefault().toObserverable(MainActivityInit.class)
                .subscribe(event -> {
                    GainPointsQueue mInstance = GainPointsQueue.getDefault();
                    List<String> points = mInstance.getAndClean();
                    if (points.size() > 0) {
                        for (int i = points.size() - 1; i >= 0; i--) {
                            Intent intent = new Intent();
                            intent.setAction("com.elbedor.manage.action.SHOW_CREDIT");
                            intent.putExtra("credit_point", points.get(i));
                            sendBroadcast(intent);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the credit points earned since the main screen was last in front.
        RxBus.getDefault().post(new MainActivityInit());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the bus subscription so that events posted after this Activity is gone do not
        // reach it; the check skips a subscription that is already closed.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    /**
     * Makes the loading overlay the only visible fragment. It is created once and kept; then it is
     * added, reattached or unhidden as its state needs, and finally every other fragment, the
     * current tab included, is hidden.
     */
    @Override
    public void showLoadingView() {
        hideSoftKeyboard();
        if (mLoadingViewFragment == null) {
            mLoadingViewFragment = LoadingViewFragment.newInstance();
        }

        if (!mLoadingViewFragment.isAdded()) {
            addFragment(mLoadingViewFragment, R.id.real_tab_content, loadingViewTag);
        }
        if (mLoadingViewFragment.isDetached()) {
            attachFragment(mLoadingViewFragment);
        }
        if (mLoadingViewFragment.isHidden()) {
            showFragment(mLoadingViewFragment);
        }
        hideOtherFragment(loadingViewTag);
    }

    /**
     * A config passed in is handed over only when the fragment is first built; on later calls only
     * a null config changes it, to the default built below.
     */
    @Override
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        hideSoftKeyboard();
        if (mEmptyViewFragment == null) {
            mEmptyViewFragment = ErrorViewFragment.newInstance(config, onRetryListener);
        }

        // Default empty-state text, used whenever the caller passes no config.
        ErrorView.Config config_ = ErrorView.Config.create()
                .title("暂无数据").retryText("刷新页面").build();
        if (config == null) {
            mEmptyViewFragment.setErrorViewConfig(config_);
        }

        if (!mEmptyViewFragment.isAdded()) {
            addFragment(mEmptyViewFragment, R.id.real_tab_content, emptyViewTag);
        }
        if (mEmptyViewFragment.isDetached()) {
            if (config == null) {
                mEmptyViewFragment.setErrorViewConfig(config_);
            }
            mEmptyViewFragment.setOnRetryListener(onRetryListener);
            attachFragment(mEmptyViewFragment);
        }
        if (mEmptyViewFragment.isHidden()) {
            showFragment(mEmptyViewFragment);
        }
        hideOtherFragment(emptyViewTag);

    }

    /**
     * Picks a view by the exception type. An UnknownHostException shows the network-error overlay
     * and returns. A BizException or HttpException first shows its message, and a ServerError
     * shows a fixed text; these, like a null or any other exception, then go on to the generic
     * error overlay.
     */
    @Override
    public void showErrorView(Throwable e, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        hideSoftKeyboard();
        if (e != null && e instanceof BizException) {
            showError(((BizException) e).message());
        } else if (e != null && e instanceof UnknownHostException) {
            // The network-error overlay always uses its own fixed title and subtitle, built once;
            // later calls only replace its retry listener when it is reattached.
            if (mNetErrorFragment == null) {
                ErrorView.Config config_ = ErrorView.Config.create()
                        .title("网络请求失败").subtitle("请检查您的手机是否联网").build();
                mNetErrorFragment = ErrorViewFragment.newInstance(config_, onRetryListener);
            }
            if (!mNetErrorFragment.isAdded()) {
                addFragment(mNetErrorFragment, R.id.real_tab_content, netErrorTag);
            }
            if (mNetErrorFragment.isDetached()) {
                mNetErrorFragment.setOnRetryListener(onRetryListener);
                attachFragment(mNetErrorFragment);
            }
            if (mNetErrorFragment.isHidden()) {
                showFragment(mNetErrorFragment);
            }
            hideOtherFragment(netErrorTag);
            return;
        } else if (e != null && e instanceof HttpException) {
            showError(((HttpException) e).message());
        } else if (e != null && e instanceof ServerError) {
            showError("服务端异常!!!");
        }
        if (mErrorViewFragment == null) {
            mErrorViewFragment = ErrorViewFragment.newInstance(config, onRetryListener);
        }
        if (!mErrorViewFragment.isAdded()) {
            addFragment(mErrorViewFragment, R.id.real_tab_content, errorViewTag);
        }

        // On reattach, the generic error overlay takes the config and listener of this call, so a
        // reused fragment shows the latest error.
        if (mErrorViewFragment.isDetached()) {
            mErrorViewFragment.setErrorViewConfig(config);
            mErrorViewFragment.setOnRetryListener(onRetryListener);
            attachFragment(mErrorViewFragment);
        }
        if (mErrorViewFragment.isHidden()) {
            showFragment(mErrorViewFragment);
        }
        hideOtherFragment(errorViewTag);
    }

    /**
     * Shows the selected tab's fragment. Then it detaches the overlays so
     * that later show calls reattach them instead of adding them again.
     */
    @Override
    public void onLoadingComplete() {
        hideSoftKeyboard();
        // The bar's selected index maps straight into mFragments, which getFragments orders like
        // the bar's items.
        Fragment fragment = mFragments.get(mBottomNavigationBar.getCurrentSelectedPosition());
        if (fragment != null) {
            if (fragment.isHidden()) {
                showFragment(fragment);
            }
        }
        detachOtherFragment();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Back on the home tab (index 0) goes to the exit check; on any other tab it returns to
        // home instead of leaving.
        if (mBottomNavigationBar.getCurrentSelectedPosition() == 0) {
            exit();
        } else {
            performClick(0);
        }
    }

    public void performClick(int index) {
        // selectTab reports only the tab it selects, so the tab left behind is hidden here.
        int current = mBottomNavigationBar.getCurrentSelectedPosition();
        mBottomNavigationBar.selectTab(index);
        if (current != index) {
            onTabUnselected(current);
        }
    }

    private void exit() {
        // Two presses within 2000 ms exit the app. A press at 10000 ms after one at 9000 ms gives
        // 1000, which is not above 2000, so the app exits; a press 3000 ms later only shows the
        // toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, "再按返回键退出应用", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            AppManager.getDefault().exit();
        }
    }

    /**
     * Hides every fragment in the manager whose tag differs from the given one. Because tag.equals
     * is called on the given tag, a fragment with no tag is hidden too; a null or empty list does
     * nothing.
     */
    private void hideOtherFragment(String tag) {
        List<Fragment> mFragments = getSupportFragmentManager().getFragments();
        if (mFragments != null && mFragments.size() > 0) {
            for (Fragment fragment : mFragments) {
                if (!tag.equals(fragment.getTag())) {
                    hideFragment(fragment);
                }
            }
        }
    }

    /**
     * Detaches each of the four overlays that exists and is not already detached; a tag with no
     * fragment yet is skipped, and tab fragments are left alone.
     */
    private void detachOtherFragment() {
        Fragment errorFragment = getSupportFragmentManager().findFragmentByTag(errorViewTag);
        if (errorFragment != null) {
            if (!errorFragment.isDetached()) {
                detachFragment(errorFragment);
            }
        }
        Fragment netErrorFragment = getSupportFragmentManager().findFragmentByTag(netErrorTag);
        if (netErrorFragment != null) {
            if (!netErrorFragment.isDetached()) {
                detachFragment(netErrorFragment);
            }
        }

        Fragment emptyFragment = getSupportFragmentManager().findFragmentByTag(emptyViewTag);
        if (emptyFragment != null) {
            if (!emptyFragment.isDetached()) {
                detachFragment(emptyFragment);
            }
        }

        Fragment loadingFragment = getSupportFragmentManager().findFragmentByTag(loadingViewTag);
        if (loadingFragment != null) {
            if (!loadingFragment.isDetached()) {
                detachFragment(loadingFragment);
            }
        }
    }

    /**
     * Styles the bar and registers this Activity as its listener before adding the three items,
     * then calls onTabSelected(0) itself so the home fragment is added at start.
     */
    private void setupUI() {
        // 设置底部 tab
        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setBarBackgroundColor("#FFFFFF")
                .setActiveColor(R.color.colorPrimary)
                .setInActiveColor("#CCCCCC");
        mBottomNavigationBar.setTabSelectedListener(this);
        mBottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.ic_tab_home_selected, "首页").setInactiveIconResource(R.mipmap.ic_tab_home_unselected))
                .addItem(new BottomNavigationItem(R.mipmap.ic_tab_circle_selected, "友邻").setInactiveIconResource(R.mipmap.ic_tab_circle_unselected))
                .addItem(new BottomNavigationItem(R.mipmap.ic_tab_mine_selected, "我的").setInactiveIconResource(R.mipmap.ic_tab_mine_unselected))
                .initialise();

        // 设置默认显示的 Fragment
        onTabSelected(0);
    }

    private ArrayList<Fragment> getFragments() {
        // Index 0 is home, 1 is circle and 2 is mine. onBackPressed relies on
        // index 0 being the home page.
        ArrayList<Fragment> fragments = new ArrayList<>(5);

        fragments.add(HomeFragment.newInstance());
        fragments.add(CircleFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    /**
     * Initialize the dependency injection components in the Activity
     */
    private void initializeDependencyInjector() {
        // The component is built from the activity module and the global component; inject then
        // fills the @Inject fields, getPartUseCase among them.
        mComponent = DaggerMainComponent.builder()
                .activityModule(getActivityModule())
                .globalComponent(getGlobalComponent())
                .build();
        mComponent.inject(this);
    }

    @Override
    public MainComponent getComponent() {
        return mComponent;
    }

    /**
     * A tab's fragment is added on its first selection and only shown afterwards, so it stays
     * added across tab switches; a position past the end of the list is ignored.
     */
    @Override
    public void onTabSelected(int position) {
        if (mFragments != null) {
            if (position < mFragments.size()) {
                Fragment fragment = mFragments.get(position);
                if (!fragment.isAdded()) {
                    addFragment(fragment, R.id.real_tab_content);
                } else {
                    showFragment(fragment);
                }
            }
        }
    }

    /**
     * Hides the leaving tab rather than removing it, so it stays added for the next onTabSelected.
     */
    @Override
    public void onTabUnselected(int position) {
        if (mFragments != null) {
            if (position < mFragments.size()) {
                Fragment fragment = mFragments.get(position);
                hideFragment(fragment);
            }
        }
    }

    /**
     * Reselecting the current tab does nothing.
     */
    @Override
    public void onTabReselected(int position) {

    }
}
