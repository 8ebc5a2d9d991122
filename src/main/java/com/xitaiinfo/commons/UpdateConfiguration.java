package com.xitaiinfo.commons;

import android.content.Context;

/**
 * Settings of {@link UpdateManager}: the text and icons of the download notification, and the
 * FileProvider authority through which the downloaded APK is handed to the installer.
 */
public class UpdateConfiguration {

    private final String notificationTitle;
    private final String notificationDescription;
    private final int downloadIconBig;
    private final int downloadIconSmall;
    private final String authority;

    private UpdateConfiguration(Builder builder) {
        this.notificationTitle = builder.notificationTitle;
        this.notificationDescription = builder.notificationDescription;
        this.downloadIconBig = builder.downloadIconBig;
        this.downloadIconSmall = builder.downloadIconSmall;
        this.authority = builder.authority;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public int getDownloadIconBig() {
        return downloadIconBig;
    }

    public int getDownloadIconSmall() {
        return downloadIconSmall;
    }

    public String getAuthority() {
        return authority;
    }

    /**
     * Builds an {@link UpdateConfiguration}; every value is set by the caller.
     */
    public static class Builder {

        private String notificationTitle;
        private String notificationDescription;
        private int downloadIconBig;
        private int downloadIconSmall;
        private String authority;

        /**
         * The context is what the callers hand over; the settings need none.
         */
        public Builder(Context context) {
        }

        public Builder setNotificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
            return this;
        }

        public Builder setNotificationDescription(String notificationDescription) {
            this.notificationDescription = notificationDescription;
            return this;
        }

        public Builder setDownloadIconBig(int downloadIconBig) {
            this.downloadIconBig = downloadIconBig;
            return this;
        }

        public Builder setDownloadIconSmall(int downloadIconSmall) {
            this.downloadIconSmall = downloadIconSmall;
            return this;
        }

        public Builder setAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public UpdateConfiguration build() {
            return new UpdateConfiguration(this);
        }
    }
}
