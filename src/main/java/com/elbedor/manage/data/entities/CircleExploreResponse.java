package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of circle posts for the explore grid or a user's home page.
 */
public class CircleExploreResponse extends BaseResp {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One post as shown in the grid or the staggered grid; ispraise and praisenum change when the
     * user praises it.
     */
    public static class ListBean {
        private String rid;
        private String nickname;
        private String headphoto;
        private String content;
        private String photo;
        private String photonum;
        private String photowidth;
        private String photoheight;
        private String ispraise;
        private String praisenum;

        public String getRid() {
            return rid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadphoto() {
            return headphoto;
        }

        public String getContent() {
            return content;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPhotonum() {
            return photonum;
        }

        public String getPhotowidth() {
            return photowidth;
        }

        public String getPhotoheight() {
            return photoheight;
        }

        public String getIspraise() {
            return ispraise;
        }

        public void setIspraise(String ispraise) {
            this.ispraise = ispraise;
        }

        public String getPraisenum() {
            return praisenum;
        }

        public void setPraisenum(String praisenum) {
            this.praisenum = praisenum;
        }
    }
}
