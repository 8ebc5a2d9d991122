/*
 * Holds one page of inspection records. The same ListBean serves both records read from a reply
 * and records built on the device through the setters, which is why, unlike most entities here,
 * every field can be set.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of house inspection records (pending, history or stored on the device).
 */
public class InspectionListResponse extends BaseResp {

    /**
     * Stays null when the reply had no list and nothing set it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One inspection record: the house, who reported it, the part (type and sub-type) and the problem.
     * Records saved on the device are built from the local table with the setters.
     */
    public static class ListBean {
        /**
         * Every field is a String except photos. A record built on the device carries only what
         * its builder sets, and any field left unset stays null.
         */
        private String rid;
        private String nickname;
        private String userphone;
        private String userphoto;
        private String houseid;
        private String housename;
        private String submittime;
        private String content;
        private String status;
        private String statusvalue;
        /**
         * The part comes as two id and name pairs, typeid with typename and typepid with
         * typepname. They are set independently, so nothing here keeps each pair consistent.
         */
        private String typeid;
        private String typename;
        private String typepid;
        private String typepname;
        /**
         * goday has a setter but no getter in this class, so it can be filled but not read back
         * through this type.
         */
        private String goday;
        /**
         * Null until set or filled; no empty list is made by default.
         */
        private List<String> photos;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public String getUserphoto() {
            return userphoto;
        }

        public void setUserphoto(String userphoto) {
            this.userphoto = userphoto;
        }

        public String getHouseid() {
            return houseid;
        }

        public void setHouseid(String houseid) {
            this.houseid = houseid;
        }

        public String getHousename() {
            return housename;
        }

        public void setHousename(String housename) {
            this.housename = housename;
        }

        public String getSubmittime() {
            return submittime;
        }

        public void setSubmittime(String submittime) {
            this.submittime = submittime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusvalue() {
            return statusvalue;
        }

        public void setStatusvalue(String statusvalue) {
            this.statusvalue = statusvalue;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getTypepid() {
            return typepid;
        }

        public void setTypepid(String typepid) {
            this.typepid = typepid;
        }

        public String getTypepname() {
            return typepname;
        }

        public void setTypepname(String typepname) {
            this.typepname = typepname;
        }

        public void setGoday(String goday) {
            this.goday = goday;
        }

        public List<String> getPhotos() {
            return photos;
        }

        /**
         * Stores the given list itself, not a copy, so later changes to the caller's list show up
         * in this record.
         */
        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
    }
}
