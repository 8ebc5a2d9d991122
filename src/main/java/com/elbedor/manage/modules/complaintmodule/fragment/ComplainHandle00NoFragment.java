/*
 * Screen where a complaint is handled by entering a remark of up to 500 characters and submitting
 * it through ComplainHandle00Presenter. onCreate injects the presenter and reads the complaint id
 * and type from the arguments built by GetFragment. onViewCreated binds the views, attaches the
 * fragment to the presenter and wires the listeners, in that order because the listeners use both.
 * The presenter then drives the progress dialog, errors and render, which reports success with a
 * toast and a broadcast and closes the host activity.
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
import com.elbedor.manage.mvp.presenters.ComplainHandle00Presenter;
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
public class ComplainHandle00NoFragment extends BaseFragment
        implements ComplainHandleView {

    /**
     * Argument keys. GetFragment writes the first two, and onCreate reads all three.
     */
    public static String BUNDLE_RID = "rid";
    public static String BUNDLE_TYPE = "type";
    public static String BUNDLE_STATUS = "status";

    private String rid;
    private String type;
    private String status;

    /**
     * Built lazily by showLoadingView on first use and reused for every later load.
     */
    private MaterialDialog progress;

    @Inject
    ComplainHandle00Presenter mPresenter;

    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.count)
    TextView mCount;
    @BindView(R.id.btn)
    Button mBtn;

    /**
     * Stores rid and type as fragment arguments, so they are kept when the system recreates the
     * fragment.
     */
    public static Fragment GetFragment(String rid, String type) {
        ComplainHandle00NoFragment fm = new ComplainHandle00NoFragment();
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
        // throttleFirst lets only the first click in each 1000 ms window through, so a quick
        // double tap sends one request.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    String remark = mEdit.getText().toString().trim();
                    // Only the trimmed remark varies here. The other arguments are fixed: empty
                    // strings, plus "0".
                    mPresenter.Complain00(rid, type, "", "", "0", remark, "", "", "");
                });

        // Keeps the counter in step with the text and caps input at 500 characters. Pasting up to
        // 503 characters first shows 503/500. setText then cuts the text to 500, which fires this
        // subscriber again, so the counter settles at 500/500.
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
        // Binding must come before bindListener, which subscribes to the bound views. Attaching
        // first lets presenter callbacks reach this fragment.
        mPresenter.attachView(this);
        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work once the fragment is destroyed.
        mPresenter.onDestroy();
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_complain_handle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeDependencyInjector();
        // Relies on arguments having been set, as GetFragment does. Injection happens first so the
        // presenter exists before onViewCreated uses it.
        Bundle bundle = getArguments();
        rid = bundle.getString(BUNDLE_RID);
        type = bundle.getString(BUNDLE_TYPE);
        status = bundle.getString(BUNDLE_STATUS);
    }

    @Override
    public void showLoadingView() {
        // Dismisses any dialog still showing before showing it again, so repeated calls leave one
        // dialog up. cancelable(false) keeps the back key from closing it.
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
        // The broadcast tells screens listening for this action that a complaint changed, before
        // the host activity finishes.
        Intent intent = new Intent(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }

}
