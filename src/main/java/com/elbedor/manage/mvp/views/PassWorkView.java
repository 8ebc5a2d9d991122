/*
 * render is overloaded, with one form taking ExpressSearchListEntity lists and one taking nothing.
 * empty and error(message) are declared alongside them.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.ExpressSearchEntity;

import java.util.List;

public interface PassWorkView extends LoadDataView {
    void render(List<ExpressSearchEntity.ExpressSearchListEntity> lists);
    void render();
    void empty();
    void error(String msg);
}
