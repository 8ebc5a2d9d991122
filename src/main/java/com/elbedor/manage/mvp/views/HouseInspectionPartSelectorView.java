/*
 * Screen contract with one render call for a PartResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.PartResponse;

public interface HouseInspectionPartSelectorView extends LoadDataView {

    void render(PartResponse response);
}
