package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * One unit (area) of a building and its houses, for group inspection.
 */
public class UnitDetailResponse extends BaseResp {

    private String unitname;
    private List<House> houses;

    public String getUnitname() {
        return unitname;
    }

    public List<House> getHouses() {
        return houses;
    }

    /**
     * One house and its inspection status; status is set again when an inspection is submitted.
     */
    public static class House {
        private String houseid;
        private String housename;
        private String status;

        public String getHouseid() {
            return houseid;
        }

        public String getHousename() {
            return housename;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
