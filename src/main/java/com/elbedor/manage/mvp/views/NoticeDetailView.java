/*
 * Its single added callback, render, takes one NoticeDetailResponse on top of LoadDataView's
 * methods.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.NoticeDetailResponse;

public interface NoticeDetailView extends LoadDataView {

    void render(NoticeDetailResponse data);
}
