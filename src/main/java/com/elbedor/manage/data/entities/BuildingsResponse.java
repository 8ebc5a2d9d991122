package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The buildings of the current community that group inspection and the batch query filter
 * list.
 */
public class BuildingsResponse extends BaseResp {

    private List<Building> list;

    public List<Building> getList() {
        return list;
    }

    /**
     * One building. selected is only kept on the device: it marks the buildings the user ticked.
     */
    public static class Building {
        private String rid;
        private String buildingname;
        private boolean selected;

        public String getRid() {
            return rid;
        }

        public String getBuildingname() {
            return buildingname;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
