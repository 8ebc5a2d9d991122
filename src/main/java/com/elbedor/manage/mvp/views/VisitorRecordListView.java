/*
 * Paged callback: render takes the page number together with a list of
 * VisitorRecordListResponse.ListBean items.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.VisitorRecordListResponse;

import java.util.List;

public interface VisitorRecordListView extends LoadDataView {
    void render(int page, List<VisitorRecordListResponse.ListBean> items);
}
