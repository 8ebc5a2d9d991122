package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The parts of a house that an inspection problem can be filed under (验房部位), grouped by
 * category. Built from the server's reply, or from the categories stored on the device when
 * offline.
 */
public class PartResponse extends BaseResp {

    private List<Category> list;

    public List<Category> getList() {
        return list;
    }

    public void setList(List<Category> list) {
        this.list = list;
    }

    /**
     * One category of parts: its code, name and parts (plist).
     */
    public static class Category {
        private String code;
        private String name;
        private List<Part> plist;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Part> getPlist() {
            return plist;
        }

        public void setPlist(List<Part> plist) {
            this.plist = plist;
        }

        /**
         * An entry under a category: its code and name. checked is only kept on the device: it
         * marks the entries ticked in the batch query filter.
         */
        public static class SubCategory {
            private String pcode;
            private String pname;
            private boolean checked;

            public String getPcode() {
                return pcode;
            }

            public void setPcode(String pcode) {
                this.pcode = pcode;
            }

            public String getPname() {
                return pname;
            }

            public void setPname(String pname) {
                this.pname = pname;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }

    /**
     * One part as the server (or the local category table) lists it in a category's plist.
     */
    public static class Part extends Category.SubCategory {
    }
}
