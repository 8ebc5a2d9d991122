/*
 * Screen contract with two failure callbacks that receive the Throwable, one for communities and
 * one for the home-page community, and renderers for house and building lists.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.BuildingResponse;
import com.elbedor.manage.data.entities.HousesResponse;

import java.util.List;

public interface CommunityChoiceView extends LoadDataView {

    void onLoadCommunityFailed(Throwable e);

    void onLoadHomePageCommunityFailed(Throwable e);

    void renderHouseForBound(List<HousesResponse.House> list);

    void renderBuildingForBound(List<BuildingResponse.ListBean> list);
}
