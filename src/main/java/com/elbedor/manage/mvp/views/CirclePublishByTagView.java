/*
 * Screen contract that renders a list of tag entries, shows and hides progress, and reports
 * publishing as either success with an Id or an argument-free failure.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleListTagResponse;
import com.elbedor.manage.data.entities.Id;

import java.util.List;

public interface CirclePublishByTagView extends LoadDataView {

    void render(List<CircleListTagResponse.ListBean> list);

    void showProgress();

    void hideProgress();

    void onPublishSucceeded(Id id);

    void onPublishFailed();
}
