/*
 * List screen contract whose render takes an int load state with the entries, and whose praise
 * callback receives the row position and its BubbleView.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleExploreActionList;
import com.elbedor.manage.ui.widgets.BubbleView;

import java.util.List;

public interface EventCircleView extends LoadDataView {

    void render(int loadState, List<CircleExploreActionList.ListBean> list);

    void onPraiseSucceeded(int position, BubbleView bubbleView);
}
