/*
 * Its single added callback, render, takes an InspectDetailResponse beyond LoadDataView's
 * inherited methods.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.InspectDetailResponse;

public interface ProprietorHouseInspectionDetailView extends LoadDataView {
    void render(InspectDetailResponse data);
}
