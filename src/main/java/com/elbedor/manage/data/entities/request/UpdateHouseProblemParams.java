/*
 * Gathers the changed problem of an inspection record through setters only: record id, contact,
 * the part codes, text and photo addresses.
 */
package com.elbedor.manage.data.entities.request;

import java.util.List;

/**
 * The params of inspectiongroupupdateapi: the changed problem of an inspection record.
 */
public class UpdateHouseProblemParams {

    private String rid;
    private String linkname;
    private String phone;
    /**
     * typecode and ptypecode carry the same names as the codes in InspectionAddRequest.Type.
     */
    private String typecode;
    private String ptypecode;
    private String content;
    /**
     * Only uploaded addresses go here; this class has no place for photos still on the device.
     */
    private List<String> photos;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public void setPtypecode(String ptypecode) {
        this.ptypecode = ptypecode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
