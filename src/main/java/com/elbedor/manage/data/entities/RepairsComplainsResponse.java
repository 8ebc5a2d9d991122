/*
 * Holds a page of work orders as a list of RepairComplain rows, each a flat set of strings plus a
 * photo list. Rows give the fields needed for a list entry, and rid is the value that
 * RepairRequest.setRid takes when one order is handled.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of repair or complaint work orders.
 */
public class RepairsComplainsResponse extends BaseResp {

    private List<RepairComplain> list;

    /**
     * Returns the held list, not a copy; it is null until filled.
     */
    public List<RepairComplain> getList() {
        return list;
    }

    /**
     * One work order as shown in a list row.
     */
    public static class RepairComplain {
        /**
         * rid identifies the order; the same name is used by RepairRequest for the handling call.
         */
        private String rid;
        private String nickname;
        private String userphone;
        private String userphoto;
        private String housename;
        private String content;
        private String submittime;
        private String status;
        private String statusvalue;
        /**
         * Both type and regtype are kept; type matches the field in AddRepairParams and regtype
         * the one in AddComplaintParams.
         */
        private String type;
        private String regtype;
        private String classifyname;
        private String radioname;
        private String radiosecond;
        /**
         * Starts as null like the outer list; check before showing thumbnails.
         */
        private List<String> photos;

        public String getRid() {
            return rid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserphone() {
            return userphone;
        }

        public String getUserphoto() {
            return userphoto;
        }

        public String getHousename() {
            return housename;
        }

        public String getContent() {
            return content;
        }

        public String getSubmittime() {
            return submittime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusvalue() {
            return statusvalue;
        }

        public String getType() {
            return type;
        }

        public String getRegtype() {
            return regtype;
        }

        public String getClassifyname() {
            return classifyname;
        }

        public String getRadioname() {
            return radioname;
        }

        public String getRadiosecond() {
            return radiosecond;
        }

        public List<String> getPhotos() {
            return photos;
        }
    }
}
