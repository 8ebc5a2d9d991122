/*
 * Two added callbacks: render carries no data, while error carries a message string.
 */
package com.elbedor.manage.mvp.views;

public interface ModifyInformationView extends LoadDataView {
    void render();
    void error(String msg);
}
