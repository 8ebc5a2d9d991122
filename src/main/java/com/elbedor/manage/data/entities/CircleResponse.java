package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of the signed-in user's comments on circle posts (我的评论).
 */
public class CircleResponse extends BaseResp {

    private List<Circle> list;

    public List<Circle> getList() {
        return list;
    }

    /**
     * One comment and the post it belongs to.
     */
    public static class Circle {
        private String commentid;
        private String circleid;
        private String commentcontent;
        private String commentdate;

        public String getCommentid() {
            return commentid;
        }

        public String getCircleid() {
            return circleid;
        }

        public String getCommentcontent() {
            return commentcontent;
        }

        public String getCommentdate() {
            return commentdate;
        }
    }
}
