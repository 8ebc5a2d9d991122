/*
 * Carries one circle event's detail fields from a reply. Every field is a String with only a
 * getter, so nothing on the device changes them after they are read.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * The head of a circle event's detail page: dates, place, sign-up state.
 */
public class CircleActionDetail extends BaseResp {

    private String photo;
    private String statusvalue;
    /**
     * The start and end times stay as the text the reply gave; comparing or formatting them is
     * left to callers.
     */
    private String activitystarttime;
    private String activityendtime;
    private String address;
    /**
     * The sign-up count and the isenroll and issend flags are strings, so callers compare text,
     * not numbers or booleans.
     */
    private String enrollnum;
    private String isenroll;
    private String issend;
    private String desc;

    public String getPhoto() {
        return photo;
    }

    public String getStatusvalue() {
        return statusvalue;
    }

    public String getActivitystarttime() {
        return activitystarttime;
    }

    public String getActivityendtime() {
        return activityendtime;
    }

    public String getAddress() {
        return address;
    }

    public String getEnrollnum() {
        return enrollnum;
    }

    public String getIsenroll() {
        return isenroll;
    }

    public String getIssend() {
        return issend;
    }

    public String getDesc() {
        return desc;
    }
}
