/*
 * Carries one photo as four strings and lets Android flatten and rebuild it through a Parcel.
 * writeToParcel writes original, thumbnail, width and height in that order, and the Parcel
 * constructor reads them back in that same order, so any change to one side must be made to the
 * other. CREATOR is what the framework calls to rebuild single photos and arrays of them from an
 * Intent.
 */
package com.elbedor.manage.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a circle post: the original and thumbnail addresses and the size of the
 * original. Parcelable, so a list of them can travel to the publish screen in an Intent.
 */
public class PhotoBean implements Parcelable {

    /**
     * Parcelable needs a public static field named CREATOR; without it, reading a PhotoBean back
     * out of a Parcel fails at runtime.
     */
    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };

    private String original;
    private String thumbnail;
    /**
     * Width and height stay as text, as they were set; nothing here parses them into numbers.
     */
    private String width;
    private String height;

    public PhotoBean() {
    }

    /**
     * Reads the four strings in exactly the order writeToParcel wrote them; swapping two reads
     * would silently swap two fields.
     */
    protected PhotoBean(Parcel in) {
        original = in.readString();
        thumbnail = in.readString();
        width = in.readString();
        height = in.readString();
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor.
        dest.writeString(original);
        dest.writeString(thumbnail);
        dest.writeString(width);
        dest.writeString(height);
    }
}
