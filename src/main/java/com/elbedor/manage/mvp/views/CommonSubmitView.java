/*
 * Screen contract for a submission: progress show and hide plus argument-free success and failure
 * callbacks.
 */
package com.elbedor.manage.mvp.views;

public interface CommonSubmitView extends LoadDataView {

    void showProgress();

    void hideProgress();

    void onSubmitSucceeded();

    void onSubmitFailed();
}
