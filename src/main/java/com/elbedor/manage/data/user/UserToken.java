package com.elbedor.manage.data.user;

/**
 * The signed-in user's identity: the uid, token and current community that every request
 * carries, and the phone the user signed in with. Empty strings until a user signs in, and again
 * after release().
 */
public final class UserToken {

    private static final UserToken INSTANCE = new UserToken();

    private String uid = "";
    private String phone = "";
    private String token = "";
    private String communityId = "";

    private UserToken() {
    }

    public static UserToken getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId == null ? "" : communityId;
    }

    public void release() {
        uid = "";
        phone = "";
        token = "";
        communityId = "";
    }
}
