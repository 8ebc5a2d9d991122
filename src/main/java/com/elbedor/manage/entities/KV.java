package com.elbedor.manage.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A key and its label, such as a building's id and name or a part's code and name. Parcelable,
 * so a list of them can be handed back from a filter screen in an Intent.
 */
public class KV implements Parcelable {

    public static final Creator<KV> CREATOR = new Creator<KV>() {
        @Override
        public KV createFromParcel(Parcel source) {
            return new KV(source);
        }

        @Override
        public KV[] newArray(int size) {
            return new KV[size];
        }
    };

    private String k;
    private String v;

    public KV(String k, String v) {
        this.k = k;
        this.v = v;
    }

    protected KV(Parcel in) {
        k = in.readString();
        v = in.readString();
    }

    public String getK() {
        return k;
    }

    public String getV() {
        return v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(k);
        dest.writeString(v);
    }
}
