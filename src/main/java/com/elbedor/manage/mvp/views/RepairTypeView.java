/*
 * Its single added callback, render, takes one RepairComplainTypeResponse beyond LoadDataView's
 * inherited methods.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.RepairComplainTypeResponse;

public interface RepairTypeView extends LoadDataView {
    void render(RepairComplainTypeResponse data);
}
