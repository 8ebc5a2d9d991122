/*
 * Holds a page of visitor records as a list of ListBean, each with seven string fields. These are
 * the same seven names as the flat fields of VisitorRecordResponse, so code showing one visitor
 * can read either shape the same way.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * A page of visitor records.
 */
public class VisitorRecordListResponse extends BaseResp {

    /**
     * Returns as null until filled; nothing here turns a missing list into an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One visitor: name, sex, visit time, reason, house and pass status.
     */
    public static class ListBean {
        private String visitorname;
        private String visitorsex;
        private String visitortime;
        private String visitorreason;
        /**
         * visitorestate and visitorstatus are two separate fields, spelled as they stand; renaming
         * either breaks the match with VisitorRecordResponse.
         */
        private String visitorestate;
        private String visitorstatus;
        /**
         * validtime is kept as text and is not compared with visitortime here.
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
}
