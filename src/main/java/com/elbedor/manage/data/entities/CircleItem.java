/*
 * Holds one circle post on top of the BaseResp fields: author details, text, numeric-looking
 * values and is-prefixed fields stored as plain strings, plus lists for praises, photos and
 * comments. Accessors store and return values unchanged, with no parsing or validation, so callers
 * must convert strings such as praisenum before doing arithmetic. PraiselistBean and
 * CommentlistBean are static, so list elements can be created without an enclosing CircleItem.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

public class CircleItem extends BaseResp {

    private String rid;
    private String userid;
    private String nickname;
    private String headphoto;
    private String pointlevel;
    private String publishdate;
    private String communityname;
    /**
     * The is-prefixed fields here and below are String, not boolean, so any test on them must
     * compare text; nothing in this class limits which values they hold.
     */
    private String ispraise;
    private String content;
    private String photonum;
    /**
     * Number fields are strings too; a caller incrementing praisenum must parse it first, e.g. "4"
     * becomes 4, add one, then write "5" back with setPraisenum.
     */
    private String praisenum;
    /**
     * commentnum and cmmtnum are independent fields with separate accessors; setting one leaves
     * the other untouched.
     */
    private String commentnum;
    private String cmmtnum;
    private String isofficial;
    private String isessence;
    private String iselite;
    private String title;
    private String ishide;
    private String isgag;
    private String updatetime;
    /**
     * The three lists stay null until their setters run; none is initialised to an empty list.
     */
    private List<PraiselistBean> praiselist;
    private List<PhotoBean> photolist;
    private List<CommentlistBean> commentlist;


    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public String getPointlevel() {
        return pointlevel;
    }

    public void setPointlevel(String pointlevel) {
        this.pointlevel = pointlevel;
    }

    public String getPublishdate() {
        return publishdate;
    }

    public void setPublishdate(String publishdate) {
        this.publishdate = publishdate;
    }

    public String getCommunityname() {
        return communityname;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
    }

    public String getPraisenum() {
        return praisenum;
    }

    public void setPraisenum(String praisenum) {
        this.praisenum = praisenum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhotonum() {
        return photonum;
    }

    public void setPhotonum(String photonum) {
        this.photonum = photonum;
    }

    public String getIspraise() {
        return ispraise;
    }

    public void setIspraise(String ispraise) {
        this.ispraise = ispraise;
    }

    public String getIsofficial() {
        return isofficial;
    }

    public void setIsofficial(String isofficial) {
        this.isofficial = isofficial;
    }

    public String getIsessence() {
        return isessence;
    }

    public void setIsessence(String isessence) {
        this.isessence = isessence;
    }

    public String getIselite() {
        return iselite;
    }

    public void setIselite(String iselite) {
        this.iselite = iselite;
    }

    public String getIshide() {
        return ishide;
    }

    public void setIshide(String ishide) {
        this.ishide = ishide;
    }

    public String getIsgag() {
        return isgag;
    }

    public void setIsgag(String isgag) {
        this.isgag = isgag;
    }

    public String getCmmtnum() {
        return cmmtnum;
    }

    public void setCmmtnum(String cmmtnum) {
        this.cmmtnum = cmmtnum;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Kept as the raw string supplied; no date format is parsed or checked here.
     */
    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Returns the stored list itself, not a copy, so additions made by a caller show up in this
     * CircleItem.
     */
    public List<PraiselistBean> getPraiselist() {
        return praiselist;
    }

    /**
     * Replaces the list reference; a null argument leaves the post with no praise list rather than
     * an empty one.
     */
    public void setPraiselist(List<PraiselistBean> praiselist) {
        this.praiselist = praiselist;
    }

    public List<PhotoBean> getPhotolist() {
        return photolist;
    }

    public void setPhotolist(List<PhotoBean> photolist) {
        this.photolist = photolist;
    }

    /**
     * Like the other list getters, this hands back the live list, so callers iterating it should
     * guard against null.
     */
    public List<CommentlistBean> getCommentlist() {
        return commentlist;
    }

    public void setCommentlist(List<CommentlistBean> commentlist) {
        this.commentlist = commentlist;
    }

    /**
     * One entry per praising user, holding a user id, nickname and head photo as strings.
     */
    public static class PraiselistBean {
        private String userid;
        private String nickname;
        private String headphoto;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getHeadphoto() {
            return headphoto;
        }

        public void setHeadphoto(String headphoto) {
            this.headphoto = headphoto;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }



    /**
     * Each comment entry holds two id and nickname pairs, one with an r prefix and one with an s
     * prefix; only the s side carries content.
     */
    public static class CommentlistBean {
        private String ruserid;
        private String rnickname;
        private String suserid;
        private String snickname;
        private String scontent;

        public String getSuserid() {
            return suserid;
        }

        public void setSuserid(String suserid) {
            this.suserid = suserid;
        }

        public String getSnickname() {
            return snickname;
        }

        public void setSnickname(String snickname) {
            this.snickname = snickname;
        }

        public String getScontent() {
            return scontent;
        }

        /**
         * Stores the text as given; empty or null content is accepted without a check.
         */
        public void setScontent(String scontent) {
            this.scontent = scontent;
        }

        public String getRuserid() {
            return ruserid;
        }

        public void setRuserid(String ruserid) {
            this.ruserid = ruserid;
        }

        public String getRnickname() {
            return rnickname;
        }

        public void setRnickname(String rnickname) {
            this.rnickname = rnickname;
        }


    }
}
