package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The roles and staff a work order can be handed to.
 */
public class DispatchingResponse extends BaseResp {

    private List<Role> rolelist;
    private List<User> userlist;

    public List<Role> getRolelist() {
        return rolelist;
    }

    public List<User> getUserlist() {
        return userlist;
    }

    /**
     * One role: id and name.
     */
    public static class Role {
        private String roleid;
        private String rolename;

        public String getRoleid() {
            return roleid;
        }

        public String getRolename() {
            return rolename;
        }
    }

    /**
     * One member of staff: id and name.
     */
    public static class User {
        private String userid;
        private String username;

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }
    }
}
