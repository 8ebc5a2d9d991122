package com.elbedor.manage.mvp.views;

import android.content.Context;

import com.xitaiinfo.library.component.widgets.ErrorView;

/**
 * Base contract for every screen a presenter attaches to; presenters cast it to their own subtype
 * in attachView, and the presenters shown call every method except getContext.
 */
public interface LoadDataView {

    /**
     * 显示正在加载
     */
    void showLoadingView();

    /**
     * 显示错误信息
     *
     * @param throwable 需要显示的异常
     * @param errorConfig 错误页面所需要显示的内容
     * @param listener 错误页面重试按钮监听器
     *
     */
    void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener listener);

    /**
     * 空数据视图
     */
    void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener listener);

    /**
     * 显示错误信息
     */
    void showError(String error);

    /**
     * 加载完成
     */
    void onLoadingComplete();

    Context getContext();
}
