package com.elbedor.manage.data.entities.request;

import android.net.Uri;

import java.util.List;

/**
 * The params of inspectiongroupaddapi and inspectionhouseaddapi: the house inspected, who
 * reports, and one Type per problem found. localId and each Type's locals are only kept on the
 * device and are not sent.
 */
public class InspectionAddRequest {

    private String rid;
    private String housename;
    private String linkname;
    private String phone;
    private String houseid;
    private List<Type> list;
    /**
     * The _id of the row this request was read from in the local inspection table.
     */
    private transient String localId;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getHousename() {
        return housename;
    }

    public void setHousename(String housename) {
        this.housename = housename;
    }

    public String getLinkname() {
        return linkname;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public List<Type> getList() {
        return list;
    }

    public void setList(List<Type> list) {
        this.list = list;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * One problem: the part (type and sub-type codes and names), the text, the uploaded photo
     * addresses, and the photos picked on the device before they are uploaded (locals).
     */
    public static class Type {
        private String typecode;
        private String typename;
        private String ptypecode;
        private String ptypename;
        private String content;
        private List<String> photos;
        private transient List<Uri> locals;

        public String getTypecode() {
            return typecode;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getPtypecode() {
            return ptypecode;
        }

        public void setPtypecode(String ptypecode) {
            this.ptypecode = ptypecode;
        }

        public String getPtypename() {
            return ptypename;
        }

        public void setPtypename(String ptypename) {
            this.ptypename = ptypename;
        }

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

        public List<Uri> getLocals() {
            return locals;
        }

        public void setLocals(List<Uri> locals) {
            this.locals = locals;
        }
    }
}
