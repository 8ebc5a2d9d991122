/*
 * List screen contract whose render takes an int named offset with the entries, plus a praise
 * callback receiving the row position and its BubbleView.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleExploreResponse;
import com.elbedor.manage.ui.widgets.BubbleView;

import java.util.List;

public interface ExploreCircleView extends LoadDataView {

    void render(int offset, List<CircleExploreResponse.ListBean> list);

    void onPraiseSucceeded(int position, BubbleView bubbleView);
}
