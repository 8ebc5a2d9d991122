/*
 * Holds one page of circle events read from a reply. The outer class carries the list, and
 * ListBean carries each row's fields as strings, with getters only.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of circle events (活动).
 */
public class CircleAction extends BaseResp {

    /**
     * Has no initializer, so getList returns null, not an empty list, when the reply held no list;
     * callers must check.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One event as shown in a list row.
     */
    public static class ListBean {
        /**
         * No field has a setter. Dates and state stay plain Strings, with no parsing or formatting
         * here.
         */
        private String rid;
        private String title;
        private String bgphoto;
        private String publishdate;
        private String statusvalue;

        public String getRid() {
            return rid;
        }

        public String getTitle() {
            return title;
        }

        public String getBgphoto() {
            return bgphoto;
        }

        public String getPublishdate() {
            return publishdate;
        }

        public String getStatusvalue() {
            return statusvalue;
        }
    }
}
