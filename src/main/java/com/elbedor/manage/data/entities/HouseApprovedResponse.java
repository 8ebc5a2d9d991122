package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of houses whose owner inspection can be approved or queried.
 */
public class HouseApprovedResponse extends BaseResp {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One house: id, name and approval status; status is set again when the house is approved.
     */
    public static class ListBean {
        private String rid;
        private String estatename;
        private String status;

        public String getRid() {
            return rid;
        }

        public String getEstatename() {
            return estatename;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
