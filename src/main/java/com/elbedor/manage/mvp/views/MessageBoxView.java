/*
 * Screen contract with one render call for a MsgNoTreaResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.MsgNoTreaResponse;

public interface MessageBoxView extends LoadDataView{

    void render(MsgNoTreaResponse response);
}
