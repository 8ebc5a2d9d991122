package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * Whether a house is still under warranty, checked before a repair is reported.
 */
public class RepairStatus extends BaseResp {

    private String isshelflife;
    private String desc;
    private String content;

    public String getIsshelflife() {
        return isshelflife;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }
}
