/*
 * OrderListResponse objects arrive through renderList, refresh and load-more. No error callback is
 * declared for any of them.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.OrderListResponse;

public interface StoreOrderView extends LoadDataView {
    void renderList(OrderListResponse data);

    void onRefreshComplete(OrderListResponse data);

    void onLoadMoreComplete(OrderListResponse data);

}
