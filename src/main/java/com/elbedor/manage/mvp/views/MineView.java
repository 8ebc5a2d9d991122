/*
 * Its single added callback, render, receives a UserInfoResponse on top of LoadDataView's methods.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.UserInfoResponse;

public interface MineView extends LoadDataView {
    void render(UserInfoResponse data);
}
