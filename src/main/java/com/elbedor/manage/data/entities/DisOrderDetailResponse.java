/*
 * Holds one delivery order's details on top of the BaseResp fields: store and buyer contact data,
 * money amounts, status, several times and a product list. Every scalar value, money and times
 * included, is a plain String that accessors store and return unchanged, so parsing, formatting
 * and any agreement between fields are left to callers. OrderDetail is an inner, non-static class,
 * so each instance is tied to an enclosing DisOrderDetailResponse.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

public class DisOrderDetailResponse extends BaseResp {

    private String vouchercode;
    private String storename;
    private String paytime;
    private String storetel;
    private String linktel;
    private String linkperson;
    private String address;
    /**
     * Money fields such as warpmoney and freight are strings; a caller adding them must parse
     * first, e.g. "3.00" and "5.50" give 8.5, and nothing here checks that any total matches its
     * parts.
     */
    private String warpmoney;
    private String freight;
    /**
     * status and statusvalue are set independently; changing one through its setter leaves the
     * other as it was, so the two can disagree unless both are set.
     */
    private String status;
    private String statusvalue;
    private String storeaddress;
    private String distributionname;
    /**
     * The time fields, such as paytime, distributiontime, arrivetime and sendtime, are raw strings
     * with no format check.
     */
    private String distributiontime;
    private String buyermsg;
    private String orderid;
    /**
     * sendtype is free text as well; this class enforces no set of allowed values.
     */
    private String sendtype;
    private String arrivetime;
    private String distributionid; //配送小二rid
    private String deliverytime; //发货时间
    private String totalamount; //总计
    private String sendtime;
    private String plantmoney; //应付金额
    private String minusmoney; //需付款
    /**
     * Null until setProdlist runs; getProdlist hands back this same list, so changes made by a
     * caller are visible here.
     */
    private List<OrderDetail> prodlist;

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getStoreaddress() {
        return storeaddress;
    }

    public void setStoreaddress(String storeaddress) {
        this.storeaddress = storeaddress;
    }

    public String getStoretel() {
        return storetel;
    }

    public void setStoretel(String storetel) {
        this.storetel = storetel;
    }

    public String getWarpmoney() {
        return warpmoney;
    }

    public void setWarpmoney(String warpmoney) {
        this.warpmoney = warpmoney;
    }

    public String getLinkperson() {
        return linkperson;
    }

    public void setLinkperson(String linkperson) {
        this.linkperson = linkperson;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatusvalue() {
        return statusvalue;
    }

    public void setStatusvalue(String statusvalue) {
        this.statusvalue = statusvalue;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getBuyermsg() {
        return buyermsg;
    }

    public void setBuyermsg(String buyermsg) {
        this.buyermsg = buyermsg;
    }

    public String getFreight() {
        return freight;
    }

    /**
     * Stored verbatim; a null or empty freight is accepted and returned as is.
     */
    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getDistributionname() {
        return distributionname;
    }

    public void setDistributionname(String distributionname) {
        this.distributionname = distributionname;
    }

    public String getArrivetime() {
        return arrivetime;
    }

    public void setArrivetime(String arrivetime) {
        this.arrivetime = arrivetime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getSendtype() {
        return sendtype;
    }

    public void setSendtype(String sendtype) {
        this.sendtype = sendtype;
    }

    public String getVouchercode() {
        return vouchercode;
    }

    public void setVouchercode(String vouchercode) {
        this.vouchercode = vouchercode;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getDistributionid() {
        return distributionid;
    }

    /**
     * Stores the id as given; distributionname is not looked up or updated to match it.
     */
    public void setDistributionid(String distributionid) {
        this.distributionid = distributionid;
    }

    public String getMinusmoney() {
        return minusmoney;
    }

    /**
     * Stores the value as given; it is not derived from totalamount or any other field.
     */
    public void setMinusmoney(String minusmoney) {
        this.minusmoney = minusmoney;
    }

    public String getPlantmoney() {
        return plantmoney;
    }

    public void setPlantmoney(String plantmoney) {
        this.plantmoney = plantmoney;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getDeliverytime() {
        return deliverytime;
    }

    public void setDeliverytime(String deliverytime) {
        this.deliverytime = deliverytime;
    }

    public String getDistributiontime() {
        return distributiontime;
    }

    public void setDistributiontime(String distributiontime) {
        this.distributiontime = distributiontime;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list without copying; iterate only after checking for null.
     */
    public List<OrderDetail> getProdlist() {
        return prodlist;
    }

    public void setProdlist(List<OrderDetail> prodlist) {
        this.prodlist = prodlist;
    }

    /**
     * Being non-static, an OrderDetail holds a hidden reference to its enclosing response and can
     * only be created from one, e.g. response.new OrderDetail().
     */
    public class OrderDetail{
        private String prodid;
        private String normid;
        private String prodname;
        private String normname;
        /**
         * price and number are both strings; a line total needs both parsed, e.g. price "2.50" and
         * number "3" give 7.5.
         */
        private String price;
        private String number;

        public String getNormid() {
            return normid;
        }

        public void setNormid(String normid) {
            this.normid = normid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNormname() {
            return normname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public String getProdname() {
            return prodname;
        }

        public void setProdname(String prodname) {
            this.prodname = prodname;
        }

        public String getProdid() {
            return prodid;
        }

        public void setProdid(String prodid) {
            this.prodid = prodid;
        }
    }
}
