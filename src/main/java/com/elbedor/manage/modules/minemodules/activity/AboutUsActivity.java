/*
 * Shows the app's about screen with the installed version name, a version-check button and a
 * service agreement link. Tapping the check button sends the installed version code as a string to
 * SettingsPresenter, which reports back through onCheckVersionSuccess. That method compares the
 * codes and either shows a toast or an update dialog whose update button starts a download through
 * UpdateManager. The presenter also toggles a blocking progress dialog through showProgress and
 * hideProgress.
 */
package com.elbedor.manage.modules.minemodules.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.data.entities.VersionResponse;
import com.elbedor.manage.data.network.Config;
import com.elbedor.manage.injections.components.DaggerMineComponent;
import com.elbedor.manage.mvp.presenters.SettingsPresenter;
import com.elbedor.manage.mvp.views.SettingsView;
import com.elbedor.manage.ui.base.ToolBarActivity;
import com.elbedor.manage.ui.widgets.TitleIndicator;
import com.elbedor.manage.utils.Rx;
import com.xitaiinfo.commons.UpdateManager;
import com.xitaiinfo.library.utils.CommonUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class AboutUsActivity extends ToolBarActivity implements SettingsView{

    private static final String TAG = AboutUsActivity.class.getSimpleName();

    @Inject
    SettingsPresenter mPresenter;

    @BindView(R.id.check_version_btn)
    TitleIndicator checkVersionBtn;
    @BindView(R.id.agreement_btn)
    TitleIndicator agreementBtn;
    @BindView(R.id.num)
    TextView mNum;
    private MaterialDialog mUpdateDialog;
    private MaterialDialog progress;

    public static Intent getCallingIntent(Context context) {
        Intent intent=new Intent(context, AboutUsActivity.class);
        return intent;
    }

    private void initializeDependencyInjector() {
        DaggerMineComponent.builder()
                .globalComponent(getGlobalComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag(TAG);
        setContentView(R.layout.activity_about_us);
        initializeDependencyInjector();
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        setToolbarTitle("关于我们");
        // The label is the version name prefixed with V, for example "V1.2.0".
        mNum.setText(String.format("V%s", CommonUtils.getAppVersionName(this)));
        Rx.click(checkVersionBtn,o->{
            // The presenter compares against the numeric version code, not the display name, so
            // the code is passed as a string.
            mPresenter.acceptCheckVersion(
                    String.valueOf(CommonUtils.getAppVersionCode(getContext())));
        });
        Rx.click(agreementBtn,1000,o->{
            getNavigator().navigateToLoadUrl(getContext(),"服务协议", Config.getServiceAgreement());
        });
    }


    @Override
    public void onCheckVersionSuccess(VersionResponse versionResponse) {
        // A response without a server version is treated as already up to date, the same as an
        // older or equal server version.
        if (versionResponse.getSversion() == null) {
            Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        } else {
            final int clientVersionCode = CommonUtils.getAppVersionCode(getContext());
            // A non-numeric server version makes parseInt throw NumberFormatException here.
            // Example: client code 12 and server "13" open the dialog, while server "12" shows the
            // up-to-date toast.
            int serverVersionCode = Integer.parseInt(versionResponse.getSversion());
            if (clientVersionCode < serverVersionCode) {
                // The dialog is built once and reused, so its log text and download URL come from
                // the first response that opened it.
                if (mUpdateDialog == null) {
                    // The negative button, labelled as update, starts the download and the
                    // positive button only dismisses; a failed download start is printed and the
                    // dialog still closes.
                    mUpdateDialog = new MaterialDialog.Builder(getContext()).title("更新提示").content(versionResponse.getLog()).negativeText("更新").positiveText("取消").onNegative((dialog, which) -> {
                        try {
                            UpdateManager.getInstance(getContext()).startDownload(versionResponse.getUrl());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }).onPositive((dialog, which) -> {
                        dialog.dismiss();
                    }).build();
                }
                mUpdateDialog.show();
            } else {
                Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showProgress() {
        // Dismissing first keeps a repeated call from stacking dialogs; the non-cancelable dialog
        // is then created lazily and reused.
        hideProgress();
        if(progress==null){
            progress = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg))
                    .build();
        }
        progress.show();
    }

    @Override
    public void hideProgress() {
        if(progress!=null && progress.isShowing())
            progress.dismiss();
    }
}
