/*
 * Screen contract that renders a UnitDetailResponse, shows and hides progress, and receives a
 * Content value through onHouseApproved.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.UnitDetailResponse;

public interface GroupHouseInspectionHouseholdsSelectorView extends LoadDataView {

    void render(UnitDetailResponse response);

    void showProgress();

    void hideProgress();

    void onHouseApproved(Content content);
}
