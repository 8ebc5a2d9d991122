package com.elbedor.manage.entities;

/**
 * One followed user as the contact list shows and searches it: id, name and photo.
 */
public class ContactEntity {

    private String uid;
    private String name;
    private String photo;

    public ContactEntity(String uid, String name, String photo) {
        this.uid = uid;
        this.name = name;
        this.photo = photo;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
