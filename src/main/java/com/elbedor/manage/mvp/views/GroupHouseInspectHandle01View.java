/*
 * Screen contract with progress show and hide plus one success callback.
 */
package com.elbedor.manage.mvp.views;

public interface GroupHouseInspectHandle01View extends LoadDataView {

    void showProgress();

    void hideProgress();

    void onSuccess();
}
