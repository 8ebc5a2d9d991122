/*
 * Screen contract with one render call for a DispatchingResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.DispatchingResponse;

public interface DispatchingView extends LoadDataView {

    void render(DispatchingResponse response);
}
