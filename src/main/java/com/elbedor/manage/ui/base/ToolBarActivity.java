/*
 * Wraps every subclass screen in a shared CoordinatorLayout that holds a Toolbar and a
 * BetterViewAnimator, which switches among a loading view, an ErrorView and the content frame.
 * onCreate inflates that base layout and then the toolbar. A later setContentView(int) puts the
 * subclass layout into the content frame, installs the base as the real content view and makes the
 * Toolbar the support action bar. The show*View methods and onLoadingComplete only change which
 * animator child is visible, so all of them need onCreate and setContentView to have run first.
 */
package com.elbedor.manage.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.CoordinatorLayout;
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
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 基类
 */
public class ToolBarActivity extends BaseActivity {
    private LayoutInflater mInflater;
    private FrameLayout mContentView;
    private CoordinatorLayout mBaseView;

    public Toolbar mToolbar;
    private TextView mToolbarTitle;
    private BetterViewAnimator mViewAnimator;
    private ErrorView mErrorView;
    /**
     * Theme attributes read by initChildView; their order fixes the indices it uses, 0 for the
     * overlay boolean and 1 for the bar size dimension.
     */
    private static int[] ATTRS;

    static {
        ATTRS = new int[]{
                R.attr.windowActionBarOverlay,
                R.attr.actionBarSize};
    }

    /**
     * super.onCreate runs first, then the base layout is built before the toolbar because
     * initToolBar inflates into mBaseView; a subclass must call setContentView(int) only after
     * this, or mInflater and mBaseView are still null.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(this);
        initContentView();
        initToolBar();
    }

    private void initToolBar() {
        // With a non-null root the toolbar layout is attached to mBaseView, and the returned view
        // is mBaseView itself, so the lookups below search the whole base layout.
        View toolbar = mInflater.inflate(R.layout.toolbar, mBaseView);
        mToolbar = (Toolbar) toolbar.findViewById(R.id.id_tool_bar);
        mToolbarTitle = (TextView) toolbar.findViewById(R.id.tool_bar_title);
    }

    public void setToolbarTitleColor(int color) {
        mToolbarTitle.setTextColor(color);
    }
    private void initContentView() {

        // Inflated with no parent; it becomes the window content only in setContentView.
        mBaseView = (CoordinatorLayout) mInflater.inflate(R.layout.activity_base, null);
        mViewAnimator = (BetterViewAnimator) mBaseView.findViewById(R.id.view_animator);
        mContentView = (FrameLayout) mBaseView.findViewById(R.id.content_view);
        mErrorView = (ErrorView) mBaseView.findViewById(R.id.error_view);
    }

    private void initChildView(int layoutResID) {
        View mChildView = mInflater.inflate(layoutResID, null);

        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        // The TypedArray is recycled once both values are read.
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(ATTRS);
        boolean mActionBarOverlay = a.getBoolean(0, false);
        int mActionBarSize = (int) a.getDimension(1, (int) getContext().getResources()
                .getDimension(R.dimen.abc_action_bar_default_height_material));
        a.recycle();

        // The subclass layout goes inside the content frame, so switching the animator to
        // content_view is what shows it.
        mContentView.addView(mChildView);
        mViewAnimator.setLayoutParams(params);
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }
    public void setToolbarTitle(String title) {
        mToolbarTitle.setText(title);
    }
    public void setToolbarTitle(@StringRes int res) {
        mToolbarTitle.setText(res);
    }

    /**
     * Replaces the layout-id overload: the subclass layout is nested first, then
     * setContentView(View) installs the whole base, and the Toolbar becomes the action bar only
     * once it is in the window.
     */
    @Override public void setContentView(int layoutResID) {
        initChildView(layoutResID);
        setContentView(mBaseView);
        // The Toolbar's built-in title is emptied; visible titles go through mToolbarTitle via the
        // setToolbarTitle overloads.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
    }

    @Override
    public void showLoadingView() {
        mViewAnimator.setDisplayedChildId(R.id.loading_view);
    }

    @Override
    public void showEmptyView(ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        // Defaults are written first and a non-null config is applied after them; a null config
        // keeps the defaults.
        mErrorView.setOnRetryListener(onRetryListener);
        mErrorView.setTitle(null);
        mErrorView.setSubtitle("暂无数据");
        mErrorView.setRetryButtonText("刷新页面");
        mErrorView.setImage(R.mipmap.empty_image);
        if (config != null) mErrorView.setConfig(config);
        mViewAnimator.setDisplayedChildId(R.id.error_view);
    }

    @Override
    public void showErrorView(Throwable e, ErrorView.Config config, ErrorView.OnRetryListener onRetryListener) {
        // Cleared up front so a title left by an earlier network error does not carry over into
        // the other cases.
        mErrorView.setTitle(null);
        // Checks the type in order: BizException, then UnknownHostException, then HttpException or
        // ServerError with the server image; anything else, null included, gets the generic
        // load-failure subtitle and image.
        if (e != null && e instanceof BizException) {
            showError(((BizException)e).message());
            mErrorView.setSubtitle("加载失败");
            mErrorView.setImage(R.mipmap.error_image_load_faild);
            if (config != null) mErrorView.setConfig(config);
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        } else if(e != null && e instanceof UnknownHostException) {
            mErrorView.setTitle("网络请求失败");
            mErrorView.setSubtitle("请检查您的手机是否联网");
            mErrorView.setImage(R.mipmap.ic_network_unavailable);
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        } else{
            if (e != null && e instanceof HttpException) {
                showError(((HttpException) e).message());
                mErrorView.setSubtitle("服务器开小差");
                mErrorView.setImage(R.mipmap.error_image_server);
            }
            else if (e != null && e instanceof ServerError) {
                showError("服务端异常!!!");
                mErrorView.setSubtitle("服务器开小差");
                mErrorView.setImage(R.mipmap.error_image_server);
            }
            else {
                mErrorView.setSubtitle("加载失败");
                mErrorView.setImage(R.mipmap.error_image_load_faild);
            }
            if (config != null) mErrorView.setConfig(config);
            mErrorView.setOnRetryListener(onRetryListener);
            mViewAnimator.setDisplayedChildId(R.id.error_view);
        }
    }

    @Override
    public void onLoadingComplete() {
        mViewAnimator.setDisplayedChildId(R.id.content_view);
    }

    /**
     * Returns the activity itself, so getContext() in initChildView reads the activity theme.
     */
    @Override public Context getContext() {
        return this;
    }


    /**
     * The Up button (android.R.id.home) finishes the activity; every item is still passed on to
     * the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
