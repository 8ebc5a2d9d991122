/*
 * Holds the login reply: ids and token, role, three page addresses, five profile fields and the
 * list of communities. Only the five profile fields (phone, nickname, realname, headphoto, sex)
 * have setters, so they can be updated in place. Ids, token, role, pages and communities stay as
 * the reply gave them.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The signed-in user as the login reply gives it: ids and token, profile, the web pages of
 * the home tab, and the communities the user works for.
 */
public class UserResponse extends BaseResp {

    /**
     * uid and token have no setters; a new value can only come from a new reply object.
     */
    private String uid;
    private String token;
    private String identity;
    private String rolename;
    /**
     * The three html fields are page addresses kept as text; nothing here checks their form.
     */
    private String htmlhome;
    private String htmlanalysis;
    private String htmlhouseinsphelp;
    private String phone;
    private String nickname;
    private String realname;
    private String headphoto;
    private String sex;
    /**
     * Starts as null; a user with no communities may leave it null rather than empty.
     */
    private List<Community> communitylist;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getIdentity() {
        return identity;
    }

    public String getRolename() {
        return rolename;
    }

    public String getHtmlhome() {
        return htmlhome;
    }

    public String getHtmlanalysis() {
        return htmlanalysis;
    }

    public String getHtmlhouseinsphelp() {
        return htmlhouseinsphelp;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The profile setters replace the stored value with no checks, null included.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public List<Community> getCommunitylist() {
        return communitylist;
    }

    /**
     * One community the user works for.
     */
    public static class Community {
        /**
         * Id, name and code of a community, all kept as strings.
         */
        private String communityid;
        private String communityname;
        private String communitycode;

        public String getCommunityid() {
            return communityid;
        }

        public String getCommunityname() {
            return communityname;
        }

        public String getCommunitycode() {
            return communitycode;
        }
    }
}
