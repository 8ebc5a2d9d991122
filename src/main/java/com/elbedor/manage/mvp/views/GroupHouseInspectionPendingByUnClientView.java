/*
 * Screen contract that renders a list of inspection entries, shows and hides progress, and reports
 * a submission as success or failure with an error string.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.InspectionListResponse;

import java.util.List;

public interface GroupHouseInspectionPendingByUnClientView extends LoadDataView {

    void render(List<InspectionListResponse.ListBean> list);

    void showProgress();

    void hideProgress();

    void onSubmitSucceeded();

    void onSubmitFailed(String error);
}
