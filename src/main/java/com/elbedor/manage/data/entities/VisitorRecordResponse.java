/*
 * Holds one visitor as seven flat string fields, the same names that
 * VisitorRecordListResponse.ListBean uses for each row. Only getters are declared, so the values
 * are read as the reply gave them.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * The visitor a scanned pass belongs to, and whether the pass is valid.
 */
public class VisitorRecordResponse extends BaseResp {

    private String visitorname;
    private String visitorsex;
    private String visitortime;
    private String visitorreason;
    private String visitorestate;
    private String visitorstatus;
    /**
     * Kept as text; nothing in this class checks whether the pass is still valid.
     */
    private String validtime;

    public String getVisitorname() {
        return visitorname;
    }

    public String getVisitorsex() {
        return visitorsex;
    }

    public String getVisitortime() {
        return visitortime;
    }

    public String getVisitorreason() {
        return visitorreason;
    }

    public String getVisitorestate() {
        return visitorestate;
    }

    public String getVisitorstatus() {
        return visitorstatus;
    }

    public String getValidtime() {
        return validtime;
    }
}
