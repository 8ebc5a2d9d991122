package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The modules the server grants the signed-in user; the home tab shows them.
 */
public class ModulesResponse extends BaseResp {

    private List<Module> list;

    public List<Module> getList() {
        return list;
    }

    /**
     * One module: its code (which screen it opens), name and number of unread messages.
     */
    public static class Module {
        private String modulecode;
        private String modulename;
        private String messagenum;

        public String getModulecode() {
            return modulecode;
        }

        public String getModulename() {
            return modulename;
        }

        public String getMessagenum() {
            return messagenum;
        }
    }
}
