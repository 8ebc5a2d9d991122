package com.elbedor.manage.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * The fields every reply carries beside its own: the result code ("000" when the operation
 * succeeded), a message for the user, and the credit points the operation earned, if any.
 * MyCallAdapter reads them before a reply reaches its subscriber.
 */
public class BaseResp {

    public static final String CODE_SUCCESS = "000";
    /**
     * The token the request carried is unknown or expired: the user must sign in again.
     */
    public static final String CODE_TOKEN_FAILURE = "401";

    private String code;
    private String msg;
    @SerializedName("credit_point")
    private String creditPoint;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getCreditPoint() {
        return creditPoint;
    }
}
