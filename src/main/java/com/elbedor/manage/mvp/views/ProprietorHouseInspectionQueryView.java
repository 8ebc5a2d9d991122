/*
 * Has the same list callbacks as the approved-inspection view over HouseApprovedResponse.ListBean,
 * including progress hooks. It has no approval callback and no refresh path.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.HouseApprovedResponse;

import java.util.List;

public interface ProprietorHouseInspectionQueryView extends LoadDataView {

    void showProgress();

    void hideProgress();

    void render(List<HouseApprovedResponse.ListBean> data);

    void onLoadMoreComplete(List<HouseApprovedResponse.ListBean> data);

    void onLoadMoreError();
}
