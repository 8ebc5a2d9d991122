package com.elbedor.manage.data.entities.request;

/**
 * The params of sellerordertakingapi: the order the seller takes.
 */
public class StoreReciviceDistributionParams {

    private String orderid;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
