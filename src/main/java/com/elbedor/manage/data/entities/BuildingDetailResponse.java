package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The buildings picked for a group inspection, each with its areas (units) and their inspection status.
 */
public class BuildingDetailResponse extends BaseResp {

    private List<BuildingDetail> list;

    public List<BuildingDetail> getList() {
        return list;
    }

    /**
     * One building and its areas, in the order the server lists them.
     */
    public static class BuildingDetail {
        private String buildingname;
        private List<Area> areas;

        public String getBuildingname() {
            return buildingname;
        }

        public List<Area> getAreas() {
            return areas;
        }

        /**
         * One area (unit) of a building. status is its inspection state and is set again
         * when an inspection is submitted for it.
         */
        public static class Area {
            private String areaid;
            private String areaname;
            private String areaisopen;
            private String status;

            public String getAreaid() {
                return areaid;
            }

            public String getAreaname() {
                return areaname;
            }

            public String getAreaisopen() {
                return areaisopen;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
