/*
 * Holds one page of circle topics read from a reply. ListBean gives each topic's fields through
 * getters only, all as strings.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of circle topics (话题).
 */
public class CircleTagResponse extends BaseResp {

    /**
     * Null, not empty, when the reply had no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One topic with its picture, text and number of members.
     */
    public static class ListBean {
        private String rid;
        private String title;
        private String content;
        private String bgphoto;
        /**
         * The member count is kept as a String, so callers must parse it before doing any
         * arithmetic.
         */
        private String joinnum;

        public String getRid() {
            return rid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getBgphoto() {
            return bgphoto;
        }

        public String getJoinnum() {
            return joinnum;
        }
    }
}
