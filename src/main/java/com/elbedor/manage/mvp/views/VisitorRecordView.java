/*
 * Its single added callback, render, takes a VisitorRecordResponse on top of LoadDataView's
 * contract.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.VisitorRecordResponse;

public interface VisitorRecordView extends LoadDataView {
    void render(VisitorRecordResponse data);
}
