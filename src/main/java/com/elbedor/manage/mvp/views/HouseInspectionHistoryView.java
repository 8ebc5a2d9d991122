/*
 * Paged list screen contract whose render and whose refresh and load-more completions each receive
 * the whole InspectionListResponse, with argument-free error callbacks for refresh and load-more.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.InspectionListResponse;

public interface HouseInspectionHistoryView extends LoadDataView {

    void render(InspectionListResponse response);

    void onRefreshComplete(InspectionListResponse response);

    void onRefreshError();

    void onLoadMoreComplete(InspectionListResponse response);

    void onLoadMoreError();
}
