/*
 * Reports the login outcome: the UserResponse on success, or an error string on failure.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.UserResponse;

/**
 * 闪屏页面
 */

public interface SplashView extends LoadDataView{

    void loginSuccess(UserResponse user);

    void loginFail(String err);
}
