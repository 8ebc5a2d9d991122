/*
 * Lets the user type a remark of at most 500 characters and submit it with the rid and type taken
 * from the fragment's arguments. onCreate injects the presenter and reads the arguments;
 * onViewCreated finds the views, attaches the presenter and subscribes Rx listeners that count
 * characters, save the draft on the host activity and send the submission. The presenter answers
 * through the loading, error and render methods, and render clears both drafts, broadcasts and
 * closes the activity.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbedor.manage.R;
import com.elbedor.manage.injections.components.ComplainComponent;
import com.elbedor.manage.modules.complaintmodule.activity.ComplainHandle03Activity;
import com.elbedor.manage.mvp.presenters.ComplainHandle03Presenter;
import com.elbedor.manage.mvp.views.ComplainHandleView;
import com.elbedor.manage.ui.base.BaseFragment;
import com.elbedor.manage.utils.BroadCastConstants;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xitaiinfo.library.component.widgets.ErrorView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 物业客服主管审核: sends the supervisor's pass ("02") or no-pass ("01") verdict with a remark.
 */
public class ComplainHandle03Fragment extends BaseFragment implements ComplainHandleView {

    /**
     * Argument keys; GetFragment writes them and onCreate reads them back.
     */
    public static final String BUNDLE_RID = "rid";
    public static final String BUNDLE_TYPE = "type";
    public static final String BUNDLE_TEXT = "text";

    private String rid;
    private String type;
    private String text;
    /**
     * Built on the first showLoadingView and reused afterwards.
     */
    private MaterialDialog progress;

    @Inject
    ComplainHandle03Presenter mPresenter;

    private EditText mEdit;
    private TextView mCount;
    private Button mBtn;

    /**
     * Way to create the fragment: onCreate reads all three values from the bundle set here, so a
     * fragment built with the bare constructor has no arguments and fails there.
     */
    public static Fragment GetFragment(String rid, String type, String text) {
        ComplainHandle03Fragment fm = new ComplainHandle03Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_RID, rid);
        bundle.putString(BUNDLE_TYPE, type);
        bundle.putString(BUNDLE_TEXT, text);
        fm.setArguments(bundle);
        return fm;
    }

    private void initializeDependencyInjector() {
        ComplainComponent component = getComponent(ComplainComponent.class);
        component.inject(this);
    }

    public void bindListener() {
        // throttleFirst passes the first tap and drops any others for the next second, so a quick
        // double tap sends one request.
        RxView.clicks(mBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Surrounding whitespace is removed; an empty remark is still sent.
                    String remark = mEdit.getText().toString().trim();
                    mPresenter.Complain03(rid, type, remark);
                });

        RxTextView.textChanges(mEdit)
                .subscribe(charSequence -> {
                    int num = charSequence.length();
                    mCount.setText(num + "/500");
                    // Example: pasting up to 503 characters shows 503/500, then the cut to 500
                    // fires another change that shows 500/500, and the cut text is what gets
                    // stored as the draft.
                    if (num > 500) {
                        mEdit.setText(charSequence.subSequence(0, 500));
                        Toast.makeText(getActivity(), "内容超出！", Toast.LENGTH_SHORT).show();
                    }
                    // The draft of each tab is kept on the activity, so switching tabs keeps it.
                    if ("01".equals(type)) {
                        ComplainHandle03Activity.noPassText = mEdit.getText().toString();
                    } else {
                        ComplainHandle03Activity.passText = mEdit.getText().toString();
                    }
                });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEdit = (EditText) view.findViewById(R.id.edit);
        mCount = (TextView) view.findViewById(R.id.count);
        mBtn = (Button) view.findViewById(R.id.btn);
        // mPresenter is already set here, since onCreate injects before the view exists.
        mPresenter.attachView(this);
        // The saved draft goes in before the listeners subscribe; textChanges reports the current
        // text on subscription, so the counter starts at the draft's length.
        mEdit.setText(text);
        bindListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected int setupContentView() {
        return R.layout.fragment_complain_handle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the host activity to provide ComplainComponent, and must precede onViewCreated,
        // which uses mPresenter.
        initializeDependencyInjector();
        Bundle bundle = getArguments();
        rid = bundle.getString(BUNDLE_RID);
        type = bundle.getString(BUNDLE_TYPE);
        text = bundle.getString(BUNDLE_TEXT);
    }

    @Override
    public void showLoadingView() {
        onLoadingComplete();
        if (progress == null) {
            // Not cancelable, so the dialog stays up until onLoadingComplete dismisses it.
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
        // Does nothing when no dialog was built yet or it is already hidden.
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
        // Both drafts are cleared, so the next opening starts empty on both tabs.
        ComplainHandle03Activity.passText = "";
        ComplainHandle03Activity.noPassText = "";
        Toast.makeText(getActivity(), "操作成功！", Toast.LENGTH_SHORT).show();
        // Announces the finished operation to any receiver registered for this action before the
        // screen closes.
        Intent intent = new Intent(BroadCastConstants.COMMENT_COMPLAINT_BROADCAST);
        getActivity().sendBroadcast(intent);
        getActivity().finish();
    }
}
