/*
 * Paged list screen contract with render plus separate completion and error callbacks for refresh
 * and load-more. The completions receive the whole response; the errors receive nothing.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.RepairsComplainsResponse;

public interface ComplainListView extends LoadDataView{

    void render(RepairsComplainsResponse response);

    void onRefreshComplete(RepairsComplainsResponse response);

    void onRefreshError();

    void onLoadMoreComplete(RepairsComplainsResponse response);

    void onLoadMoreError();
}
