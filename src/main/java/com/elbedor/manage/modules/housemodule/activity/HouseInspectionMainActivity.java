/*
 * Entry screen that shows the current community's name as the title and in a welcome line. Its
 * buttons open one of four inspection screens through the navigator, and the back button closes
 * the screen. onCreate sets the layout, binds the views, injects, fills in the text, and only then
 * attaches the click handlers. The loading, empty and error callbacks do nothing, because this
 * screen starts no loads.
 */
package com.elbedor.manage.modules.housemodule.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbedor.manage.LifeApplication;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.DaggerGroupHouseInspectionComponent;
import com.elbedor.manage.injections.modules.GroupHouseInspectionModule;
import com.elbedor.manage.ui.base.BaseActivity;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.library.component.widgets.ErrorView;

public class HouseInspectionMainActivity extends BaseActivity {
    @BindView(R.id.back_btn) ImageButton mBackBtn;
    @BindView(R.id.title_text) TextView mTitleText;
    @BindView(R.id.welcome_msg_text) TextView mWelcomeMsgText;
    @BindView(R.id.house_inspection_add_btn) ImageButton mHouseInspectionAddBtn;
    @BindView(R.id.house_inspection_history_btn) ImageButton mHouseInspectionHistoryBtn;
    @BindView(R.id.house_inspection_query_btn) ImageButton mHouseInspectionQueryBtn;
    @BindView(R.id.house_inspection_approved_btn) ImageButton mHouseInspectionApprovedBtn;

    /**
     * No extras are needed; the community comes from LifeApplication in setupUI.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, HouseInspectionMainActivity.class);
        return intent;
    }

    private void bindListener() {
        Rx.click(mBackBtn, aVoid -> {
            finish();
        });

        Rx.click(mHouseInspectionAddBtn, aVoid -> {
            getNavigator().navigateToProprietorHouseInspectionAddActivity(getContext());
        });

        Rx.click(mHouseInspectionHistoryBtn, aVoid -> {
            // The pending-list screen gets an empty string and "all" as its two string arguments.
            getNavigator().navigateToProprietorHouseInspectionPendingActivity(getContext(), "", "all");
        });

        Rx.click(mHouseInspectionQueryBtn, aVoid -> {
            getNavigator().navigateToProprietorHouseInspectionQueryActivity(getContext());
        });

        Rx.click(mHouseInspectionApprovedBtn, aVoid -> {
            getNavigator().navigateToProprietorHouseInspectionApprovedActivity(getContext());
        });
    }

    private void setupUI() {
        // The current community is dereferenced directly, so one must be selected before this
        // screen opens. Otherwise setupUI throws.
        String communityName = LifeApplication.getInstance().getCurrentCommunity().getCommunityname();
        mTitleText.setText(communityName);
        // %1$s takes the same community name that the title shows.
        mWelcomeMsgText.setText(String.format("欢迎进入%1$s业主验房服务", communityName));
    }

    private void initializeDependencyInjector() {
        // Runs after ButterKnife.bind and before setupUI, using the same component builder as the
        // history screen.
        DaggerGroupHouseInspectionComponent.builder()
            .globalComponent(getGlobalComponent())
            .activityModule(getActivityModule())
            .groupHouseInspectionModule(new GroupHouseInspectionModule())
            .build()
            .inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_house_inspection_main);
        ButterKnife.bind(this);

        initializeDependencyInjector();
        setupUI();
        bindListener();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These base-class callbacks are left empty on purpose, since this screen has no list or
     * request whose state they could show.
     */
    @Override public void showLoadingView() {}

    @Override public void onLoadingComplete() {}

    @Override public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {}

    @Override public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {}
}
