package com.elbedor.manage.common;

/**
 * What is kept of the signed-in user between starts (encrypted in UserSharedPreference), so
 * that the app can sign in again with the phone and token.
 */
public class UserProfile {

    private String uid;
    private String phone;
    private String token;

    public UserProfile(String uid, String phone, String token) {
        this.uid = uid;
        this.phone = phone;
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
    }
}
