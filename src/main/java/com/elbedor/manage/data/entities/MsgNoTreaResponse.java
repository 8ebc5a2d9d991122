/*
 * Holds a list of MsgNo entries on top of the BaseResp fields, each entry pairing a type string
 * with a messagenum count string.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * description: 未读消息
 */
public class MsgNoTreaResponse extends BaseResp {

    private List<MsgNo> list;

    public List<MsgNo> getList() {
        return list;
    }

    public void setList(List<MsgNo> list) {
        this.list = list;
    }

    public static class MsgNo {

        private String type;
        /**
         * The count is a String, so it must be parsed before entries are added together or
         * compared to zero.
         */
        private String messagenum;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessagenum() {
            return messagenum;
        }

        public void setMessagenum(String messagenum) {
            this.messagenum = messagenum;
        }
    }
}
