/*
 * Screen contract with one call that renders a CommitOrderResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CommitOrderResponse;

public interface CommitOrderView extends LoadDataView {

    void renderOrder(CommitOrderResponse response);
}
