package com.elbedor.manage.data.entities.request;

/**
 * The params of distributorshopsublistapi: which page of the deliverer's orders, of which type.
 */
public class GetDistributorListParams {

    private String type;
    private String pageno;
    private String num;

    public void setType(String type) {
        this.type = type;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
