/*
 * Holds one page of messages read from a reply. The message fields are read through getters; only
 * isdrill can also be changed on the device, through its setter.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of messages of one type (系统消息, 维修 and so on).
 */
public class MessageResponse extends BaseResp {

    /**
     * Has no initializer, so getList returns null when the reply carried no list.
     */
    private List<Messages> list;

    public List<Messages> getList() {
        return list;
    }

    /**
     * One message. isdrill tells whether a tap opens the module the message points to.
     */
    public static class Messages {
        private String title;
        private String content;
        private String messagedate;
        private String isread;
        /**
         * moduleid, modulekind and moduletype identify what a message points to, and they matter
         * only where isdrill allows opening it.
         */
        private String moduleid;
        private String modulekind;
        private String moduletype;
        private String isdrill;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMessagedate() {
            return messagedate;
        }

        public String getIsread() {
            return isread;
        }

        public String getModuleid() {
            return moduleid;
        }

        public String getModulekind() {
            return modulekind;
        }

        public String getModuletype() {
            return moduletype;
        }

        public String getIsdrill() {
            return isdrill;
        }

        /**
         * The only setter in Messages, so isdrill is the single field that can change after the
         * reply is read.
         */
        public void setIsdrill(String isdrill) {
            this.isdrill = isdrill;
        }
    }
}
