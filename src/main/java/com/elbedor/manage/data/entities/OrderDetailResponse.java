/*
 * Holds one order's details as flat string properties on top of BaseResp, covering amounts, times,
 * contact, delivery, store, status and feedback fields. The class implements Serializable, so an
 * instance can be written out and read back with Java serialization. If BaseResp is not itself
 * Serializable, its fields are skipped on write and rebuilt through BaseResp's no-arg constructor
 * on read. Getters and setters only read and overwrite fields, with no conversion or checks.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.io.Serializable;

/**
 * description:订单详情
 */
public class OrderDetailResponse extends BaseResp implements Serializable {

    /**
     * Every field is a String, which Java serialization can write. With no serialVersionUID
     * declared, the JVM computes one from the class's shape, and adding or removing fields or
     * non-private methods changes it, so objects written before such a change fail to read back.
     */
    private String warpmoney;
    private String refusemark;
    private String buyerfeedback;
    private String linkperson;
    private String address;
    /**
     * paytime, factpickeduptime, sendtime, arrivetime, deliverytime and distributiontime are
     * unparsed strings, so any ordering or formatting is the caller's work.
     */
    private String paytime;
    private String factpickeduptime;
    private String sendtype;
    private String vouchercode;
    private String linktel;
    /**
     * distributionid, distributionname and distributiontel are set independently; nothing here
     * keeps them consistent.
     */
    private String distributionid;
    private String distributionname;
    private String distributiontel;
    private String minusmoney;
    /**
     * feedbacksstatus and feedbackstatus are two separate properties whose names differ by one
     * letter. Each has its own accessor pair, so setting one leaves the other unchanged and
     * callers must pick the right one.
     */
    private String feedbacksstatus;
    private String prodmoney;
    private String plantmoney;
    private String sendtime;
    /**
     * status and statusvalue are independent strings; neither setter touches the other.
     */
    private String statusvalue;
    private String status;
    private String feedbackstatus;
    private String orderid;
    private String freight;
    private String buyermsg;
    private String storename;
    private String storetel;
    private String arrivetime;
    private String deliverytime;
    private String distributiontime;
    /**
     * totalamount is stored as set and never computed from warpmoney, minusmoney, prodmoney,
     * plantmoney or freight, so it need not match any sum of them; all these amounts must be
     * parsed before arithmetic.
     */
    private String totalamount;

    public String getWarpmoney() {
        return warpmoney;
    }

    public void setWarpmoney(String warpmoney) {
        this.warpmoney = warpmoney;
    }

    public String getBuyerfeedback() {
        return buyerfeedback;
    }

    public void setBuyerfeedback(String buyerfeedback) {
        this.buyerfeedback = buyerfeedback;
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

    public void setDistributionid(String distributionid) {
        this.distributionid = distributionid;
    }

    public String getMinusmoney() {
        return minusmoney;
    }

    public void setMinusmoney(String minusmoney) {
        this.minusmoney = minusmoney;
    }

    public String getFeedbacksstatus() {
        return feedbacksstatus;
    }

    public void setFeedbacksstatus(String feedbacksstatus) {
        this.feedbacksstatus = feedbacksstatus;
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

    public String getStatusvalue() {
        return statusvalue;
    }

    public void setStatusvalue(String statusvalue) {
        this.statusvalue = statusvalue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDistributiontel() {
        return distributiontel;
    }

    public void setDistributiontel(String distributiontel) {
        this.distributiontel = distributiontel;
    }

    public String getRefusemark() {
        return refusemark;
    }

    public void setRefusemark(String refusemark) {
        this.refusemark = refusemark;
    }

    public String getFeedbackstatus() {
        return feedbackstatus;
    }

    /**
     * Writes only feedbackstatus; feedbacksstatus keeps whatever setFeedbacksstatus last stored.
     */
    public void setFeedbackstatus(String feedbackstatus) {
        this.feedbackstatus = feedbackstatus;
    }

    public String getFactpickeduptime() {
        return factpickeduptime;
    }

    public void setFactpickeduptime(String factpickeduptime) {
        this.factpickeduptime = factpickeduptime;
    }

    public String getProdmoney() {
        return prodmoney;
    }

    public void setProdmoney(String prodmoney) {
        this.prodmoney = prodmoney;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }

    public String getStoretel() {
        return storetel;
    }

    public void setStoretel(String storetel) {
        this.storetel = storetel;
    }
}
