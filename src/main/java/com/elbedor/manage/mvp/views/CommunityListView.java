/*
 * Screen contract with one render call for a CommunityResponse.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.CommunityResponse;

public interface CommunityListView extends LoadDataView {

    void render(CommunityResponse response);
}
