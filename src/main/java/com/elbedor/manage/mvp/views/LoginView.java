/*
 * Screen contract that renders a UserResponse and shows or hides progress.
 */
package com.elbedor.manage.mvp.views;

import com.elbedor.manage.data.entities.UserResponse;

public interface LoginView extends LoadDataView {

    void render(UserResponse userResponse);

    void showProgress();

    void hideProgress();
}
