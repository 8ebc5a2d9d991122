/*
 * Screen contract with three renderers, each for a different response type: a committed order, an
 * order detail and a distribution list.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CommitOrderResponse;
import com.elbedor.manage.data.entities.DistributionResponse;
import com.elbedor.manage.data.entities.OrderDetailResponse;

public interface DistrbutionView extends LoadDataView {

    void renderCommit(CommitOrderResponse response);

    void renderDetail(OrderDetailResponse response);

    void renderlist(DistributionResponse response);
}
