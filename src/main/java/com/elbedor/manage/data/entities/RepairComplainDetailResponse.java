/*
 * Holds a work-order reply as read-only data: a block of string fields, three lists, and two
 * nested types for the steps and the replies under them. A reader walks from getFlowslist to each
 * Flow, then from getFlowtosay to each FollowSay, and reads photos at all three levels. No setters
 * are declared here, so the values can only be read once the object is filled. Every list field
 * has no initializer and starts as null.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The detail of one repair or complaint work order: who reported it, what and where, its
 * evaluation, and the steps it went through (flowslist).
 */
public class RepairComplainDetailResponse extends BaseResp {

    /**
     * Every scalar field is a String, flags and times included, so callers compare text rather
     * than booleans or numbers.
     */
    private String nickname;
    private String userphone;
    private String userphoto;
    private String communityid;
    private String housename;
    private String content;
    /**
     * Both times are kept as text; nothing in this class parses or checks them.
     */
    private String submittime;
    private String hopetime;
    private String status;
    private String statusvalue;
    private String type;
    private String entryfrom;
    private String projectfrom;
    /**
     * These two names match the fields sent with a new repair or complaint in AddRepairParams and
     * AddComplaintParams.
     */
    private String radioname;
    private String radiosecond;
    private String isauth;
    private String flownodename;
    private String isshowrepulse;
    private String isPayed;
    private String iscomment;
    private String iscommend;
    private String evaluatestatus;
    private String evaluatetime;
    private String evaluatecontent;
    /**
     * Null until filled, so check before iterating; the same holds for evaluatetypelist and
     * flowslist.
     */
    private List<String> photos;
    private List<String> evaluatetypelist;
    /**
     * Order of the steps is the order of this list; nothing here sorts it.
     */
    private List<Flow> flowslist;

    public String getNickname() {
        return nickname;
    }

    public String getUserphone() {
        return userphone;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getHousename() {
        return housename;
    }

    public String getContent() {
        return content;
    }

    public String getSubmittime() {
        return submittime;
    }

    public String getHopetime() {
        return hopetime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusvalue() {
        return statusvalue;
    }

    public String getType() {
        return type;
    }

    public String getEntryfrom() {
        return entryfrom;
    }

    public String getProjectfrom() {
        return projectfrom;
    }

    public String getRadioname() {
        return radioname;
    }

    public String getRadiosecond() {
        return radiosecond;
    }

    public String getIsauth() {
        return isauth;
    }

    public String getFlownodename() {
        return flownodename;
    }

    public String getIsshowrepulse() {
        return isshowrepulse;
    }

    public String getIsPayed() {
        return isPayed;
    }

    public String getIscomment() {
        return iscomment;
    }

    public String getIscommend() {
        return iscommend;
    }

    public String getEvaluatestatus() {
        return evaluatestatus;
    }

    public String getEvaluatetime() {
        return evaluatetime;
    }

    public String getEvaluatecontent() {
        return evaluatecontent;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public List<String> getEvaluatetypelist() {
        return evaluatetypelist;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<Flow> getFlowslist() {
        return flowslist;
    }

    /**
     * One step of the work order: title, time, text, photos, warnings and the replies said
     * under it.
     */
    public static class Flow {
        /**
         * Title, time, text, warning and overdue text of a step are all plain strings with no
         * format enforced here.
         */
        private String flowstitle;
        private String flowstime;
        private String flowscontent;
        private String flowswarn;
        private String flowsoverduecontent;
        /**
         * Both lists of a step start as null and may stay null for a step with no photos or no
         * replies.
         */
        private List<String> flowsphotos;
        private List<FollowSay> flowtosay;

        public String getFlowstitle() {
            return flowstitle;
        }

        public String getFlowstime() {
            return flowstime;
        }

        public String getFlowscontent() {
            return flowscontent;
        }

        public String getFlowswarn() {
            return flowswarn;
        }

        public String getFlowsoverduecontent() {
            return flowsoverduecontent;
        }

        public List<String> getFlowsphotos() {
            return flowsphotos;
        }

        /**
         * Each FollowSay in this list has its own photo list, separate from flowsphotos.
         */
        public List<FollowSay> getFlowtosay() {
            return flowtosay;
        }
    }

    /**
     * One reply under a step: text and photos.
     */
    public static class FollowSay {
        /**
         * Content and photos of one reply; photos starts as null like every list here.
         */
        private String content;
        private List<String> photos;

        public String getContent() {
            return content;
        }

        public List<String> getPhotos() {
            return photos;
        }
    }
}
