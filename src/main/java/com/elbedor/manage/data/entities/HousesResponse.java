/*
 * Holds the houses of one building read from a reply. House implements Parcelable by writing and
 * reading its three strings in one fixed order, so a chosen house can pass between screens.
 */
package com.elbedor.manage.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbedor.manage.data.network.BaseResp;

import java.util.List;

/**
 * The houses of one building.
 */
public class HousesResponse extends BaseResp {

    private List<House> list;

    public List<House> getList() {
        return list;
    }

    /**
     * One house: id, name and whether its warranty has expired. Parcelable, so the house picker
     * can hand it back in an Intent.
     */
    public static class House implements Parcelable {
        /**
         * Android rebuilds a House from a Parcel through this CREATOR, which uses the protected
         * Parcel constructor.
         */
        public static final Creator<House> CREATOR = new Creator<House>() {
            @Override
            public House createFromParcel(Parcel source) {
                return new House(source);
            }

            @Override
            public House[] newArray(int size) {
                return new House[size];
            }
        };

        private String houseid;
        private String housename;
        private String isexpire;

        /**
         * Reads houseid, housename and isexpire in the same order writeToParcel writes them;
         * changing either order, or adding a field to one side only, swaps or shifts values.
         */
        protected House(Parcel in) {
            houseid = in.readString();
            housename = in.readString();
            isexpire = in.readString();
        }

        public String getHouseid() {
            return houseid;
        }

        public String getHousename() {
            return housename;
        }

        public String getIsexpire() {
            return isexpire;
        }

        @Override
        public int describeContents() {
            // Returns 0 because a House holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract the Parcel constructor reads back.
            dest.writeString(houseid);
            dest.writeString(housename);
            dest.writeString(isexpire);
        }
    }
}
