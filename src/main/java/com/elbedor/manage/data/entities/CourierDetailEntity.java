package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of parcels taken in or handed out (快递记录).
 */
public class CourierDetailEntity extends BaseResp {

    private List<CourierDatail> list;

    public List<CourierDatail> getList() {
        return list;
    }

    /**
     * One parcel: its number, the house and owner it is for, and when it came and was taken.
     */
    public static class CourierDatail {
        private String rid;
        private String number;
        private String houseno;
        private String nickname;
        private String phone;
        private String status;
        private String mark;
        private String time;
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
