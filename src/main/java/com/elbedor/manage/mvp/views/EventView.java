/*
 * List screen contract whose single render call takes an int load state with CircleAction entries.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CircleAction;

import java.util.List;

public interface EventView extends LoadDataView {

    void render(int loadState, List<CircleAction.ListBean> list);
}
