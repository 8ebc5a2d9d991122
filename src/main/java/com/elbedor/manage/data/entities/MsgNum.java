/*
 * Holds a single message total as a String on top of BaseResp; callers parse it before numeric
 * use.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

/**
 * description:消息总数
 */
public class MsgNum extends BaseResp {

    private String messagenum;

    public String getMessagenum() {
        return messagenum;
    }

    public void setMessagenum(String messagenum) {
        this.messagenum = messagenum;
    }
}
