/*
 * Screen contract that renders a BuildingDetailResponse, shows and hides progress, and receives a
 * Content value through onHouseApproved.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.BuildingDetailResponse;
import com.elbedor.manage.data.entities.Content;

public interface GroupHouseInspectionUnitSelectorView extends LoadDataView {
    void render(BuildingDetailResponse response);

    void showProgress();

    void hideProgress();

    void onHouseApproved(Content content);
}
