/*
 * HouseApprovedResponse.ListBean lists arrive through render and load-more, and a load-more
 * failure carries nothing. Progress hooks are also declared, and there is no refresh path.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.Content;
import com.elbedor.manage.data.entities.HouseApprovedResponse;

import java.util.List;

public interface ProprietorHouseInspectionApprovedView extends LoadDataView {

    void showProgress();

    void hideProgress();

    void render(List<HouseApprovedResponse.ListBean> data);

    void onLoadMoreComplete(List<HouseApprovedResponse.ListBean> data);

    void onLoadMoreError();

    /**
     * Pairs the Content result with the int position of the list item it concerns.
     */
    void onApprovedSuccess(Content data, int position);
}
