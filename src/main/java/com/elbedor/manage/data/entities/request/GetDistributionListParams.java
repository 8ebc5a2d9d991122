package com.elbedor.manage.data.entities.request;

/**
 * The params of sellertakeoutuserapi: the order whose possible deliverers are listed.
 */
public class GetDistributionListParams {

    private String orderid;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
