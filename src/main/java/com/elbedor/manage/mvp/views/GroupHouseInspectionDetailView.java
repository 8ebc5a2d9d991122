/*
 * Screen contract with one render call for an InspectDetailResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.InspectDetailResponse;

public interface GroupHouseInspectionDetailView extends LoadDataView {

    void render(InspectDetailResponse response);
}
