/*
 * MessageResponse objects arrive through render, refresh and load-more. Refresh and load-more each
 * also have a no-argument error callback.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.MessageResponse;

public interface MessageListView extends LoadDataView {
    void render(MessageResponse data);

    void onRefreshComplete(MessageResponse data);

    void onRefreshError();

    void onLoadMoreComplete(MessageResponse data);

    void onLoadMoreError();
}
