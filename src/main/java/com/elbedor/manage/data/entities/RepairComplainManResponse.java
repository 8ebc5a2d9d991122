package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The staff a repair or complaint can be handed to, with their number of pending orders.
 */
public class RepairComplainManResponse extends BaseResp {

    private List<Man> list;

    public List<Man> getList() {
        return list;
    }

    /**
     * One member of staff: id, name, role and pending order count.
     */
    public static class Man {
        private String userid;
        private String username;
        private String userrole;
        private String pendingcount;

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public String getUserrole() {
            return userrole;
        }

        public String getPendingcount() {
            return pendingcount;
        }
    }
}
