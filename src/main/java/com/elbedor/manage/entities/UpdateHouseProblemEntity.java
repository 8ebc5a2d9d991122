/*
 * Carries one inspection problem between screens. The from method copies an
 * InspectionListResponse.ListBean field by field, and the Parcel constructor and writeToParcel
 * move the same eleven values in one fixed order. The four part setters let the edit screen
 * replace the chosen type and sub-type before the entity is sent on. The other fields have only
 * getters, so they keep the values that from or the Parcel gave them.
 */
package com.elbedor.manage.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbedor.manage.data.entities.InspectionListResponse;

import java.util.List;

/**
 * One inspection problem opened for editing: the house, the reporter, the part (type and
 * sub-type) and the problem's text and photos. Parcelable, so it travels to the edit screen in an
 * Intent.
 */
public class UpdateHouseProblemEntity implements Parcelable {

    /**
     * Lets Android rebuild the entity, and arrays of it, from a Parcel, as an Intent extra needs.
     */
    public static final Creator<UpdateHouseProblemEntity> CREATOR = new Creator<UpdateHouseProblemEntity>() {
        @Override
        public UpdateHouseProblemEntity createFromParcel(Parcel source) {
            return new UpdateHouseProblemEntity(source);
        }

        @Override
        public UpdateHouseProblemEntity[] newArray(int size) {
            return new UpdateHouseProblemEntity[size];
        }
    };

    private String rid;
    private String houseid;
    private String housename;
    private String linkname;
    private String phone;
    private String content;
    private String typecode;
    private String typename;
    private String ptypecode;
    private String ptypename;
    private List<String> photos;

    /**
     * Private, so instances come only from the from method or from a Parcel.
     */
    private UpdateHouseProblemEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding or moving a field needs the same
     * change in both places, or every later value lands in the wrong field.
     */
    protected UpdateHouseProblemEntity(Parcel in) {
        rid = in.readString();
        houseid = in.readString();
        housename = in.readString();
        linkname = in.readString();
        phone = in.readString();
        content = in.readString();
        typecode = in.readString();
        typename = in.readString();
        ptypecode = in.readString();
        ptypename = in.readString();
        // Read last because writeStringList writes it last; a null list written there comes back
        // as null.
        photos = in.createStringArrayList();
    }

    public String getRid() {
        return rid;
    }

    public String getHouseid() {
        return houseid;
    }

    public String getHousename() {
        return housename;
    }

    public String getLinkname() {
        return linkname;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getTypecode() {
        return typecode;
    }

    /**
     * Nothing here keeps a code and its name in step, so setting one without the other leaves the
     * pair mismatched.
     */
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

    public List<String> getPhotos() {
        return photos;
    }

    /**
     * Copies an inspection record: its type and sub-type ids become the part codes, its nickname
     * and phone the contact.
     */
    public static UpdateHouseProblemEntity from(InspectionListResponse.ListBean bean) {
        UpdateHouseProblemEntity entity = new UpdateHouseProblemEntity();
        entity.rid = bean.getRid();
        entity.houseid = bean.getHouseid();
        entity.housename = bean.getHousename();
        entity.linkname = bean.getNickname();
        entity.phone = bean.getUserphone();
        entity.content = bean.getContent();
        // typeid fills typecode and typepid fills ptypecode; keep the p fields paired with the
        // bean's p getters, and the plain fields with the plain ones.
        entity.typecode = bean.getTypeid();
        entity.typename = bean.getTypename();
        entity.ptypecode = bean.getTypepid();
        entity.ptypename = bean.getTypepname();
        entity.photos = bean.getPhotos();
        return entity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here defines the Parcel layout that the Parcel constructor reads
        // back.
        dest.writeString(rid);
        dest.writeString(houseid);
        dest.writeString(housename);
        dest.writeString(linkname);
        dest.writeString(phone);
        dest.writeString(content);
        dest.writeString(typecode);
        dest.writeString(typename);
        dest.writeString(ptypecode);
        dest.writeString(ptypename);
        dest.writeStringList(photos);
    }
}
