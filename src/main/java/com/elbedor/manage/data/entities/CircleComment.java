package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of the comments on a circle post, with the total count.
 */
public class CircleComment extends BaseResp {

    private String allnum;
    private List<ListBean> list;

    public String getAllnum() {
        return allnum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One comment: its sender (s-prefixed) and, for a reply, the user replied to (r-prefixed).
     */
    public static class ListBean {
        private String suserid;
        private String snickname;
        private String sheadphoto;
        private String scontent;
        private String stime;
        private String rnickname;

        public String getSuserid() {
            return suserid;
        }

        public String getSnickname() {
            return snickname;
        }

        public String getSheadphoto() {
            return sheadphoto;
        }

        public String getScontent() {
            return scontent;
        }

        public String getStime() {
            return stime;
        }

        public String getRnickname() {
            return rnickname;
        }
    }
}
