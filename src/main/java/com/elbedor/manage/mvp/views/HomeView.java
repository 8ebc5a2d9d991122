/*
 * Screen contract that renders a ModulesResponse with an int state, renders a MsgNum separately,
 * and receives the VersionResponse from a version check.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.ModulesResponse;
import com.elbedor.manage.data.entities.MsgNum;
import com.elbedor.manage.data.entities.VersionResponse;

public interface HomeView extends LoadDataView {

    void render(int state, ModulesResponse response);
    void rendermsg(MsgNum msgNum);
    void onCheckVersionSuccess(VersionResponse response);

}
