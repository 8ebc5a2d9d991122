/*
 * Screen contract with one render call for a RepairComplainTypeResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.RepairComplainTypeResponse;

public interface ComplainTypeView extends LoadDataView{

    void render(RepairComplainTypeResponse response);
}
