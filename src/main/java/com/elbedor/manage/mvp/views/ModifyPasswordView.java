/*
 * Declares show and hide progress hooks and a no-argument onSuccess, and no failure callback.
 */
package com.elbedor.manage.mvp.views;

public interface ModifyPasswordView extends LoadDataView {
    void showProgress();

    void hideProgress();

    void onSuccess();
}
