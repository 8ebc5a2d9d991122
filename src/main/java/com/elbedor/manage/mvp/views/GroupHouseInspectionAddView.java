/*
 * Screen contract with progress show and hide, a publish success callback and a publish failure
 * callback that carries a Throwable.
 */
package com.elbedor.manage.mvp.views;

public interface GroupHouseInspectionAddView extends LoadDataView {

    void showProgress();

    void hideProgress();

    void onPublishSucceeded();

    void onPublishFailed(Throwable e);
}
