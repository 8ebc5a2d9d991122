/*
 * Holds a building list on top of the BaseResp fields; each ListBean pairs id, code and name
 * strings with a selection flag kept in the same object.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

public class BuildingResponse extends BaseResp {
    /**
     * Stays null until setList is called; getList returns the stored reference, so callers should
     * check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String buildingsid;
        private String buildingscode;
        private String buildingsname;
        /**
         * Starts false for every new ListBean and changes only through setSelected.
         */
        private boolean isSelected;

        public String getBuildingsid() {
            return buildingsid;
        }

        public void setBuildingsid(String buildingsid) {
            this.buildingsid = buildingsid;
        }

        public String getBuildingscode() {
            return buildingscode;
        }

        public void setBuildingscode(String buildingscode) {
            this.buildingscode = buildingscode;
        }

        public String getBuildingsname() {
            return buildingsname;
        }

        public void setBuildingsname(String buildingsname) {
            this.buildingsname = buildingsname;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
