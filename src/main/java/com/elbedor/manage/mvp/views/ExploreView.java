/*
 * Screen contract for two independent fetches, topics and talents, each with a success callback
 * taking its list and a failure callback taking an error string.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleStarResponse;
import com.elbedor.manage.data.entities.CircleTagResponse;

import java.util.List;

public interface ExploreView extends LoadDataView {

    void onFetchTopicSucceeded(List<CircleTagResponse.ListBean> list);

    void onFetchTopicFailed(String error);

    void onFetchTalentSucceeded(List<CircleStarResponse.ListBean> list);

    void onFetchTalentFailed(String error);
}
