package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The users the signed-in user follows (我的关注).
 */
public class AttentionResponse extends BaseResp {

    private List<Attents> list;

    public List<Attents> getList() {
        return list;
    }

    /**
     * One followed user: id, nickname and photo.
     */
    public static class Attents {
        private String userid;
        private String nickname;
        private String photo;

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
