/*
 * Screen where a complaint is handled by typing a remark of up to 500 characters and sending it
 * with rid and type through ComplainHandle01Presenter.Complain01. onCreate injects the presenter
 * and reads the arguments that GetFragment stored. onViewCreated then binds views, attaches the
 * fragment as the presenter's view and subscribes the listeners, which depend on both earlier
 * steps. Loading, errors and success come back from the presenter. render confirms with a toast,
 * broadcasts the change and finishes the host activity.
 */
package com.elbedor.manage.modules.complaintmodule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.ComplainComponent;
import com.elbedor.manage.mvp.presenters.ComplainHandle01Presenter;
import com.elbedor.manage.mvp.views.ComplainHandleView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.utils.BroadCastConstants;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 投诉处理
 */
public class ComplainHandle01Fragment extends BaseFragment
        implements ComplainHandleView {

    /**
     * onCreate reads all three keys, while GetFragment writes only rid and type.
     */
    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_TYPE = "type";
    public static String BUNDLE_STATUS = "status";

    private String rid;
    private String type;
    private String status;

    /**
     * Created on the first showLoadingView call and shown again on later ones.
     */
    private MaterialDialog progress;

    @Inject
    ComplainHandle01Presenter mPresenter;

    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Puts rid and type into the arguments bundle, where onCreate picks them up, even after the
     * fragment is recreated.
     */
    public static android.support.v4.app.Fragment GetFragment(String rid, String type) {
        ComplainHandle01Fragment fm = new ComplainHandle01Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID, rid);
        bundle.putString(BUNDLE_TYPE, type);
        fm.setArguments(bundle);
        return fm;
    }

    private void initializeDependencyInjector() {
        ComplainComponent component = getComponent(ComplainComponent.class);
        component.inject(this);
    }

    public void bindListener() {
        // Only the first tap in each one-second window is passed on, so repeated taps do not
        // submit twice.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    String remark = mEdit.getText().toString().trim();
                    mPresenter.Complain01(rid, type, remark);
                });

        // Updates the counter on every change and trims anything past 500 characters. Typing the
        // 501st character shows 501/500. The truncating setText then emits again with 500
        // characters, leaving 500/500 on screen.
        RxTextView.textChanges(mEdit)
                .subscribe(charSequence -> {
                    int num = charSequence.length();
                    mCount.setText(num + "/500");
                    if (num > 500) {
                        mEdit.setText(charSequence.subSequence(0, 500));
                        Toast.makeText(getActivity(), "内容超出！", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The presenter is attached after ButterKnife binds the views, and before listeners that
        // call into it are subscribed.
        mPresenter.attachView(this);
        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the presenter together with the fragment, so it stops calling back into this
        // view.
        mPresenter.onDestroy();
    }
    @Override
    protected int setupContentView() {
        return R.layout.fragment_complain_handle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede onViewCreated, which uses mPresenter immediately.
        initializeDependencyInjector();
        Bundle bundle = getArguments();
        rid = bundle.getString(BUNDLE_RID);
        type = bundle.getString(BUNDLE_TYPE);
        status = bundle.getString(BUNDLE_STATUS);
    }


    @Override
    public void showLoadingView() {
        // Any dialog already showing is closed first, so each call shows a single dialog. It
        // cannot be cancelled by the user, only dismissed through onLoadingComplete.
        onLoadingComplete();
        if (progress == null) {
            progress = new MaterialDialog.Builder(getActivity())
                    .progress(true, 0)
                    .cancelable(false)
                    .content(getString(R.string.gl_wait_msg))
                    .build();
        }
        progress.show();
    }

    @Override
    public void showEmptyView(ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void showErrorView(Throwable throwable, ErrorView.Config errorConfig, ErrorView.OnRetryListener onRetryListener) {

    }

    @Override
    public void onLoadingComplete() {
        // A no-op when no dialog has been built or none is showing.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void render() {
        Toast.makeText(getActivity(), "操作成功！", Toast.LENGTH_SHORT).show();
        // Lets listeners for this broadcast action refresh before the screen closes.
        Intent intent = new Intent(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

}
