/*
 * Paged list screen contract: renderList, plus refresh and load-more completions that each receive
 * the whole DistrbutorResponse. It declares no error callbacks.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.DistrbutorResponse;

public interface GetDistrbutorListView extends LoadDataView {

    void renderList(DistrbutorResponse response);

    void onRefreshComplete(DistrbutorResponse response);

    void onLoadMoreComplete(DistrbutorResponse response);
}
