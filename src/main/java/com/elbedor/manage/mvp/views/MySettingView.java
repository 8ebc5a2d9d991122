/*
 * Two no-argument callbacks: one for a successful SMS send and one named displayImage.
 */
package com.elbedor.manage.mvp.views;

public interface MySettingView extends LoadDataView {
    void onSendSmsSuccess();

    void displayImage();
}
