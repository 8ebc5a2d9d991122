/*
 * List screen contract whose render takes an int load state with tag-list entries, and whose
 * praise callback receives the row position and its BubbleView.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleExploreTagList;
import com.elbedor.manage.ui.widgets.BubbleView;

import java.util.List;

public interface ExploreCircleByStaggeredView extends LoadDataView {

    void render(int loadState, List<CircleExploreTagList.ListBean> list);

    void onPraiseSucceeded(int position, BubbleView bubbleView);
}
