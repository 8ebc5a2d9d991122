/*
 * Holds the parcels a search returned. The outer class exposes the list, and each
 * ExpressSearchListEntity exposes one parcel's fields through getters only, so the values stay as
 * the reply gave them.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The parcels found by a pick-up code, house or parcel number.
 */
public class ExpressSearchEntity extends BaseResp {

    /**
     * Has no initializer, so getList returns null when the reply had no list.
     */
    private List<ExpressSearchListEntity> list;

    public List<ExpressSearchListEntity> getList() {
        return list;
    }

    /**
     * One parcel found: its number, owner, status and whether it was taken.
     */
    public static class ExpressSearchListEntity {
        private String rid;
        private String number;
        private String houseno;
        private String nickname;
        private String phone;
        private String status;
        /**
         * Unlike the parcel records in CourierDetailEntity, a search result also carries takeflag
         * next to status; both are strings that callers compare as text.
         */
        private String takeflag;
        private String mark;
        private String time;
        /**
         * Stays as sent and may be empty for a parcel not yet taken; no date parsing happens here.
         */
        private String taketime;

        public String getRid() {
            return rid;
        }

        public String getNumber() {
            return number;
        }

        public String getHouseno() {
            return houseno;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getStatus() {
            return status;
        }

        public String getTakeflag() {
            return takeflag;
        }

        public String getMark() {
            return mark;
        }

        public String getTime() {
            return time;
        }

        public String getTaketime() {
            return taketime;
        }
    }
}
