/*
 * Holds an order list response on top of BaseResp: three summary strings and a list of
 * OrderListBean entries. Each entry carries contact, payment and pickup strings and a list of
 * ProdListBean product lines. Both nested classes implement Serializable while the outer response
 * does not, so a single order can be serialized on its own but the whole response cannot.
 * Accessors only read and write fields; nothing computes totals or checks values.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * description:订单列表
 */
public class OrderListResponse extends BaseResp {

    /**
     * allnum, totalamount and totalordernum are stored as set and not derived from list, so they
     * can differ from list.size() or from any sum over the product lines.
     */
    private String allnum;
    private String totalamount;
    private String totalordernum;
    /**
     * getList returns this same list object, so changes made through it change this response, and
     * setList keeps the reference passed in, null included.
     */
    private List<OrderListBean> list;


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

    public String getAllnum() {
        return allnum;
    }

    public void setAllnum(String allnum) {
        this.allnum = allnum;
    }

    public List<OrderListBean> getList() {
        return list;
    }

    public void setList(List<OrderListBean> list) {
        this.list = list;
    }

    /**
     * Static, so an order carries no hidden reference to an OrderListResponse and can be
     * serialized without it. Writing an order also writes its prodlist, which works only if that
     * List implementation and its elements are serializable.
     */
    public static class OrderListBean implements Serializable {

        private String rid;
        private String status;
        private String statusvalue;
        private String linkperson;
        private String address;
        private String paytime;
        private String vouchercode;
        private String linktel;
        /**
         * issince is a flag-like String with no allowed values defined here, so callers compare
         * its text.
         */
        private String issince;
        /**
         * factpickeduptime and pickeduptime are separate strings; the class never compares them or
         * derives one from the other.
         */
        private String factpickeduptime;
        private String pickeduptime;
        private List<ProdListBean> prodlist;

        public String getFactpickeduptime() {
            return factpickeduptime;
        }

        public void setFactpickeduptime(String factpickeduptime) {
            this.factpickeduptime = factpickeduptime;
        }

        public String getPickeduptime() {
            return pickeduptime;
        }

        public void setPickeduptime(String pickeduptime) {
            this.pickeduptime = pickeduptime;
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

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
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

        public String getIssince() {
            return issince;
        }

        public void setIssince(String issince) {
            this.issince = issince;
        }

        public List<ProdListBean> getProdlist() {
            return prodlist;
        }

        public void setProdlist(List<ProdListBean> prodlist) {
            this.prodlist = prodlist;
        }

        /**
         * One product line of an order; also static and Serializable, so it can be written out
         * with its order or alone.
         */
        public static class ProdListBean implements Serializable {

            private String normid;
            /**
             * number and price are Strings and no line amount is computed here, so any
             * quantity-times-price arithmetic must parse both first.
             */
            private String number;
            private String price;
            private String normname;
            private String prodname;
            private String prodid;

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
}
