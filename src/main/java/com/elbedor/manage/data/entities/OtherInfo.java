/*
 * Holds another user's profile details as strings on top of BaseResp, with plain getters and
 * setters that neither check nor convert values.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * description: 其他用户的信息
 */
public class OtherInfo extends BaseResp {

    private String headphoto;
    private String currentlevel;
    /**
     * isattention, sex and currentlevel are Strings rather than booleans, enums or numbers, so
     * callers compare or parse them; the class defines no allowed values.
     */
    private String isattention;
    private String sex;
    private String nickname;
    private String bgphoto;
    /**
     * userid is stored exactly as set and is not checked against anything here.
     */
    private String userid;

    public String getHeadphoto() {
        return headphoto;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public String getCurrentlevel() {
        return currentlevel;
    }

    public void setCurrentlevel(String currentlevel) {
        this.currentlevel = currentlevel;
    }

    public String getIsattention() {
        return isattention;
    }

    public void setIsattention(String isattention) {
        this.isattention = isattention;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBgphoto() {
        return bgphoto;
    }

    public void setBgphoto(String bgphoto) {
        this.bgphoto = bgphoto;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
