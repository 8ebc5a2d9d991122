package com.elbedor.manage.data.entities.request;

/**
 * The params of sellershopsublistapi: which page of the seller's orders, of which type, and a
 * search value.
 */
public class GetOderListParams {

    private String type;
    private String value;
    private String pageno;
    private String num;

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPageno(String pageno) {
        this.pageno = pageno;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
