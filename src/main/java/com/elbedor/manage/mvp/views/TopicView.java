/*
 * render receives a page number together with a list of CircleTagResponse.ListBean items.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleTagResponse;

import java.util.List;

public interface TopicView extends LoadDataView {
    void render(int page, List<CircleTagResponse.ListBean> items);
}
