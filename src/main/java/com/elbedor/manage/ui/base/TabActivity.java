/*
 * Base activity that places each subclass layout inside a shared coordinator layout with a
 * toolbar, a tab strip and a view animator for the loading, error and content states. onCreate
 * builds this frame and inflates the toolbar into it. The overridden setContentView(int) then adds
 * the subclass layout to the content frame, makes the frame the activity's view and installs the
 * toolbar as the action bar. Subclasses must call setContentView(int) after super.onCreate,
 * because it relies on the views that onCreate looked up. The load-state methods mirror those in
 * BaseFragment, and the home button finishes the activity.
 */
package com.elbedor.manage.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbedor.manage.R;
import com.elbedor.manage.data.exception.BizException;
import com.elbedor.manage.data.exception.ServerError;
import com.xitaiinfo.library.component.BetterViewAnimator;
import com.xitaiinfo.library.component.widgets.CircleProgressView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class TabActivity extends BaseActivity {

    /**
     * Set in onCreate and null before it; subclasses reach it directly or through getToolbar.
     */
    protected Toolbar mToolbar;
    protected TabLayout mTabLayout;
    /**
     * Custom title view; setToolbarTitle writes here, not to the toolbar's own title.
     */
    private TextView mToolbarTitle;
    private LayoutInflater mInflater;
    private CoordinatorLayout mBaseView;
    private BetterViewAnimator mViewAnimator;
    private FrameLayout mContentView;
    private CircleProgressView mLoadingView;
    private ErrorView mErrorView;

    private static int[] ATTRS = {
            R.attr.windowActionBarOverlay,
            R.attr.actionBarSize
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(this);
        // Order matters: initToolBar inflates into mBaseView, which initContentView creates.
        initContentView();
        initToolBar();
    }

    private void initToolBar() {
        // Passing mBaseView as the root attaches the toolbar layout to it and returns mBaseView
        // itself, so the lookups below search the whole frame.
        View toolbarView = mInflater.inflate(R.layout.toolbar_with_tab, mBaseView);
        mToolbar = (Toolbar) toolbarView.findViewById(R.id.id_tool_bar);
        mToolbarTitle = (TextView) toolbarView.findViewById(R.id.tool_bar_title);
        mTabLayout = (TabLayout) toolbarView.findViewById(R.id.id_tab_layout);
    }

    private void initContentView() {
        // Inflated without a parent; it becomes the window content only when setContentView runs.
        mBaseView = (CoordinatorLayout) mInflater.inflate(R.layout.activity_base, null);
        mViewAnimator = (BetterViewAnimator) mBaseView.findViewById(R.id.view_animator);
        mContentView = (FrameLayout) mBaseView.findViewById(R.id.content_view);
        mLoadingView = (CircleProgressView) mBaseView.findViewById(R.id.loading_view);
        mErrorView = (ErrorView) mBaseView.findViewById(R.id.error_view);
    }

    private void initChildView(int layoutResID){
        // Inflated without a parent, so its root's layout attributes are not applied; it is added
        // to the content frame below.
        View mChildView = mInflater.inflate(layoutResID, null);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(
                ATTRS);
        ta.recycle();
        mContentView.addView(mChildView);
        // The animator fills the coordinator layout in both directions.
        mViewAnimator.setLayoutParams(params);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void setToolbarTitle(String title){
        mToolbarTitle.setText(title);
    }

    public void setToolbarTitle(@StringRes int res){
        mToolbarTitle.setText(res);
    }

    @Override
    public void setContentView(int layoutResID) {
      initChildView(layoutResID);
      // Calls the View overload, so this method does not call itself again.
      setContentView(mBaseView);
      // Clears the toolbar's own title so that only mToolbarTitle shows text.
      mToolbar.setTitle("");
      setSupportActionBar(mToolbar);
    }

    @Override
    public void showLoadingView() {
        mViewAnimator.setDisplayedChildId(R.id.loading_view);
    }

    @Override
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        mErrorView.setOnRetryListener(onRetryListener);
        // Empty-state defaults, which a non-null config applied afterwards can override.
        mErrorView.setTitle("");
        mErrorView.setSubtitle("暂无数据");
        mErrorView.setRetryButtonText("刷新页面");
        mErrorView.setImage(R.mipmap.empty_image);
        if(config != null){
            mErrorView.setConfig(config);
        }
        mViewAnimator.setDisplayedChildId(R.id.error_view);
    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        // Same branch order as BaseFragment, but the title is reset to an empty string instead of
        // null, and only in the branches that show no title.
        if(throwable != null && throwable instanceof BizException){
            showError(((BizException) throwable).message());
            mErrorView.setTitle("");
            mErrorView.setSubtitle("加载失败");
            mErrorView.setImage(R.mipmap.error_image_load_faild);
            if(config != null){
                mErrorView.setConfig(config);
            }
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        }else if(throwable != null && throwable instanceof UnknownHostException){
            mErrorView.setTitle("网络请求失败");
            mErrorView.setSubtitle("请检查您的手机是否联网");
            mErrorView.setImage(R.mipmap.ic_network_unavailable);
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        }else{
            mErrorView.setTitle("");
            if(throwable != null && throwable instanceof HttpException){
                showError(((HttpException) throwable).message());
                mErrorView.setSubtitle("服务器开小差");
                mErrorView.setImage(R.mipmap.error_image_server);
            }else if(throwable != null && throwable instanceof ServerError){
                showError("服务端异常!!!");
                mErrorView.setSubtitle("服务器开小差");
                mErrorView.setImage(R.mipmap.error_image_server);
            }else{
                mErrorView.setSubtitle("加载失败");
                mErrorView.setImage(R.mipmap.error_image_load_faild);
            }
            if(config != null){
                mErrorView.setConfig(config);
            }
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        }
    }

    @Override
    public void onLoadingComplete() {
        mViewAnimator.setDisplayedChildId(R.id.content_view);
    }

    @Override
    public Context getContext() {
        // Lets the activity serve as its own Context for the load-state methods and for
        // initChildView.
        return this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The home button closes the activity; the item is still passed to super, and
                // super's result is returned.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
