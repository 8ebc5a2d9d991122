/*
 * List screen contract whose render takes an int load state and a list of CircleItem.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleItem;

import java.util.List;

public interface ExploreCircleByCardView extends LoadDataView {

    void render(int loadState, List<CircleItem> list);
}
