/*
 * Paged list screen contract over CourierDetailEntity.CourierDatail items: render, plus refresh
 * and load-more completions that receive the items and error callbacks that receive nothing.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CourierDetailEntity;

import java.util.List;

public interface CourierHistoryView extends LoadDataView {

    void render(List<CourierDetailEntity.CourierDatail> couriers);

    void onRefreshComplete(List<CourierDetailEntity.CourierDatail> couriers);

    void onRefreshError();

    void onLoadMoreComplete(List<CourierDetailEntity.CourierDatail> couriers);

    void onLoadMoreError();

}
