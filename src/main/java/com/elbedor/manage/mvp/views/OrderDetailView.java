/*
 * Receives an OrderDetailResponse through renderDetail. Three further callbacks each take a
 * StoreReciviceDistributionResponse: one for distribution receipt, one for self-taking receipt and
 * one for refusal.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.OrderDetailResponse;
import com.elbedor.manage.data.entities.StoreReciviceDistributionResponse;

public interface OrderDetailView extends LoadDataView{
    void renderDetail(OrderDetailResponse data);
    /**
     * The only order callback that receives no response data.
     */
    void renderSelfTake();
    void renderReciveDistribution(StoreReciviceDistributionResponse data);
    void renderReciveSelfTaking(StoreReciviceDistributionResponse data);
    void renderRefuse(StoreReciviceDistributionResponse data);
}
