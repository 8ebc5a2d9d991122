/*
 * Its single added callback, render, takes one RepairComplainDetailResponse on top of
 * LoadDataView's methods.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.RepairComplainDetailResponse;

public interface RepairDetailView extends LoadDataView {
    void render(RepairComplainDetailResponse data);
}
