/*
 * Its single added callback, render, takes one RepairComplainManResponse beyond LoadDataView's
 * inherited methods.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.RepairComplainManResponse;

public interface RepairManListView extends LoadDataView {
    void render(RepairComplainManResponse data);
}
