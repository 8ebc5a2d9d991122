/*
 * Holds a community list on top of the BaseResp fields; each Community is a set of string
 * properties that its accessors store and return unchanged, with no parsing or checks.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

public class CommunityResponse extends BaseResp {

    /**
     * Null until setList runs; getList returns this same reference, so edits made by a caller
     * change the response.
     */
    private List<Community> list;

    public List<Community> getList() {
        return list;
    }

    public void setList(List<Community> list) {
        this.list = list;
    }

    /**
     * Declared static, so a Community can be built on its own without an enclosing
     * CommunityResponse instance.
     */
    public static class Community {
        private String communitycode;
        private String communityname;
        private String communityid;
        private String communityprefix;
        private String communityphoto;
        private String communitytel;
        /**
         * Kept as a String rather than a boolean; callers must compare its text, and this class
         * places no limit on the values it holds.
         */
        private String isbound;

        public String getCommunityprefix() {
            return communityprefix;
        }

        public void setCommunityprefix(String communityprefix) {
            this.communityprefix = communityprefix;
        }

        public String getCommunityid() {
            return communityid;
        }

        public void setCommunityid(String communityid) {
            this.communityid = communityid;
        }

        public String getCommunitycode() {
            return communitycode;
        }

        public void setCommunitycode(String communitycode) {
            this.communitycode = communitycode;
        }

        public String getCommunityname() {
            return communityname;
        }

        public void setCommunityname(String communityname) {
            this.communityname = communityname;
        }

        public String getCommunityphoto() {
            return communityphoto;
        }

        public void setCommunityphoto(String communityphoto) {
            this.communityphoto = communityphoto;
        }

        public String getCommunitytel() {
            return communitytel;
        }

        public void setCommunitytel(String communitytel) {
            this.communitytel = communitytel;
        }

        public String getIsbound() {
            return isbound;
        }

        public void setIsbound(String isbound) {
            this.isbound = isbound;
        }
    }
}
