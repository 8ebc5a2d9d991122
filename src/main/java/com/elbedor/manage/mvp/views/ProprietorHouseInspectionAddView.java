/*
 * Publishing reports success with no data and failure with its Throwable, alongside progress
 * hooks.
 */
package com.elbedor.manage.mvp.views;

public interface ProprietorHouseInspectionAddView extends LoadDataView {
    void showProgress();

    void hideProgress();

    void onPublishSucceeded();

    void onPublishFailed(Throwable e);
}
