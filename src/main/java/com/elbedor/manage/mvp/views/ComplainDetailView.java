/*
 * Screen contract with one render call for a RepairComplainDetailResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.RepairComplainDetailResponse;

public interface ComplainDetailView extends LoadDataView{

    void render(RepairComplainDetailResponse response);
}
