/*
 * Whole RepairsComplainsResponse objects flow through render, refresh and load-more. Only refresh
 * and load-more have no-argument error callbacks.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.RepairsComplainsResponse;

public interface RepairListView extends LoadDataView {

    void render(RepairsComplainsResponse data);

    void onRefreshComplete(RepairsComplainsResponse data);

    void onRefreshError();

    void onLoadMoreComplete(RepairsComplainsResponse data);

    void onLoadMoreError();
}
