package com.elbedor.manage.data.entities.request;

/**
 * The params of sellerdeliveryshopsubapi: the take-out order and the deliverer it is handed to.
 */
public class CommitOrderParams {

    private String orderid;
    private String distributorid;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setDistributorid(String distributorid) {
        this.distributorid = distributorid;
    }
}
