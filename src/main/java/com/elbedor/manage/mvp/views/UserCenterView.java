/*
 * Renders an OtherInfo and separately signals completed follow and unfollow actions, neither of
 * which carries data.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.OtherInfo;

public interface UserCenterView extends LoadDataView {
    void render(OtherInfo otherInfo);

    void onFollowSucceeded();

    void onUnFollowSucceeded();
}
