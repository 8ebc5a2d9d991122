/*
 * Describes one photo by one of three sources, an int resource, a Uri or a string kept in oss,
 * plus an int type. Each constructor fills just one source and the type, leaving the other sources
 * at 0 or null.
 */
package com.elbedor.manage.entities;

import android.net.Uri;

public class PhotoEntity {
    /**
     * Stays 0 when the object is built from a Uri or an oss string, so the getter alone does not
     * say which source was used.
     */
    private int res;
    private Uri uri;
    private String oss;
    private int type;

    public PhotoEntity(int res, int type) {
        this.res = res;
        this.type = type;
    }

    public PhotoEntity(Uri uri, int type) {
        this.uri = uri;
        this.type = type;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getOss() {
        return oss;
    }

    public void setOss(String oss) {
        this.oss = oss;
    }

    public PhotoEntity(String oss, int type) {
        this.oss = oss;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
