package com.elbedor.manage.modules.minemodules.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.common.UserSharedPreference;
import com.elbedor.manage.data.entities.UserResponse;
import com.elbedor.manage.data.utils.GainPointsQueue;
import com.elbedor.manage.modules.loginmodule.activity.LoginActivity;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.utils.Rx;

/**
 * Settings, opened from the mine tab: change the password, about us, and sign out. Signing out
 * clears the stored user and the session the way an expired token does, then shows the login
 * screen with the phone filled in.
 */
public class SettingsActivity extends ToolBarActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setToolbarTitle("设置");
        bindListener();
    }

    private void bindListener() {
        View passwordButton = findViewById(R.id.password_btn);
        View aboutUsButton = findViewById(R.id.about_us_btn);
        View logoutButton = findViewById(R.id.logout_btn);
        Rx.click(passwordButton, 1000, v -> getNavigator().navigateToPassword(getContext()));
        Rx.click(aboutUsButton, 1000, v -> getNavigator().navigateToAboutUsActivity(getContext()));
        Rx.click(logoutButton, 1000, v -> new MaterialDialog.Builder(getContext())
                .content("确定退出登录？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> logout())
                .show());
    }

    private void logout() {
        UserResponse user = LifeApplication.getInstance().getCurrentUser();
        String phone = user != null ? user.getPhone() : "";
        UserSharedPreference.getInstance(this).clear();
        GainPointsQueue.getDefault().mainActivityUnInit();
        LifeApplication.getInstance().release();
        Intent loginIntent = LoginActivity.getCallingIntent(this, phone);
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(loginIntent);
    }
}
