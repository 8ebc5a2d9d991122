/*
 * Declares progress hooks plus onCheckVersionSuccess, which receives the VersionResponse. No
 * failure callback is declared.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.VersionResponse;

public interface SettingsView extends LoadDataView {
    void showProgress();

    void hideProgress();

    void onCheckVersionSuccess(VersionResponse data);
}
