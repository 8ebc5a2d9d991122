/*
 * Adds one usermsg string to BaseResp, stored and returned unchanged by its two accessors.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

public class ExpressMsgEntity extends BaseResp {
    private String usermsg;

    public String getUsermsg() {
        return usermsg;
    }

    public void setUsermsg(String usermsg) {
        this.usermsg = usermsg;
    }
}
