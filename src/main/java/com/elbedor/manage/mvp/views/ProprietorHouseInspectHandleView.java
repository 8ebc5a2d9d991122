/*
 * Declares show and hide progress hooks plus a no-argument onSuccess, and no failure callback.
 */
package com.elbedor.manage.mvp.views;

public interface ProprietorHouseInspectHandleView extends LoadDataView {
    void showProgress();

    void hideProgress();

    void onSuccess();
}
