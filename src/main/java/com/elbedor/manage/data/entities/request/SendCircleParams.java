package com.elbedor.manage.data.entities.request;

import com.elbedor.manage.data.entities.PhotoBean;

import java.util.List;

/**
 * The params of circlepublishtagapi and circlepublishactivityapi: a new circle post, its photos,
 * and the topic or event it is posted under.
 */
public class SendCircleParams {

    private String content;
    private String tagid;
    private String tagname;
    private String activityid;
    private List<PhotoBean> photolist;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setPhotolist(List<PhotoBean> photolist) {
        this.photolist = photolist;
    }
}
