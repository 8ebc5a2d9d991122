/*
 * Declares both the paged list callbacks of GroupHouseInspectionPendingView, which pass
 * InspectionListResponse.ListBean lists, and the progress and submission callbacks of
 * GroupHouseInspectionPendingByUnClientView, but extends neither interface.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.InspectionListResponse;

import java.util.List;

public interface GroupHouseInspectionPendingByUnReleaseView extends LoadDataView {

    void render(List<InspectionListResponse.ListBean> list);

    void onRefreshComplete(List<InspectionListResponse.ListBean> list);

    void onRefreshError();

    void onLoadMoreComplete(List<InspectionListResponse.ListBean> list);

    void onLoadMoreError();

    void showProgress();

    void hideProgress();

    void onSubmitSucceeded();

    void onSubmitFailed(String error);
}
