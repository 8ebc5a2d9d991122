package com.elbedor.manage.data.entities.request;

/**
 * The params of sellerorderrefuseapi: the order refused and why.
 */
public class RefuseOrderPrams {

    private String orderid;
    private String remark;

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
