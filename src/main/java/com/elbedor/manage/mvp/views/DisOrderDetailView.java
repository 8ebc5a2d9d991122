/*
 * Screen contract that renders an order detail and three results sharing one response type,
 * StoreReciviceDistributionResponse. The implementation can tell which action produced a result
 * only by which method is called.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.DisOrderDetailResponse;
import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;

public interface DisOrderDetailView extends LoadDataView {
    void renderDetail(DisOrderDetailResponse response);

    void renderRecive(StoreReciviceDistributionResponse response);

    void renderRefuse(StoreReciviceDistributionResponse response);

    void renderComfirm(StoreReciviceDistributionResponse response);
}
