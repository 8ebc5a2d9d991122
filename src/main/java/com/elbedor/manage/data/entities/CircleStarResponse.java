/*
 * Holds the list of active circle users read from a reply. ListBean exposes each user's fields
 * through getters only.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The circle's most active users (达人).
 */
public class CircleStarResponse extends BaseResp {

    /**
     * Stays null when the reply carried no list, since nothing here sets a default.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One user: id, nickname and photo.
     */
    public static class ListBean {
        private String rid;
        private String nickname;
        private String headphoto;

        public String getRid() {
            return rid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadphoto() {
            return headphoto;
        }
    }
}
