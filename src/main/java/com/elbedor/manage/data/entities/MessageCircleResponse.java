/*
 * Holds one page of circle messages read from a reply. Each ListBean is either a praise or a
 * comment, and gives its fields through getters only.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of circle messages: praises of, or comments on, the user's posts.
 */
public class MessageCircleResponse extends BaseResp {

    /**
     * Null, not empty, when the reply had no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One praise or comment, with the post it concerns.
     */
    public static class ListBean {
        private String circleid;
        private String circlephoto;
        private String usernickname;
        private String userphoto;
        /**
         * A praise fills praisedate, and a comment fills commentcontent and commentdate. The class
         * does not enforce which set is present, so callers check for null or empty.
         */
        private String praisedate;
        private String commentcontent;
        private String commentdate;
        /**
         * A flag kept as a String; callers compare its text.
         */
        private String isreply;

        public String getCircleid() {
            return circleid;
        }

        public String getCirclephoto() {
            return circlephoto;
        }

        public String getUsernickname() {
            return usernickname;
        }

        public String getUserphoto() {
            return userphoto;
        }

        public String getPraisedate() {
            return praisedate;
        }

        public String getCommentcontent() {
            return commentcontent;
        }

        public String getCommentdate() {
            return commentdate;
        }

        public String getIsreply() {
            return isreply;
        }
    }
}
