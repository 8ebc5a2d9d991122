/*
 * Screen contract with a single render call for a BuildingResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.BuildingResponse;

public interface BatchQueryBuildingsSelectorView extends LoadDataView {

    void render(BuildingResponse response);
}
