/*
 * Screen contract with one render call for a BuildingsResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.BuildingsResponse;

public interface GroupHouseInspectionBuildingsSelectorView extends LoadDataView {

    void render(BuildingsResponse response);
}
