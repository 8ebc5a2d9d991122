/*
 * Has the same render, refresh and load-more shape as NoticeView, but carries
 * InspectionListResponse.ListBean lists. Refresh and load-more each have a no-argument error
 * callback.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.InspectionListResponse;

import java.util.List;

public interface ProprietorHouseInspectionPendingView extends LoadDataView {
    void render(List<InspectionListResponse.ListBean> data);

    void onRefreshComplete(List<InspectionListResponse.ListBean> data);

    void onRefreshError();

    void onLoadMoreComplete(List<InspectionListResponse.ListBean> data);

    void onLoadMoreError();
}
