/*
 * Receives paged CircleItem lists and, through a separate pair of callbacks, a list of
 * CircleAction.ListBean events or a data-free failure. Praise results also get a success and
 * failure pair, and success passes back the affected CircleView.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleAction;
import com.elbedor.manage.data.entities.CircleItem;
import com.elbedor.manage.ui.widgets.CircleView;

import java.util.List;

public interface NeighborsView extends LoadDataView {
    void render(int page, List<CircleItem> circles);

    void onFetchEventSucceeded(List<CircleAction.ListBean> actions);

    void onFetchEventFailed();

    void onPraiseSucceeded(CircleView cv);

    void onPraiseFailed();
}
