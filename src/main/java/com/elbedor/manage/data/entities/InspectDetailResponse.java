/*
 * Carries one detail record as a response type built on BaseResp. It holds flat string properties
 * for the submitter, house, type, status and evaluation, a list of photo strings and an ordered
 * list of Flow steps. Each Flow step holds its own strings, photos and a list of FlowSay remarks,
 * so the data forms a three-level tree of response, steps and remarks. No method validates,
 * converts or computes anything: getters return the stored field and setters overwrite it, so a
 * value stays null until set.
 */
package com.elbedor.manage.data.entities;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * description: 巡检详情
 */
public class InspectDetailResponse extends BaseResp {

    /**
     * Every scalar property, including ids, flags and times, is a String, so numeric or boolean
     * use needs conversion by the caller, and an unset value is null rather than zero or false.
     */
    private String rid;
    private String isauth;
    private String nickname;
    private String userphoto;
    private String userphone;
    private String communityid;
    private String houseid;
    private String housename;
    private String submittime;
    private String content;
    /**
     * typeid/typename and typepid/typepname are four independent fields; setting an id never
     * updates the matching name.
     */
    private String typeid;
    private String typename;
    private String typepid;
    private String typepname;
    /**
     * status and statusvalue are likewise stored separately, so changing one leaves the other as
     * it was.
     */
    private String status;
    private String statusvalue;
    private String goday;
    private String evaluatecontent;
    private String evaluatestatus;
    private String evaluatetime;
    private String flownodename;
    /**
     * getPhotos hands out this same list object, so a caller that adds to or clears it changes
     * this response's state too.
     */
    private List<String> photos;
    /**
     * Steps keep the order of the list that was set; nothing here sorts them.
     */
    private List<Flow> flowslist;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getIsauth() {
        return isauth;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public String getHousename() {
        return housename;
    }

    public void setHousename(String housename) {
        this.housename = housename;
    }

    public String getSubmittime() {
        return submittime;
    }

    public void setSubmittime(String submittime) {
        this.submittime = submittime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getTypepid() {
        return typepid;
    }

    public void setTypepid(String typepid) {
        this.typepid = typepid;
    }

    public String getTypepname() {
        return typepname;
    }

    public void setTypepname(String typepname) {
        this.typepname = typepname;
    }

    public String getGoday() {
        return goday;
    }

    public void setGoday(String goday) {
        this.goday = goday;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusvalue() {
        return statusvalue;
    }

    public void setStatusvalue(String statusvalue) {
        this.statusvalue = statusvalue;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getEvaluatecontent() {
        return evaluatecontent;
    }

    public void setEvaluatecontent(String evaluatecontent) {
        this.evaluatecontent = evaluatecontent;
    }

    public String getEvaluatestatus() {
        return evaluatestatus;
    }

    public void setEvaluatestatus(String evaluatestatus) {
        this.evaluatestatus = evaluatestatus;
    }

    public String getEvaluatetime() {
        return evaluatetime;
    }

    public void setEvaluatetime(String evaluatetime) {
        this.evaluatetime = evaluatetime;
    }

    public List<Flow> getFlowslist() {
        return flowslist;
    }

    /**
     * Replaces the whole step list with the given reference, null included; it neither merges with
     * nor copies the earlier list, and despite the parameter name it writes flowslist.
     */
    public void setFlowslist(List<Flow> flowlist) {
        this.flowslist = flowlist;
    }

    public String getFlownodename() {
        return flownodename;
    }

    public void setFlownodename(String flownodename) {
        this.flownodename = flownodename;
    }

    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    /**
     * One entry of flowslist with its state, title, content, time, warning and overdue strings,
     * its own photo list and a flowtosay list of remarks; being static, it holds no link to an
     * enclosing response.
     */
    public static class Flow {

        private String flowsstate;
        private String flowsstatevalue;
        private String flowstitle;
        private String flowsoverduecontent;
        /**
         * flowsishandle, flowswarn and flowsisoverdue are flag-like strings, not booleans, so
         * callers compare text, and the class imposes no set of allowed values.
         */
        private String flowsishandle;
        private String flowswarn;
        private String flowsisoverdue;
        private String flowscontent;
        private String flowstime;
        /**
         * These remarks belong to this step only, and the list is the same object a caller passed
         * to setFlowtosay.
         */
        private List<FlowSay> flowtosay;
        private List<String> flowsphotos;

        public String getFlowstime() {
            return flowstime;
        }

        public void setFlowstime(String flowstime) {
            this.flowstime = flowstime;
        }

        public String getFlowstitle() {
            return flowstitle;
        }

        public void setFlowstitle(String flowstitle) {
            this.flowstitle = flowstitle;
        }

        public String getFlowscontent() {
            return flowscontent;
        }

        public void setFlowscontent(String flowscontent) {
            this.flowscontent = flowscontent;
        }

        public String getFlowsishandle() {
            return flowsishandle;
        }

        public void setFlowsishandle(String flowsishandle) {
            this.flowsishandle = flowsishandle;
        }

        public String getFlowsisoverdue() {
            return flowsisoverdue;
        }

        public void setFlowsisoverdue(String flowsisoverdue) {
            this.flowsisoverdue = flowsisoverdue;
        }

        public String getFlowswarn() {
            return flowswarn;
        }

        public void setFlowswarn(String flowswarn) {
            this.flowswarn = flowswarn;
        }

        public String getFlowsoverduecontent() {
            return flowsoverduecontent;
        }

        public void setFlowsoverduecontent(String flowsoverduecontent) {
            this.flowsoverduecontent = flowsoverduecontent;
        }

        public String getFlowsstate() {
            return flowsstate;
        }

        public void setFlowsstate(String flowsstate) {
            this.flowsstate = flowsstate;
        }

        public String getFlowsstatevalue() {
            return flowsstatevalue;
        }

        public void setFlowsstatevalue(String flowsstatevalue) {
            this.flowsstatevalue = flowsstatevalue;
        }

        public List<String> getFlowsphotos() {
            return flowsphotos;
        }

        public void setFlowsphotos(List<String> flowsphotos) {
            this.flowsphotos = flowsphotos;
        }

        public List<FlowSay> getFlowtosay() {
            return flowtosay;
        }

        public void setFlowtosay(List<FlowSay> flowtosay) {
            this.flowtosay = flowtosay;
        }
    }

    /**
     * A remark attached to a Flow step, pairing a content string with its own photo list; it is
     * static, so it can be created without any enclosing response.
     */
    public static class FlowSay {

        private String content;
        private List<String> photos;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
    }
}
