/*
 * Paged list screen contract over InspectionListResponse.ListBean entries: render, refresh and
 * load-more completions that receive the entries, and error callbacks that receive nothing.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.InspectionListResponse;

import java.util.List;

public interface GroupHouseInspectionPendingView extends LoadDataView {

    void render(List<InspectionListResponse.ListBean> list);

    void onRefreshComplete(List<InspectionListResponse.ListBean> list);

    void onRefreshError();

    void onLoadMoreComplete(List<InspectionListResponse.ListBean> list);

    void onLoadMoreError();
}
