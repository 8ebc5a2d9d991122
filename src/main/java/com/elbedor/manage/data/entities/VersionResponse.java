package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * The newest version of the app: number, change log, download address and whether the
 * update is forced.
 */
public class VersionResponse extends BaseResp {

    private String sversion;
    private String log;
    private String url;
    private String force;

    public String getSversion() {
        return sversion;
    }

    public String getLog() {
        return log;
    }

    public String getUrl() {
        return url;
    }

    public String getForce() {
        return force;
    }
}
