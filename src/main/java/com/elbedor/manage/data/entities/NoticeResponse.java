/*
 * Holds one page of notices read from a reply. Notice exposes each notice's fields as strings
 * through getters only.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of notices (公告).
 */
public class NoticeResponse extends BaseResp {

    /**
     * Null when the reply had no list, since no default is set here.
     */
    private List<Notice> list;

    public List<Notice> getList() {
        return list;
    }

    /**
     * One notice as shown in the list.
     */
    public static class Notice {
        private String rid;
        private String title;
        private String desc;
        private String photo;
        private String publishdate;
        private String communityname;
        /**
         * Kept as the reply's text; callers compare strings, not an enum.
         */
        private String status;

        public String getRid() {
            return rid;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPublishdate() {
            return publishdate;
        }

        public String getCommunityname() {
            return communityname;
        }

        public String getStatus() {
            return status;
        }
    }
}
