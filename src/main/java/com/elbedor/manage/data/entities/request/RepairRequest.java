/*
 * Gathers the handling of one repair: the order id, a new status and remark, the chosen type and
 * sub-type, who takes it over, charge details, and photo addresses. Every value has a getter and
 * setter except photos, which can be set but not read back.
 */
package com.elbedor.manage.data.entities.request;

import java.util.List;

/**
 * The params of repairhandleof01api: the handling of a repair (status, remark, type, charge,
 * who takes it over) and the addresses of its uploaded photos.
 */
public class RepairRequest {

    /**
     * rid names the order being handled, the same value a RepairsComplainsResponse row gives.
     */
    private String rid;
    private String status;
    private String remark;
    /**
     * typeid and typepid pair a Type with one of its TypeP sub-types from
     * RepairComplainTypeResponse.
     */
    private String typeid;
    private String typepid;
    /**
     * userid names the staff member taking the order.
     */
    private String userid;
    /**
     * ischarge, paytype and amount are all text; nothing here checks that amount is a number or
     * that it is set only when charging.
     */
    private String ischarge;
    private String paytype;
    private String amount;
    private List<String> photos;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypepid() {
        return typepid;
    }

    public void setTypepid(String typepid) {
        this.typepid = typepid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getIscharge() {
        return ischarge;
    }

    public void setIscharge(String ischarge) {
        this.ischarge = ischarge;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Stores the list itself with no getter, so the caller's list is what gets sent.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
