/*
 * Collects a new repair through setters only: house, contact, text, repair type, a recording's two
 * fields, and photo addresses. It matches AddComplaintParams field for field except that the type
 * goes in type rather than regtype.
 */
package com.elbedor.manage.data.entities.request;

import java.util.List;

/**
 * The params of repairaddapi: a new repair, for a house, with its type, text, photos and voice
 * recording.
 */
public class AddRepairParams {

    private String houseid;
    private String linkname;
    private String phone;
    private String content;
    private String type;
    private String radioname;
    private String radiosecond;
    /**
     * Holds the caller's list itself; changing it after setting changes what is sent.
     */
    private List<String> photos;

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRadioname(String radioname) {
        this.radioname = radioname;
    }

    public void setRadiosecond(String radiosecond) {
        this.radiosecond = radiosecond;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
