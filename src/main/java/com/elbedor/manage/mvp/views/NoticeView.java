/*
 * Lists of NoticeResponse.Notice, not a wrapping response object, flow through render, refresh and
 * load-more. Refresh and load-more failures get no-argument callbacks.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.NoticeResponse;

import java.util.List;

public interface NoticeView extends LoadDataView {
    void render(List<NoticeResponse.Notice> data);

    void onRefreshComplete(List<NoticeResponse.Notice> data);

    void onRefreshError();

    void onLoadMoreComplete(List<NoticeResponse.Notice> data);

    void onLoadMoreError();
}
