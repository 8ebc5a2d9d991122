/*
 * Holds a distributor's order summary on top of the BaseResp fields: two totals as strings plus a
 * list of DisList orders. The class and its inner DisList both declare Serializable, and all
 * accessors store and return values unchanged.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.io.Serializable;
import java.util.List;

public class DistrbutorResponse extends BaseResp implements Serializable{

    /**
     * Nothing here ties totalordernum to the size of list; a list of 3 entries with a
     * totalordernum of "5" is accepted as it stands.
     */
    private String totalamount;
    private String totalordernum;
    /**
     * Null until setList runs; getList returns this same reference.
     */
    private List<DisList> list;


    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getTotalordernum() {
        return totalordernum;
    }

    public void setTotalordernum(String totalordernum) {
        this.totalordernum = totalordernum;
    }

    public List<DisList> getList() {
        return list;
    }

    public void setList(List<DisList> list) {
        this.list = list;
    }

    /**
     * Inner and non-static, so each DisList keeps a hidden reference to its enclosing
     * DistrbutorResponse; serializing a DisList writes that enclosing response too, and creating
     * one needs an outer instance.
     */
    public class DisList implements Serializable{
        private String rid;
        /**
         * status and statusvalue are stored separately, so setting one does not update the other.
         */
        private String status;
        private String statusvalue;
        private String address;
        private String deliverytime;
        private String vouchercode;
        private String linkperson;
        private String linktel;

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

        public String getDeliverytime() {
            return deliverytime;
        }

        public void setDeliverytime(String deliverytime) {
            this.deliverytime = deliverytime;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

}
